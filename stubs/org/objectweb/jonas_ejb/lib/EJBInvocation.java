/*
 * Stand-in for the JOnAS 4.7.5 EJB container: what the container's hooks are
 * told of one call.
 */

package org.objectweb.jonas_ejb.lib;

public class EJBInvocation {

    public String methodPermissionSignature;

    public Object[] arguments;
}
