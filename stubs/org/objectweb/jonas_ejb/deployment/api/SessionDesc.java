/*
 * Stand-in for the JOnAS 4.7.5 EJB container: a session bean's deployment
 * descriptor, naming its home and remote interfaces.
 */

package org.objectweb.jonas_ejb.deployment.api;

public class SessionDesc {

    private final Class<?> homeClass;

    private final Class<?> remoteClass;

    public SessionDesc(Class<?> homeClass, Class<?> remoteClass) {
        this.homeClass = homeClass;
        this.remoteClass = remoteClass;
    }

    public Class<?> getHomeClass() {
        return homeClass;
    }

    public Class<?> getRemoteClass() {
        return remoteClass;
    }
}
