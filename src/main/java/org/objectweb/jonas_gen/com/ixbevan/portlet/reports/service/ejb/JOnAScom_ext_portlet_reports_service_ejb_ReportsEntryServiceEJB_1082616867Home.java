/*
 * Server-side home object for the reports entry session bean, built on JSessionHome from a
 * deployment descriptor and a session factory. Both create and remove(Handle) follow one path:
 * build an EJBInvocation, call preInvoke, run checkSecurity, do the work, and always finish with
 * postInvoke in a finally block. Runtime exceptions, errors and remote exceptions inside that
 * block are recorded in the request context and rethrown as RemoteException. Each RemoteException
 * leaving a method first passes through RmiUtility.rethrowRmiException. createRemoteObject builds
 * the per-bean remote class over the same factory bf.
 */
package org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb;

import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB;
import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceHome;

import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.JSessionSwitch;
import org.objectweb.jonas_ejb.container.JStatelessFactory;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home extends JSessionHome implements ReportsEntryServiceHome {
   
   public static final String JONAS_VERSION = "4.7.5";
   
   //-------------------------------------------------------------------------
   // Constructors
   //-------------------------------------------------------------------------
   
   /**
    * Construct a Home object
    * 
    * @param dd
    *           the EJB Deployment Descriptor
    * @param fwd
    *           the session bean factory
    */
   public JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Home(SessionDesc dd,
         JSessionFactory fwd) throws RemoteException {
      super(dd, fwd);
   }
   
   //-------------------------------------------------------------------------
   // Methods
   //-------------------------------------------------------------------------
   
   public com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB create() throws CreateException, RemoteException {
      // Any RemoteException from the body, including those created below, is passed to
      // RmiUtility.rethrowRmiException; if that returns normally, the same exception is rethrown
      // unchanged.
      try {
         // create a new invocation instance
         EJBInvocation inv = new EJBInvocation();
         // Construct a minimal invocation.
         inv.methodPermissionSignature = "";
         // create takes no parameters, so the invocation carries an empty argument array for the
         // security check.
         inv.arguments = new Object[0];
         // prepare the invocation (set context and call interceptors)
         RequestCtx ctx = preInvoke(0);
         // set the target bean and create the EJB
         JSessionSwitch jSessionSwitch = null;
         // The finally block pairs every preInvoke with exactly one postInvoke, whether createEJB
         // succeeds or any of the catches below rethrows.
         try {
            // access control
            checkSecurity(inv);
            // bmcalled is set only after checkSecurity passes, so a rejected call leaves it unset
            // in the context handed to postInvoke.
            ctx.bmcalled = true;
            jSessionSwitch = bf.createEJB();
         } catch (AccessLocalException e) {
            // A security failure is wrapped without being stored in ctx.sysExc, unlike the
            // runtime, error and remote cases below.
            throw new RemoteException("Security Exception thrown by an enterprise Bean", e);
         } catch (RuntimeException ex) {
            // Storing the failure in ctx.sysExc makes it available to postInvoke, which receives
            // the same context.
            ctx.sysExc = ex;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
         } catch (Error err) {
            ctx.sysExc = err;
            throw new RemoteException("Error thrown by an enterprise Bean", err);
         } catch (RemoteException re) {
            ctx.sysExc = re;
            throw re;
         } finally {
            // finish the execution
            postInvoke(ctx);
         }
         // Reached only when createEJB returned without throwing, so jSessionSwitch is set; its
         // remote object goes through getRemoteOrRemoteStub and is cast to the bean's remote
         // interface.
         return (ReportsEntryServiceEJB) getRemoteOrRemoteStub(jSessionSwitch.getRemote());
      } catch (RemoteException e) {
         RmiUtility.rethrowRmiException(e);
         throw e;
      }
   }
   
   public void remove(Handle handle) throws RemoteException, RemoveException {
      try {
         // create a new invocation instance
         EJBInvocation inv = new EJBInvocation();
         // Construct a minimal invocation.
         inv.methodPermissionSignature = "";
         inv.arguments = new Object[1];
         // The handle is the single argument, placed in the invocation so checkSecurity sees it.
         inv.arguments[0] = handle;
         // prepare the invocation (set context and call interceptors)
         RequestCtx ctx = preInvoke(0);
         // set the target bean and call the remove() method
         EJBObject remoteObject = null;
         try {
            // access control
            checkSecurity(inv);
            // The handle is resolved only after the security check; a null handle raises
            // NullPointerException, which the RuntimeException catch records and wraps.
            remoteObject = handle.getEJBObject();
            ctx.bmcalled = true;
            remoteObject.remove();
         } catch (AccessLocalException e) {
            throw new RemoteException("Security Exception thrown by an enterprise Bean", e);
         } catch (RuntimeException ex) {
            ctx.sysExc = ex;
            throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
         } catch (Error err) {
            ctx.sysExc = err;
            throw new RemoteException("Error thrown by an enterprise Bean", err);
         } catch (RemoteException re) {
            ctx.sysExc = re;
            throw re;
         } finally {
            // finish the execution
            postInvoke(ctx);
         }
      } catch (RemoteException e) {
         RmiUtility.rethrowRmiException(e);
         throw e;
      }
   }
   
   public JSessionRemote createRemoteObject() throws RemoteException {
      try {
         // bf is cast to JStatelessFactory, so a factory of any other type raises
         // ClassCastException, which this catch does not handle.
         return new JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Remote((JStatelessFactory) bf);
      } catch (RemoteException e) {
         RmiUtility.rethrowRmiException(e);
         throw e;
      }
   }
   
}
