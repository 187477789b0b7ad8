/*
 * Concrete reports entry type; every field and behavior it has comes from ReportsEntryModel.
 */
package com.ixbevan.portlet.reports.model;

public class ReportsEntry extends ReportsEntryModel {
}
