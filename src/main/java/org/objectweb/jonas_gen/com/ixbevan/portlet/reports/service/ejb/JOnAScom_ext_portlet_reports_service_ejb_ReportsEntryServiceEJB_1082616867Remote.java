/*
 * Server-side remote object for the reports session bean, built on JSessionRemote over a session
 * factory. Its remove follows the container call path: build an invocation, preInvoke,
 * checkSecurity, then fetch the instance context for the request's current transaction from bs and
 * mark it removed. Runtime exceptions, errors and remote exceptions are recorded in the request
 * context and rethrown as RemoteException. postInvoke always runs in the finally block, and each
 * RemoteException leaving the method first passes through RmiUtility.rethrowRmiException.
 */
package org.objectweb.jonas_gen.com.ext.portlet.reports.service.ejb;

import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJB;

import java.rmi.AccessException;
import java.rmi.RemoteException;

import javax.ejb.AccessLocalException;
import javax.ejb.RemoveException;

import org.objectweb.carol.rmi.exception.RmiUtility;
import org.objectweb.jonas_ejb.container.JSessionFactory;
import org.objectweb.jonas_ejb.container.JSessionRemote;
import org.objectweb.jonas_ejb.container.RequestCtx;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public class JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Remote 
                                                          extends JSessionRemote 
                                                          implements ReportsEntryServiceEJB {
    
    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------
    
    /**
     * Construct the bean
     * 
     * @param fwd
     *           the session bean factory
     */
    public JOnAScom_ext_portlet_reports_service_ejb_ReportsEntryServiceEJB_1082616867Remote (
            JSessionFactory fwd) throws RemoteException {
        super(fwd);
    }
    
    //-------------------------------------------------------------------------
    // Methods
    //-------------------------------------------------------------------------
    
    public void remove() throws RemoteException, RemoveException {
        try {
            // create a new invocation instance
            EJBInvocation inv = new EJBInvocation();
            // Construct a minimal invocation.
            inv.methodPermissionSignature = "";
            // remove takes no parameters, so the invocation carries an empty argument array for
            // the security check.
            inv.arguments = new Object[0];
            // prepare the invocation (set context and call interceptors)
            RequestCtx ctx = preInvoke(0);
            // call the remove() method
            try {
                // access control
                checkSecurity(inv);
                // The context must be looked up for ctx.currTx and stored in ctx before setRemoved
                // can be called on it.
                ctx.ejbContext = bs.getICtx(ctx.currTx);
                ctx.bmcalled = true;
                ctx.ejbContext.setRemoved();
             } catch(AccessLocalException ae) {
                // A security failure becomes java.rmi.AccessException rather than a plain
                // RemoteException, and is not stored in ctx.sysExc.
                throw new AccessException("Security Exception thrown by an enterprise Bean", ae);
            } catch(RuntimeException ex) {
                ctx.sysExc = ex;
                throw new RemoteException("RuntimeException thrown by an enterprise Bean", ex);
            } catch(Error err) {
                ctx.sysExc = err;
                throw new RemoteException("Error thrown by an enterprise Bean", err);
            } catch(RemoteException re) {
                ctx.sysExc = re;
                throw re;
            } finally {
                // finish the execution
                postInvoke(ctx);
            }
        } catch (RemoteException e) {
            // If rethrowRmiException returns normally, the original exception is rethrown
            // unchanged.
            RmiUtility.rethrowRmiException(e);
            throw e;
        }
    }
}
