/*
 * Deploys the reports home through Main.deployReports before each test and unexports it after, so
 * each test starts from a fresh exported home reached through its RMI stub. The tests create and
 * remove sessions, read the home's metadata and handle, and check how faults from the bean factory
 * or the security hook reach the caller.
 */
package com.ixbevan.portlet.reports.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixbevan.example.Main;

import java.rmi.AccessException;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.AccessLocalException;
import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import org.objectweb.jonas_ejb.container.JSessionSwitch;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;
import org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb.JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home;
import org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb.JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home_Stub;
import org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb.JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Remote;

/**
 * The reports EJB, deployed as the server does and called through the
 * generated home stub.
 */
public class ReportsEntryServiceHomeTest {

	@Before
	public void setUp() throws Exception {
		_homeObject = Main.deployReports(new JStatelessFactory());

		// toStub gives the exported home's stub, so the calls below go through RMI rather than
		// straight to the object.
		_home = (ReportsEntryServiceHome)RemoteObject.toStub(_homeObject);
	}

	@After
	public void tearDown() throws Exception {
		// With force set to true the home is unexported even if calls are pending, so no exported
		// object outlives the test.
		UnicastRemoteObject.unexportObject(_homeObject, true);
	}

	@Test
	public void testCreateAndRemove() throws Exception {
		// toStub must have found the generated _Stub class for the home; RMI uses a dynamic proxy
		// only when no such class is present.
		assertTrue(
			_home instanceof
				JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home_Stub);

		ReportsEntryServiceEJB session = _home.create();

		session.remove();

		assertRemoved(session);
	}

	@Test
	public void testRemoveByHandle() throws Exception {
		ReportsEntryServiceEJB session = _home.create();

		_home.remove(session.getHandle());

		assertRemoved(session);
	}

	@Test(expected = RemoveException.class)
	public void testRemoveByPrimaryKey() throws Exception {
		_home.remove("1");
	}

	@Test
	public void testDescribeHome() throws Exception {
		EJBMetaData metaData = _home.getEJBMetaData();

		assertEquals(
			ReportsEntryServiceHome.class, metaData.getHomeInterfaceClass());
		assertEquals(
			ReportsEntryServiceEJB.class, metaData.getRemoteInterfaceClass());
		// Stateless because the home was deployed with a JStatelessFactory.
		assertTrue(metaData.isStatelessSession());
		// Both sides are stubs, and RMI stubs compare equal when they refer to the same remote
		// object.
		assertEquals(_home, metaData.getEJBHome());
		assertEquals(_home, _home.getHomeHandle().getEJBHome());
	}

	@Test
	public void testRuntimeExceptionFromBeanFactory() throws Exception {
		// A factory whose createEJB() throws shows how a runtime fault on the bean side reaches
		// the client: wrapped in a RemoteException whose detail is the original exception.
		JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home homeObject =
			Main.deployReports(
				new JStatelessFactory() {

					public JSessionSwitch createEJB() {
						throw new IllegalStateException();
					}

				});

		try {
			homeObject.create();

			fail();
		}
		catch (RemoteException re) {
			assertTrue(
				re.getMessage().startsWith(
					"RuntimeException thrown by an enterprise Bean"));
			assertTrue(re.detail instanceof IllegalStateException);
		}
		finally {
			UnicastRemoteObject.unexportObject(homeObject, true);
		}
	}

	@Test
	public void testRefusedBySecurity() throws Exception {
		// A one-element array lets the anonymous classes below bump a shared counter, since they
		// may only capture effectively final locals.
		final int[] ended = new int[1];

		JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home homeObject =
			new JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home(
				new SessionDesc(
					ReportsEntryServiceHome.class, ReportsEntryServiceEJB.class),
				new JStatelessFactory()) {

				public void checkSecurity(EJBInvocation inv) {
					throw new AccessLocalException();
				}

				public void postInvoke(RequestCtx ctx) {
					ended[0]++;
				}

			};

		// Built directly with its own factory, so its remove() can be refused without first
		// creating a session through a home.
		JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Remote remoteObject =
			new JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Remote(
				new JStatelessFactory()) {

				public void checkSecurity(EJBInvocation inv) {
					throw new AccessLocalException();
				}

				public void postInvoke(RequestCtx ctx) {
					ended[0]++;
				}

			};

		try {
			homeObject.create();

			fail();
		}
		catch (RemoteException re) {
			// On the home the refusal comes back as a RemoteException carrying the
			// AccessLocalException as detail; on the remote object below it comes back as an
			// AccessException.
			assertTrue(re.detail instanceof AccessLocalException);
		}

		try {
			remoteObject.remove();

			fail();
		}
		catch (AccessException ae) {
			// Two: postInvoke ran once for the refused create() and once for the refused remove(),
			// so the end hook runs even when checkSecurity throws.
			assertEquals(2, ended[0]);
		}
		finally {
			UnicastRemoteObject.unexportObject(homeObject, true);
			UnicastRemoteObject.unexportObject(remoteObject, true);
		}
	}

	private void assertRemoved(ReportsEntryServiceEJB session)
		throws Exception {

		try {
			// Any call on the stub of an unexported object fails with NoSuchObjectException;
			// getHandle() serves as that probe.
			session.getHandle();

			fail();
		}
		catch (NoSuchObjectException nsoe) {
		}
	}

	private JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home _homeObject;
	private ReportsEntryServiceHome _home;

}
