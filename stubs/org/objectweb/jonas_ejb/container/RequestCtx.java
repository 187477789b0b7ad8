/*
 * Stand-in for the JOnAS 4.7.5 EJB container: the context of one call on a
 * home or a remote object. No transactions are configured: currTx stays null.
 */

package org.objectweb.jonas_ejb.container;

public class RequestCtx {

    public Object currTx;

    public JSessionContext ejbContext;

    public boolean bmcalled;

    public Throwable sysExc;
}
