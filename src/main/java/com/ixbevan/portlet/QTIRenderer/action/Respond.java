/*
 * Chooses the page the QTI renderer portlet shows after an answer is submitted. processAction
 * checks the RESPONSE parameter, prints Pass or Fail to standard output and stores the matching
 * respond forward name. render resolves that stored name through the Struts mapping, or uses the
 * view forward when none is stored.
 */
package com.ixbevan.portlet.QTIRenderer.action;

import com.liferay.portal.struts.PortletAction;

import javax.portlet.ActionRequest;
import javax.portlet.ActionResponse;
import javax.portlet.PortletConfig;
import javax.portlet.PortletRequest;
import javax.portlet.RenderRequest;
import javax.portlet.RenderResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class Respond extends PortletAction{
	PortletRequest req;
	public void processAction(ActionMapping mapping,ActionForm form,PortletConfig config, ActionRequest req,
	        ActionResponse res) throws Exception {
		String response = req.getParameter("RESPONSE");
		// Only a non-null, non-empty RESPONSE value leads to respondsuccess; for example, an empty
		// string goes to responderror.
		if(response!=null && !"".equals(response)){
			System.out.println("Respond: Pass");
			setForward(req, "portlet.ext.QTIRenderer.respondsuccess");
		}
		else{
			System.out.println("Respond: Fail");
			setForward(req, "portlet.ext.QTIRenderer.responderror");
		}
	}
	public ActionForward render(ActionMapping mapping, ActionForm form, 
            PortletConfig config, RenderRequest req, RenderResponse res)
            throws Exception {
		if(getForward(req)!=null && !getForward(req).equals("")) {
			return mapping.findForward(getForward(req));
		}
		return mapping.findForward("portlet.ext.QTIRenderer.view");
	}
	
	public void main(String[] args) { 
		String ilist = req.getParameter("InteractionList");
		if(ilist!=null && !"".equals(ilist)){
			setForward(req, "portlet.ext.QTIRenderer.respondsuccess");
		}
		else{
			setForward(req, "portlet.ext.QTIRenderer.responderror");
		}
	} 
	

}
