/*
 * Drives struts paths through Main.dispatch, as the portal would, and checks which forward comes
 * back for a filled form field, an empty one and none at all. A last test checks that every
 * forward of every mapping names a file under src/main/webapp.
 */
package com.ixbevan.portlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbevan.example.Main;

import java.io.File;

import org.apache.struts.config.ActionConfig;
import org.apache.struts.config.ForwardConfig;

import org.junit.Test;

/**
 * The four portlet actions, dispatched as the portal does through the
 * mappings of struts-config.xml.
 */
public class PortletActionTest {

	@Test
	public void testQTIRendererRender() throws Exception {
		assertForwards(
			"/ext/QTIRenderer/render", "InteractionList",
			"portlet.ext.QTIRenderer", "render");
	}

	@Test
	public void testQTIRendererRespond() throws Exception {
		assertForwards(
			"/ext/QTIRenderer/respond", "RESPONSE",
			"portlet.ext.QTIRenderer", "respond");
	}

	@Test
	public void testR2Q2strutRender() throws Exception {
		assertForwards(
			"/ext/R2Q2strut/render", "InteractionList",
			"portlet.ext.R2Q2strut", "render");
	}

	/**
	 * Unlike the other paths, an empty InteractionList still yields respondsuccess here, so the
	 * shared helper's error case does not fit.
	 */
	@Test
	public void testR2Q2strutRespond() throws Exception {
		String path = "/ext/R2Q2strut/respond";

		assertEquals(
			"portlet.ext.R2Q2strut.respondsuccess",
			forward(path, "InteractionList="));
		assertEquals("portlet.ext.R2Q2strut.view", forward(path));
	}

	@Test
	public void testForwardsLeadToViews() throws Exception {
		for (ActionConfig action :
				Main.getModuleConfig().findActionConfigs()) {

			for (ForwardConfig forward : action.findForwardConfigs()) {
				File view = new File("src/main/webapp" + forward.getPath());

				assertTrue(view + " is missing", view.isFile());
			}
		}
	}

	/**
	 * Expected names join portlet, phase and outcome, e.g. portlet.ext.QTIRenderer + render +
	 * success; with no field dispatch skips the action phase, so only .view is expected.
	 */
	private void assertForwards(
			String path, String field, String portlet, String phase)
		throws Exception {

		assertEquals(
			portlet + "." + phase + "success",
			forward(path, field + "=choiceA,choiceB"));
		assertEquals(portlet + "." + phase + "error", forward(path, field + "="));
		assertEquals(portlet + ".view", forward(path));
	}

	private String forward(String path, String... fields) throws Exception {
		// dispatch returns null for a path struts-config.xml does not map, so getName() then
		// throws and the test errors.
		return Main.dispatch(path, fields).getName();
	}

}
