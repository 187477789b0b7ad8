/*
 * Reports entry service implementation with no members of its own; it inherits everything from
 * PrincipalBean while declaring ReportsEntryService.
 */
package com.ixbevan.portlet.reports.service.impl;

import com.ixbevan.portlet.reports.service.spring.ReportsEntryService;
import com.liferay.portal.service.impl.PrincipalBean;

public class ReportsEntryServiceImpl
	extends PrincipalBean implements ReportsEntryService {
}
