/*
 * Remote home of the reports EJB: create() starts one session and returns its remote interface.
 */
package com.ixbevan.portlet.reports.service.ejb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ReportsEntryServiceHome extends EJBHome {

	public ReportsEntryServiceEJB create()
		throws CreateException, RemoteException;

}
