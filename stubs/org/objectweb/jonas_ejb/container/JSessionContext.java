/*
 * Stand-in for the JOnAS 4.7.5 EJB container: a session's context. Removing
 * it ends the session: its remote object is unexported, so that RMI refuses
 * later calls on it.
 */

package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class JSessionContext {

    private final JSessionRemote remote;

    JSessionContext(JSessionRemote remote) {
        this.remote = remote;
    }

    public void setRemoved() throws RemoteException {
        UnicastRemoteObject.unexportObject(remote, true);
    }
}
