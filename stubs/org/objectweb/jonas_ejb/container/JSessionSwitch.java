/*
 * Stand-in for the JOnAS 4.7.5 EJB container: one session, joining its remote
 * object to the context the bean runs in.
 */

package org.objectweb.jonas_ejb.container;

public class JSessionSwitch {

    private final JSessionRemote remote;

    JSessionSwitch(JSessionRemote remote) {
        this.remote = remote;
        remote.bs = this;
    }

    public JSessionRemote getRemote() {
        return remote;
    }

    public JSessionContext getICtx(Object tx) {
        return new JSessionContext(remote);
    }
}
