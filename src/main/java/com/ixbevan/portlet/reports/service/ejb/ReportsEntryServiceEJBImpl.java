/*
 * Session bean side of the reports entry service. The static getService fetches the Spring bean
 * named by CLASS_NAME from the portal's application context and casts it to ReportsEntryService.
 * The lifecycle callbacks do nothing, and the container-supplied session context is only kept for
 * getSessionContext.
 */
package com.ixbevan.portlet.reports.service.ejb;

import com.ixbevan.portlet.reports.service.spring.ReportsEntryService;
import com.liferay.portal.spring.util.SpringUtil;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.springframework.context.ApplicationContext;

public class ReportsEntryServiceEJBImpl
	implements ReportsEntryService, SessionBean {

	/**
	 * The bean id is the service interface's fully qualified name with ".transaction" appended.
	 */
	public static final String CLASS_NAME = ReportsEntryService.class.getName() +
		".transaction";

	public static ReportsEntryService getService() {
		ApplicationContext ctx = SpringUtil.getContext();

		return (ReportsEntryService)ctx.getBean(CLASS_NAME);
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbRemove() {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public SessionContext getSessionContext() {
		return _sc;
	}

	public void setSessionContext(SessionContext sc) {
		_sc = sc;
	}

	private SessionContext _sc;

}
