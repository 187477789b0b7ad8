<%@ taglib uri="http://java.sun.com/portlet" prefix="portlet" %>

<form action="<portlet:actionURL><portlet:param name="struts_action" value="/ext/QTIRenderer/render" /></portlet:actionURL>" method="post">
	Interaction list: <input name="InteractionList" type="text" />
	<input type="submit" value="Render" />
</form>

<form action="<portlet:actionURL><portlet:param name="struts_action" value="/ext/QTIRenderer/respond" /></portlet:actionURL>" method="post">
	Response: <input name="RESPONSE" type="text" />
	<input type="submit" value="Respond" />
</form>
