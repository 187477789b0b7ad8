package com.ixbevan.example;

import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB;
import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJBImpl;
import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceHome;
import com.ixbevan.portlet.reports.service.spring.ReportsEntryServiceFactory;
import com.liferay.portal.struts.PortletAction;

import java.io.File;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Collections;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;

import javax.portlet.PortletConfig;

import org.apache.commons.digester.Digester;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ConfigRuleSet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;

import org.objectweb.carol.util.configuration.ConfigurationRepository;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb.JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home;

import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

/**
 * <p>
 * The start of the ext. It plays the portal's part: a struts path and its
 * form fields go to the portlet action that struts-config.xml maps the path
 * to, as the portal dispatches them, and the forward it gives is printed.
 * </p>
 *
 * <p>
 * It also plays the JOnAS server's part: with the argument
 * <code>reports</code> it deploys the reports EJB and uses it through the
 * home's RMI stub.
 * </p>
 *
 * <p>
 * Usage: <code>reports</code>, or a struts path and name=value form fields,
 * for example
 * <code>/ext/QTIRenderer/render InteractionList=choiceA,choiceB</code>.
 * </p>
 */
public class Main {

	/**
	 * Relative to the working directory, so the program and the tests must run from the project
	 * root.
	 */
	public static final String STRUTS_CONFIG =
		"src/main/webapp/WEB-INF/struts-config.xml";

	/**
	 * The public id that struts-config.xml declares; register maps it to the DTD copy inside the
	 * Struts jar.
	 */
	public static final String STRUTS_CONFIG_DTD =
		"-//Apache Software Foundation//DTD Struts Configuration 1.2//EN";

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println(
				"Usage: reports | <struts path> [name=value ...]");

			System.exit(2);
		}

		if (args[0].equals("reports")) {
			reports();

			return;
		}

		ActionForward forward = dispatch(
			args[0], Arrays.copyOfRange(args, 1, args.length));

		if (forward == null) {
			System.err.println(
				args[0] + " is not mapped in " + STRUTS_CONFIG);

			System.exit(1);
		}

		System.out.println(forward.getName() + " -> " + forward.getPath());
	}

	/**
	 * Parsed once and cached for the JVM; synchronized so two first callers don't both parse. A
	 * failed parse leaves the cache empty, and the next call parses again.
	 */
	public static synchronized ModuleConfig getModuleConfig()
		throws Exception {

		if (_moduleConfig == null) {
			ModuleConfig moduleConfig = new ModuleConfigImpl("");

			Digester digester = new Digester();

			digester.setNamespaceAware(true);
			digester.setValidating(true);
			digester.setUseContextClassLoader(true);
			digester.addRuleSet(new ConfigRuleSet());
			// getResource gives null when the Struts jar is not on the classpath, and toString
			// then throws NullPointerException.
			digester.register(
				STRUTS_CONFIG_DTD,
				Action.class.getResource(
					"/org/apache/struts/resources/struts-config_1_2.dtd"
				).toString());
			// ConfigRuleSet's rules add each mapping to the object at the bottom of the stack, so
			// it must be pushed before parsing.
			digester.push(moduleConfig);
			digester.parse(new File(STRUTS_CONFIG));

			// After freeze, adding to the config throws IllegalStateException, so the shared copy
			// cannot change.
			moduleConfig.freeze();

			_moduleConfig = moduleConfig;
		}

		return _moduleConfig;
	}

	/**
	 * Runs the action mapped to the path: its action phase with the fields,
	 * when there are any, then its render phase. Returns the forward that the
	 * render phase gives, or null when the path is not mapped.
	 */
	public static ActionForward dispatch(String path, String[] fields)
		throws Exception {

		ActionMapping mapping =
			(ActionMapping)getModuleConfig().findActionConfig(path);

		if (mapping == null) {
			return null;
		}

		// A new action on each call; the mapping's type needs a no-argument constructor and must
		// extend PortletAction, or the cast fails.
		PortletAction action = (PortletAction)Class.forName(
			mapping.getType()).getDeclaredConstructor().newInstance();

		// Both phases get a null form, so an action must not depend on one.
		PortletConfig config = new MockPortletConfig();

		MockRenderRequest renderReq = new MockRenderRequest();

		if (fields.length > 0) {
			MockActionRequest actionReq = new MockActionRequest();

			for (String field : fields) {
				// Limit 2 keeps any later '=' in the value: "a=b=c" gives a and "b=c"; "a" alone
				// gives an empty value.
				String[] pair = field.split("=", 2);

				actionReq.addParameter(
					pair[0], (pair.length > 1) ? pair[1] : "");
			}

			action.processAction(
				mapping, null, config, actionReq, new MockActionResponse());

			// The portal carries the action phase's attributes into the
			// render phase

			for (String name :
					Collections.list(actionReq.getAttributeNames())) {

				// Parameters are not copied, so the render phase sees only what processAction
				// stored as attributes.
				renderReq.setAttribute(name, actionReq.getAttribute(name));
			}
		}

		return action.render(
			mapping, null, config, renderReq, new MockRenderResponse());
	}

	/**
	 * Deploys the reports EJB as the JOnAS server does: its home, served by
	 * the given bean factory, is exported on loopback.
	 */
	public static synchronized JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home
			deployReports(JSessionFactory factory)
		throws Exception {

		if (!_carolInitialized) {
			// Must be set before the first export, since the home is exported when constructed and
			// its stub carries this host.
			System.setProperty("java.rmi.server.hostname", "127.0.0.1");

			ConfigurationRepository.init();

			_carolInitialized = true;
		}

		SessionDesc dd = new SessionDesc(
			ReportsEntryServiceHome.class, ReportsEntryServiceEJB.class);

		// The returned home is already exported; the caller must unexport it, as reports and the
		// tests do.
		return new JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home(
			dd, factory);
	}

	public static void reports() throws Exception {
		System.out.println(
			"ReportsEntryServiceFactory.getService(): " +
				ReportsEntryServiceFactory.getService());
		System.out.println(
			"ReportsEntryServiceEJBImpl.getService(): " +
				ReportsEntryServiceEJBImpl.getService());

		JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home homeObject =
			deployReports(new JStatelessFactory());

		try {
			// Calls go through the stub, as a client's would, not straight to the home object.
			ReportsEntryServiceHome home =
				(ReportsEntryServiceHome)RemoteObject.toStub(homeObject);

			System.out.println("Home stub: " + home.getClass().getName());

			ReportsEntryServiceEJB first = home.create();
			ReportsEntryServiceEJB second = home.create();

			System.out.println("Created two sessions");

			// Each session ends by a different route: its own remove, then the home's
			// remove(handle).
			first.remove();

			System.out.println("Removed the first session with remove()");

			home.remove(second.getHandle());

			System.out.println(
				"Removed the second session with the home's remove(handle)");

			EJBMetaData metaData = home.getEJBMetaData();

			System.out.println(
				"Home interface: " +
					metaData.getHomeInterfaceClass().getName());
			System.out.println(
				"Remote interface: " +
					metaData.getRemoteInterfaceClass().getName());

			try {
				home.remove("1");
			}
			catch (RemoveException re) {
				System.out.println("Remove by primary key: " + re);
			}
		}
		finally {
			// In finally so a failure above still unexports; true forces it even with calls in
			// progress.
			UnicastRemoteObject.unexportObject(homeObject, true);
		}
	}

	private static ModuleConfig _moduleConfig;

	private static boolean _carolInitialized;

}
