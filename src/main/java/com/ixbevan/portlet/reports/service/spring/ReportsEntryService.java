package com.ixbevan.portlet.reports.service.spring;

/**
 * <p>
 * This interface defines the reports entry service.
 * </p>
 * 
 * @see com.ixbevan.portlet.reports.service.spring.ReportsEntryServiceFactory
 */
public interface ReportsEntryService {
}
