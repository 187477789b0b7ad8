/*
 * Stand-in for the JOnAS 4.7.5 EJB container: a session bean's factory. Each
 * session it starts gets its remote object from the bean's home.
 */

package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

public abstract class JSessionFactory {

    JSessionHome home;

    public JSessionSwitch createEJB() throws RemoteException {
        return new JSessionSwitch(home.createRemoteObject());
    }
}
