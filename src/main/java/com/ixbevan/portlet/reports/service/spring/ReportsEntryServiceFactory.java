/*
 * Fetches the Spring ApplicationContext from SpringUtil, looks up this factory as the bean named
 * by its fully qualified class name, and returns the service injected through setService, or null
 * if none was set.
 */
package com.ixbevan.portlet.reports.service.spring;

import com.liferay.portal.spring.util.SpringUtil;

import org.springframework.context.ApplicationContext;

public class ReportsEntryServiceFactory {

public static final String CLASS_NAME = ReportsEntryServiceFactory.class.getName();

	private ReportsEntryService _service;

	public static ReportsEntryService getService() {
		ApplicationContext appCtx = SpringUtil.getContext();

		ReportsEntryServiceFactory factory = (ReportsEntryServiceFactory)appCtx.getBean(CLASS_NAME);

		return factory._service;
	}

	public void setService(ReportsEntryService service) {
		_service = service;
	}

}
