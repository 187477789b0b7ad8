/*
 * Remote EJB interface that joins the EJB object contract with the ReportsEntryService methods and
 * adds none of its own.
 */
package com.ixbevan.portlet.reports.service.ejb;

import com.ixbevan.portlet.reports.service.spring.ReportsEntryService;

import javax.ejb.EJBObject;

public interface ReportsEntryServiceEJB extends EJBObject, ReportsEntryService {
}
