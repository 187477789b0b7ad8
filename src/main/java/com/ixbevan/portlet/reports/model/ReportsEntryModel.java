/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.ixbevan.portlet.reports.model;

public class ReportsEntryModel {
}
