/*
 * Stand-in for the JOnAS 4.7.5 EJB container: the base of a session's remote
 * object, an RMI object exported when it is created and unexported when the
 * session is removed.
 */

package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JSessionRemote extends UnicastRemoteObject implements EJBObject {

    protected JSessionFactory bf;

    protected JSessionSwitch bs;

    protected JSessionRemote(JSessionFactory bf) throws RemoteException {
        this.bf = bf;
    }

    public EJBHome getEJBHome() throws RemoteException {
        return bf.home.getHomeStub();
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session bean has no primary key");
    }

    public Handle getHandle() throws RemoteException {
        return new JSessionHandle((EJBObject) RemoteObject.toStub(this));
    }

    public boolean isIdentical(EJBObject obj) throws RemoteException {
        return obj != null && RemoteObject.toStub(this).equals(RemoteObject.toStub(obj));
    }

    public RequestCtx preInvoke(int txattr) {
        return new RequestCtx();
    }

    /**
     * An empty body in this stub, so calls on a session are never refused; JOnAS checks method
     * permissions here when security is configured.
     */
    public void checkSecurity(EJBInvocation inv) {
    }

    public void postInvoke(RequestCtx rctx) {
    }

    static class JSessionHandle implements Handle {

        private final EJBObject remote;

        JSessionHandle(EJBObject remote) {
            this.remote = remote;
        }

        public EJBObject getEJBObject() {
            return remote;
        }
    }
}
