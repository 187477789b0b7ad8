/*
 * Stand-in for the JOnAS 4.7.5 EJB container: the factory of a stateless
 * session bean.
 */

package org.objectweb.jonas_ejb.container;

public class JStatelessFactory extends JSessionFactory {
}
