/*
 * Stand-in for Liferay Portal 4's PortletAction, the base of the ext's Struts
 * portlet actions. Only what the ext calls: the two portlet phases and the
 * forward that the action phase hands on to the render phase.
 */

package com.liferay.portal.struts;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public abstract class PortletAction extends Action {

	public static final String FORWARD = PortletAction.class.getName() + ".FORWARD";

	public abstract void processAction(
			ActionMapping mapping, ActionForm form, PortletConfig config,
			ActionRequest req, ActionResponse res)
		throws Exception;

	public abstract ActionForward render(
			ActionMapping mapping, ActionForm form, PortletConfig config,
			RenderRequest req, RenderResponse res)
		throws Exception;

	protected String getForward(PortletRequest req) {
		return (String)req.getAttribute(FORWARD);
	}

	protected void setForward(PortletRequest req, String forward) {
		req.setAttribute(FORWARD, forward);
	}

}
