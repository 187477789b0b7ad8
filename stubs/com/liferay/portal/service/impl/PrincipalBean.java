/*
 * Stand-in for Liferay Portal 4's PrincipalBean, the base of the portal's
 * service implementations. The ext calls nothing of it.
 */

package com.liferay.portal.service.impl;

public class PrincipalBean {
}
