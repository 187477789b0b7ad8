/*
 * Stand-in for the JOnAS 4.7.5 EJB container: the base of a session bean's
 * home. It registers with its bean factory, which asks it for each new
 * session's remote object.
 */

package org.objectweb.jonas_ejb.container;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;

import javax.ejb.RemoveException;

import org.objectweb.jonas_ejb.deployment.api.SessionDesc;

public abstract class JSessionHome extends JHome {

    protected JSessionHome(SessionDesc dd, JSessionFactory bf) throws RemoteException {
        super(dd, bf);
        bf.home = this;
    }

    public abstract JSessionRemote createRemoteObject() throws RemoteException;

    public void remove(Object primaryKey) throws RemoteException, RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }

    protected Remote getRemoteOrRemoteStub(JSessionRemote remote) throws RemoteException {
        return RemoteObject.toStub(remote);
    }
}
