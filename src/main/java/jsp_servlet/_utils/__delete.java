/*
 * Renders a small waiting dialog whose title and caption show the msg request parameter, escaped
 * for each context, next to a loading image. On load its script reads dialogArguments: it
 * registers the window as the opener's g_modalWindow when the opener's g_modalCnt is positive,
 * closes itself otherwise, and calls modalPost on any request object supplied. Until safeClose
 * runs, leaving the page puts a warning into event.returnValue. The two staleness methods check
 * /utils/delete.jsp against a fixed timestamp and version.
 */
package jsp_servlet._utils;

import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __delete extends JspBase implements StaleIndicator  {
  public boolean _isStale()                         
	{
		ServletContext				context = null;			    
		
		context = this.getServletConfig().getServletContext();
		if(((StaleChecker)context).isResourceStale("/utils/delete.jsp",
		      1140551462000L,"7.0.2.0")) 
			return true; 
		return false; 
	} 
	public static boolean _staticIsStale(StaleChecker sc)                         
	{
		
		if(sc.isResourceStale("/utils/delete.jsp",
		      1140551462000L,"7.0.2.0")) 
			return true; 
		return false; 
	}

	// Escapes text for use inside an HTML element body
	private static String escapeHtml(String value)
	{
		// Worked example: a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Both quote marks are
		// escaped, so the result also fits inside a quoted attribute. A null value throws
		// NullPointerException.
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	// Escapes text for use inside a quoted JavaScript string within a script block
	private static String escapeJs(String value)
	{
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>' || c == '&'
					|| c == '\u2028' || c == '\u2029') {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int p = hex.length(); p < 4; p++) sb.append('0');
				sb.append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		// declare and set well-known variables:
		PageContext			pageContext   = JspFactory.getDefaultFactory().getPageContext(this, request, response,null,true,8192,true);
		request.getSession(true);
		JspWriter			out           = pageContext.getOut();
		JspWriter			originalOut   = out;

		try {
			out.print("<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM");
            out.print(" Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use,");
            out.print(" duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n<ht");
            out.print("ml>\n\n<head>\n\n<script src=\"/js/modules/utils.js\"></script>\n<script>\ndocument.title='");
            // String.valueOf turns a missing msg parameter into the text "null", which is then
            // shown; escapeJs keeps the value inside the single-quoted title string.
            out.print(escapeJs(String.valueOf(request.getParameter("msg"))));
            // safeClose clears userClose before closing the window, so body_onbeforeunload skips
            // its warning when the script itself closes the dialog.
            out.print("';\nvar userClose = true;\n\nfunction safeClose ()\n{\n    userClose = false;");
            out.print("\n    window.close();\n}\n\nfunction body_onload ()\n{\n    var args = dialogArguments;\n"); 
            out.print("    if (args && args != \"\")\n    {\n        var opener = args['opener'];\n        if (opener)");
            out.print("\n        {\n            if (opener['g_modalCnt'] > 0)\n            {\n                opener.");
            out.print("g_modalWindow = this;\n            }\n            else\n            {\n               // this me");
            out.print("ans our client finished doing whatever he was doing before this modal dialog got a chance\n          ");
            out.print("     // to come up; so just close the window now.\n               safeClose();\n            }\n ");
            out.print("       }\n\n        var request = args['request'];\n        if (request)\n        {\n        ");
            out.print("    request.modalPost(window);\n        }\n    }\n}\n\nfunction body_onbeforeunload()\n{");
            out.print("\n    if(dialogArguments != \"\")\n    {\n        if(userClose)\n        {\n  ");
            out.print("          event.returnValue = \"Please press Cancel and wait till the operation has completed. Press");
            out.print("ing Ok will not abort\" +\n                \" the operation, and cou");
            out.print("ld result in inconsistant client state.");
            out.print("\";\n        }\n    }\n}\n</script>\n\n\n\n<style>\n\nbody {background-color: buttonfa");
            out.print("ce}\n\n</style>\n\n\n\n</head>\n\n\n\n<body scroll=\"no\"  onload=\"body_onload();\" onbefo");
            out.print("reunload=\"body_onbeforeunload();\">\n\n\n\n<table width=\"100%\" height=\"130\">\n\n<tr><td align=\"cent");
            out.print("er\" height=\"100%\"><img src=\"/images/item_loading.gif\" border=\"0\"></td></tr>\n<tr><td nowrap hei");
            out.print("ght=\"20\" align='center'><font size='2' face='Arial, Helvetica, sans-serif'><b>");
            // The same parameter appears again, escaped with escapeHtml this time because it lands
            // in element text rather than inside script.
            out.print(escapeHtml(String.valueOf(request.getParameter("msg"))));
            out.print(" ...</b></font></td>");
            out.print("</tr>\n\n</table>\n\n\n\n</body>\n\n</html>\n\n\n\n");
		}
		catch(Throwable e) {
			// Unwind any nested body writers back to the page's own writer
			while(out != null && out != originalOut) out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(e);
		}

	}
 
}
