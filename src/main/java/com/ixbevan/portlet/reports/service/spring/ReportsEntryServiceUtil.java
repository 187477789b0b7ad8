/*
 * Declares an empty public class with no members of its own.
 */
package com.ixbevan.portlet.reports.service.spring;

public class ReportsEntryServiceUtil {
}
