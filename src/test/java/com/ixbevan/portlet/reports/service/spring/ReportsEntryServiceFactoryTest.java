/*
 * Checks that the Spring-built reports service is a ReportsEntryServiceImpl and that the EJB
 * implementation's getService() returns that same instance, by reference.
 */
package com.ixbevan.portlet.reports.service.spring;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ixbevan.portlet.reports.service.ejb.ReportsEntryServiceEJBImpl;
import com.ixbevan.portlet.reports.service.impl.ReportsEntryServiceImpl;

import org.junit.Test;

public class ReportsEntryServiceFactoryTest {

	@Test
	public void testGetService() {
		ReportsEntryService service = ReportsEntryServiceFactory.getService();

		assertTrue(service instanceof ReportsEntryServiceImpl);
		assertSame(service, ReportsEntryServiceEJBImpl.getService());
	}

}
