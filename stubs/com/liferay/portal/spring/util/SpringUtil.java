/*
 * Stand-in for Liferay Portal 4's SpringUtil: the portal's Spring context,
 * built once from the ext's Spring file on the classpath.
 */

package com.liferay.portal.spring.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class SpringUtil {

	public static final String EXT_SPRING = "META-INF/ext-spring.xml";

	public static synchronized ApplicationContext getContext() {
		if (_ctx == null) {
			_ctx = new ClassPathXmlApplicationContext(EXT_SPRING);
		}

		return _ctx;
	}

	private static ApplicationContext _ctx;

}
