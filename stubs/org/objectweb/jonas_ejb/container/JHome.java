/*
 * Stand-in for the JOnAS 4.7.5 EJB container: the base of a deployed home.
 * A home is an RMI object, exported when it is created; its metadata and its
 * handle are taken from its deployment descriptor and its stub.
 */

package org.objectweb.jonas_ejb.container;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;
import org.objectweb.jonas_ejb.lib.EJBInvocation;

public abstract class JHome extends UnicastRemoteObject {

    protected SessionDesc dd;

    protected JSessionFactory bf;

    protected JHome(SessionDesc dd, JSessionFactory bf) throws RemoteException {
        this.dd = dd;
        this.bf = bf;
    }

    public EJBMetaData getEJBMetaData() throws RemoteException {
        return new MetaData(getHomeStub(), dd, bf instanceof JStatelessFactory);
    }

    public HomeHandle getHomeHandle() throws RemoteException {
        return new JHomeHandle(getHomeStub());
    }

    EJBHome getHomeStub() throws RemoteException {
        return (EJBHome) RemoteObject.toStub(this);
    }

    public RequestCtx preInvoke(int txattr) {
        return new RequestCtx();
    }

    /**
     * An empty body in this stub, so no call on a home is ever refused; the JOnAS container checks
     * the caller's method permissions here when security is configured.
     */
    public void checkSecurity(EJBInvocation inv) {
    }

    public void postInvoke(RequestCtx rctx) {
    }

    static class MetaData implements EJBMetaData, Serializable {

        private final EJBHome home;

        private final Class<?> homeClass;

        private final Class<?> remoteClass;

        private final boolean stateless;

        MetaData(EJBHome home, SessionDesc dd, boolean stateless) {
            this.home = home;
            this.homeClass = dd.getHomeClass();
            this.remoteClass = dd.getRemoteClass();
            this.stateless = stateless;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeClass;
        }

        public Class getRemoteInterfaceClass() {
            return remoteClass;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("a session bean has no primary key");
        }

        public boolean isSession() {
            return true;
        }

        public boolean isStatelessSession() {
            return stateless;
        }
    }

    static class JHomeHandle implements HomeHandle {

        private final EJBHome home;

        JHomeHandle(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }
}
