package com.ixbevan.example;

import com.liferay.portal.struts.PortletAction;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.portlet.PortletConfig;

import org.apache.commons.digester.Digester;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.config.ConfigRuleSet;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.impl.ModuleConfigImpl;

import org.springframework.mock.web.portlet.MockActionRequest;
import org.springframework.mock.web.portlet.MockActionResponse;
import org.springframework.mock.web.portlet.MockPortletConfig;
import org.springframework.mock.web.portlet.MockRenderRequest;
import org.springframework.mock.web.portlet.MockRenderResponse;

/**
 * <p>
 * The start of the ext. It plays the portal's part: a struts path and its
 * form fields go to the portlet action that struts-config.xml maps the path
 * to, as the portal dispatches them, and the forward it gives is printed.
 * </p>
 *
 * <p>
 * Usage: a struts path and name=value form fields, for example
 * <code>/ext/QTIRenderer/render InteractionList=choiceA,choiceB</code>.
 * </p>
 */
public class Main {

	public static final String STRUTS_CONFIG =
		"src/main/webapp/WEB-INF/struts-config.xml";

	public static final String STRUTS_CONFIG_DTD =
		"-//Apache Software Foundation//DTD Struts Configuration 1.2//EN";

	public static void main(String[] args) throws Exception {
		if (args.length == 0) {
			System.err.println(
				"Usage: <struts path> [name=value ...]");

			System.exit(2);
		}

		ActionForward forward = dispatch(
			args[0], Arrays.copyOfRange(args, 1, args.length));

		if (forward == null) {
			System.err.println(
				args[0] + " is not mapped in " + STRUTS_CONFIG);

			System.exit(1);
		}

		System.out.println(forward.getName() + " -> " + forward.getPath());
	}

	public static synchronized ModuleConfig getModuleConfig()
		throws Exception {

		if (_moduleConfig == null) {
			ModuleConfig moduleConfig = new ModuleConfigImpl("");

			Digester digester = new Digester();

			digester.setNamespaceAware(true);
			digester.setValidating(true);
			digester.setUseContextClassLoader(true);
			digester.addRuleSet(new ConfigRuleSet());
			digester.register(
				STRUTS_CONFIG_DTD,
				Action.class.getResource(
					"/org/apache/struts/resources/struts-config_1_2.dtd"
				).toString());
			digester.push(moduleConfig);
			digester.parse(new File(STRUTS_CONFIG));

			moduleConfig.freeze();

			_moduleConfig = moduleConfig;
		}

		return _moduleConfig;
	}

	/**
	 * Runs the action mapped to the path: its action phase with the fields,
	 * when there are any, then its render phase. Returns the forward that the
	 * render phase gives, or null when the path is not mapped.
	 */
	public static ActionForward dispatch(String path, String[] fields)
		throws Exception {

		ActionMapping mapping =
			(ActionMapping)getModuleConfig().findActionConfig(path);

		if (mapping == null) {
			return null;
		}

		PortletAction action = (PortletAction)Class.forName(
			mapping.getType()).getDeclaredConstructor().newInstance();

		PortletConfig config = new MockPortletConfig();

		MockRenderRequest renderReq = new MockRenderRequest();

		if (fields.length > 0) {
			MockActionRequest actionReq = new MockActionRequest();

			for (String field : fields) {
				String[] pair = field.split("=", 2);

				actionReq.addParameter(
					pair[0], (pair.length > 1) ? pair[1] : "");
			}

			action.processAction(
				mapping, null, config, actionReq, new MockActionResponse());

			// The portal carries the action phase's attributes into the
			// render phase

			for (String name :
					Collections.list(actionReq.getAttributeNames())) {

				renderReq.setAttribute(name, actionReq.getAttribute(name));
			}
		}

		return action.render(
			mapping, null, config, renderReq, new MockRenderResponse());
	}

	private static ModuleConfig _moduleConfig;

}
