/*
 * Serves the login page and handles its own form posts. Each request fetches or creates the
 * per-session context, and when the posted "doit" parameter equals "chk_login" the username,
 * password and company code are checked through that context's security context. A successful
 * check rotates the session id, attaches a login/logout listener, sets the inactivity timeout,
 * optionally switches the effective company, and forwards to the stored or default forward URL
 * once the thread has been unregistered. Any other outcome renders the HTML login form, with an
 * error banner when the check failed or the reserved user name was entered.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.LoginLogoutListener;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

public final class __enterLogin extends JspBase implements StaleIndicator {
  static int subMenu = ResourceList.PAGE_OBJ_SITE_MAP;

  static     final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/public_html/utils/enterLogin.jsp#6 $";  static     final String cvsTagName = "$Name:  $";
  
/**
 * Lets the container decide whether to reload this page by asking the servlet context, used as the
 * stale checker, whether "/utils/enterLogin.jsp" is stale against the fixed long value and version
 * string passed in.
 */
public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();

        if (sc.isResourceStale( "/utils/enterLogin.jsp", 1140551462000L, "7.0.2.0") )
            return true;

        return false;
}

/**
 * Same check as the instance method, but it takes the checker as an argument, so it can run
 * without a servlet config.
 */
public static boolean _staticIsStale(StaleChecker sc) {

        if (sc.isResourceStale( "/utils/enterLogin.jsp", 1140551462000L, "7.0.2.0") )
            return true;

        return false;
}

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    
    // Passing true creates a session when none exists, so session is never null for the
    // synchronized block further down.
    session = request.getSession(true);
    

      _jspxFactory = JspFactory.getDefaultFactory();
      // No error page, a session, an 8192-byte buffer and autoflush; the clear() and forward() on
      // success only work while nothing has been flushed, so the text printed before them must
      // stay within that buffer.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
      out = pageContext.getOut();
      // Keeps the base writer so the final catch can pop any nested body writers back to it before
      // reporting the exception.
      _jspx_out = out;
    try {

	out.print("<!--\n"
            + "-- IBM Confidential\n"
            + "-- OCO Source Materials\n"
            + "-- 5724-I68.\n"
            + "-- (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n"
            + "-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
            + "-- restricted by GSA ADP Schedule Contract with IBM Corp.\n"
            + "-->\n"
            + "\n"
    	);
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      // Client script: when the page loads inside a frameset it reloads itself in the top window;
      // toggleShowCompanyCode flips the hidden company row and focuses its field when shown;
      // submitOnEnter submits the form on key code 13 (Enter).
      out.print("\n\n\n<script>\n"
+ "if (top.frames[0])\n"
+ "{\n"
+ "    top.location.href = '/utils/enterLogin.jsp';\n"
+ "}\n"
+ "\n"
+ "function toggleShowCompanyCode()\n"
+ "{\n"
+ "    var cmpCodeEle = document.getElementById(\"form_company_code\");\n"
+ "\n"
+ "    var display = (cmpCodeEle.style.display == \"none\" ? \"\" : \"none\");\n"
+ "    cmpCodeEle.style.display = display;\n"
+ "\n"
+ "    if (display != \"none\")\n"
+ "\t{\n"
+ "\t    document.getElementById(\"company_code\").focus();\n"
+ "\t}\n"
+ "}\n"
+ "\n"
+ "function submitOnEnter()\n"
+ "{\n"
+ "    if (event.keyCode == \"13\")\n"
+ "        {\n"
+ "            document.chk_login_form.submit();\n"
+ "        }\n"
+ "    return false;\n"
+ "}\n"
+ "</script>\n"
+ "\n"
      );
      // Setting the content type after output has been printed still takes effect, because the
      // output is buffered and not yet committed.
      response.setContentType("text/html; charset=" + com.ibm.ccd.common.util.Const.CHARSET_VALUE);
      out.print("\n\n");
      out.print("\n");
 AustinContext ctx = null; 
        	 // Locking on the session stops two concurrent requests in the same session from each
        	 // creating a context and one overwriting the other's attribute.
        	 synchronized (session) {	
	         	ctx = (com.ibm.ccd.common.context.AustinContext)
	              		session.getAttribute("ctx");
	             	if (null == ctx) {
	               		ctx = new com.ibm.ccd.common.context.AustinContext();
	               		session.setAttribute("ctx", ctx);
	             	}
	           }
      out.print("\n");
      out.print("\n\n");
      out.print("\n");
      out.print("\n\n\n");

  // Set only after a successful login; after the finally block it chooses between forwarding and
  // keeping the form already written.
  boolean isLogged = false;
  try {
    // Paired with unregisterThread in the finally block, which runs however this block exits.
    FuzaoThread.registerJSP("enterLogin.jsp");

  Logger logger = Logger.getLogger("jsp.enterLogin");
  
  ServletRequest wrapped_req = new FuzaoRequest(request);
  // "-1" is the fallback value; only the exact value "chk_login" triggers validation, and anything
  // else just shows the form.
  String doOperation = StringUtils.checkString(wrapped_req.getParameter("doit"), "-1");

  String username = StringUtils.checkString(wrapped_req.getParameter("username"), "");
  String password = StringUtils.checkString(wrapped_req.getParameter("password"), "");
  // Company code comes from the request, then from the "default_company_code" setting, then an
  // empty string.
  String companyCode = StringUtils.checkString(wrapped_req.getParameter("company_code"), StringUtils.checkString(Configuration.getValue("default_company_code"),""));
  String changeToCompanyCode = StringUtils.checkString(wrapped_req.getParameter("change_to_company_code"), "");
  
  // The escaped copies are only echoed into the form's value attributes; the raw values go to
  // validation and logging.
  String escUsername = StringUtils.escapeForHTML(username);
  String escCompanyCode = StringUtils.escapeForHTML(companyCode);

  boolean error = false;

  // trigo_root can never log in.
  if ( "trigo_root".equals(username) )
  {
    error = true;
  }
  else if ( doOperation.equals("chk_login") ) 
  {
    try { 
      // validate() runs first and isValid() is read afterwards, so the outcome is whatever state
      // validate left on the security context.
      ctx.getSecurityContext().validate(username, password, companyCode); 

      if (!ctx.getSecurityContext().isValid()) 
      { 
        error = true; 
      } 
      else 
      { 
        // The session object and its attributes, ctx included, are kept while the id changes, so
        // an id known before login stops working after it.
        request.changeSessionId();
        session.setAttribute("LoginLogoutListener", new LoginLogoutListener(ctx));

	// Session timeout from the configuration, 1800 seconds by default.
	session.setMaxInactiveInterval(StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800));

        // An empty value keeps the company chosen at login; otherwise the effective company is
        // switched by code.
        if (!"".equals(changeToCompanyCode))
        {
          ctx.getSecurityContext().setEffCmpUsingCode(changeToCompanyCode);
        }

        // A forward URL already stored in the context is kept; only when none is set does the
        // default application page become the target.
        if (!ctx.getGUIContext().isJSPForwardSet())
        {
          ctx.getGUIContext().setJSPForwardURL(com.ibm.ccd.common.menu.Tools.getURL(ctx, ResourceList.PAGE_OBJ_TRIGO_APPLICATION));
        }
        String jspForwardURL = ctx.getGUIContext().getJSPForwardURL();
        Logger jspEnterLoginLogger = Logger.getLogger("jsp.enterLogin");
        jspEnterLoginLogger.info("user \'" + username + "\' successfully logged in. " + jspForwardURL);
        ctx.getGUIContext().buildLook(null);

        isLogged = true;
      } 
    } catch(Exception e) { logger.debug("", e); error = true; 
    Logger.getLogger("jsp.enterLogin").error("error = " + e + "."); } 
  } 

try {

  // The form is written only when not logged in, so on success the buffer holds just the preamble
  // that clear() discards before forwarding.
  if (!isLogged)
  {
      out.print("\n\n"
+ "<html>\n"
+ "<head>\n"
+ "<title>WebSphere Product Center v5.0.1 | LOGIN</title>\n");
      out.print(com.ibm.ccd.common.jspTools.UtilBean.getHeadFont());
      out.print("\n"
+ "<link rel=stylesheet href=\"/css/pa_prof.css\" type=\"text/css\">\n"
+ "<style>\n"
+ ".loginform {\n"
+ "  color: #111111;\n"
+ "  font-family: Verdana, Arial, Helvetica, sans-serif;\n"
+ "  border:1px solid #222222;\n"
+ "  font-size: 9px;\n"
+ "  background-color: #f4f4f4;\n"
+ "  }\n"
+ "</style>\n"
+ "<script language=\"JavaScript\" src=\"/js/localization_strings.jsp\"></script>\n"
+ "<script src=\"/js/tools.js\"></script>\n"
+ "\n"
     );
      out.print(com.ibm.ccd.common.jspTools.UtilBean.getAppFont(ctx));
      out.print("\n"
+ "</head>\n"
+ "\n"
+ "<body bgcolor='#ffffff' text='#000000' scroll='no' topmargin='0' bottommargin='0' leftmargin='0' rightmargin='0' marginwidth='0' marginheight='0' onLoad=\" doInitialStuff(); if ( bLoginAllowed ) { document.chk_login_form.username.focus(); } \">\n"
);
        if (error) {
          // Shows the invalid user/password/company message; the attempt is logged under the
          // "jsp.footer" logger.
          out.println(com.ibm.ccd.common.jspTools.UtilBean.showError(ctx, ctx.getMessage(ResourceList.GENERIC_ERROR_INVALID_USER_PASSWORD_COMPANY).toString()));
          Logger.getLogger("jsp.footer").info("invalid pw: Username entered = " + username + ".");
        }
      out.print("\n"
+ "<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"100%\">\n"
+ "  <tr height=\"52\" bgcolor=\"#000000\">\n"
+ "    <td><img src=\"../locales/en_US/images/login/login_top_left.gif\"></td>\n"
+ "    <td width=\"100%\">&nbsp;</td>\n"
+ "    <td><img src=\"../locales/en_US/images/login/login_top_right.gif\"></td>\n"
+ "  </tr>\n"
+ "  <tr height=\"100%\">\n"
+ "    <td colspan=\"3\" align=\"left\" style=\"padding-left:20px;\" width=\"100%\" height=\"100%\" valign=\"top\">\n"
+ "    <br>\n"
+ "      <font color=\"855AA0\"><b><font face=\"Verdana, Arial, Helvetica, sans-serif\" size=\"3\">Login</font></b></font>\n"
+ "      <br>\n"
+ "      <br>\n"
+ "      Please enter your username, password, and company code, and click Log In.<br>\n"
+ "      <br>\n"
+ "  <form method=\"post\" name=chk_login_form action=\"/utils/enterLogin.jsp\" onsubmit='return true'>\n"
+ "\t<div id='login_div' style='position:relative; top:0; left:0; width=100%;'>\n"

+ "\t  <input type=hidden name=doit value=chk_login>\n"
+ "\t  <table border=\"0\" width=\"200\" height=\"110\" cellspacing=\"0\" cellpadding=\"1\">\n"
+ "\t\t<tr>\n"
+ "\t\t  <td><font size=\"1\" color=\"#000000\">Username"
      );
      out.print("</font></td>\n"
+ "\t\t  <td><input class=\"loginform\" onkeydown='submitOnEnter();' type=text name=username value=\"");
      // The username is echoed back, escaped, so a failed attempt keeps it filled in; the password
      // field is always left blank.
      out.print(escUsername);
      out.print("\" size=20></td>\n"
+ "\t\t</tr>\n"
+ "\t\t<tr>\n"
+ "\t\t  <td><font size=\"1\" color=\"#000000\">Password</font></td>\n"
+ "\t\t  <td><input class=\"loginform\" onkeydown='submitOnEnter();' type=password name=password size=20></td>\n"
+ "\t\t</tr>\n"
+ "\t\t<tr id=\"form_company_code\" style='display:none'>\n"
+ "\t\t  <td><font size=\"1\" color=\"#000000\">Company</font></td>\n"
+ "\t\t  <td><input class=\"loginform\" onkeydown='submitOnEnter();' id=company_code name=company_code size=20 value=\"");
      // The company row starts hidden (display:none) even though it carries the current or default
      // company code; the "Options" link reveals it.
      out.print(escCompanyCode);
      out.print("\"></td>\n"
+ "\t\t</tr>\n"
+ "\t\t<tr>\n"
+ "\t\t  <td align=\"left\" colspan='2'>\n"
+ "\t\t\t");
      // Writes the submit button for "chk_login_form", using the localized login button image from
      // the context.
      out.println(com.ibm.ccd.common.jspTools.UtilBean.getSubmitButton(ctx, ctx.getImage(ResourceList.LOGIN_IMAGE_LOGIN_BUTTON), "chk_login_form", true));
      out.print("<a onclick='toggleShowCompanyCode(); return false;' href=''>Options &#xBB;</a>\n"
+ "\t\t  </td>\n"
+ "\t\t</tr>\n"
+ "\t  </table>\n"
+ "\t</div>\n"
+ "\t<div id='alert_div' style='position:relative; top:0; left:0; width=100%; display:none'>\n"
+ "\t  <table border=0 width=200 height=110 cellspacing=0 cellpadding=3 style='border:0px solid #242424;'>\n"
+ "\t\t<tr>\n"
+ "\t\t  <td style='size:1; color:#000000'>\n"
+ "\t\t\tYou are running on <b>IE <script>document.write(is_minor)</script></b>.<br>\n"
+ "\t\t\tYou need <b>at least IE 6</b> to run the WebSphere Product Center application.<br>\n"
+ "\t\t\tPlease contact your internal tech support for an upgrade, or contact <a href='mailto:support@vendor.example'>WebSphere Product Center support</a> if you have any questions. Thank You.\n"
+ "\t\t</td>\n"
+ "\t  </tr>\n"
+ "\t</table>\n"
+ "\t</div>\n"
+ "  </form>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr height=\"30\" bgcolor=\"#000000\">\n"
+ "    <td colspan=\"3\" align=\"left\" style=\"padding-left:10px; color:#ffffff\" width=\"100%\" height=\"30\">\n"
+ "    &#169; Copyright information for International Business Machine Corp., 2001-2004.\n"
+ "      All rights reserved. Licensed "
);

      // Closing script hides the login div and shows the browser alert div when bLoginAllowed is
      // false.
      out.print("materials - property of IBM.</td>\n"
+ "  </tr>\n"
+ "</table>\n"
+ "\n"
+ "<script>\n"
+ "if ( !bLoginAllowed )\n"
+ "{\n"
+ "\tdocument.getElementById(\"login_div\").style.display = \"none\";\n"
+ "\tdocument.getElementById(\"alert_div\").style.display = \"block\";\n"
+ "}\n"
+ "</script>\n"
+ "</body>\n"
+ "</html>\n"
+ "\n"

    + "<script>\n"
+ "// if login is loaded in iframe, the main window gets it (P4462)\n"
+ "if (top != window) { top.window.location.href = window.location.href; }\n"
+ "</script>\n"
        + "\n");
  }
}
catch (Exception e)
{
  // The exception is printed and rethrown; the finally block still unregisters the thread and the
  // outer Throwable handler reports it.
  System.err.println(e);
  e.printStackTrace();
  throw e;
}
  }
finally
{
    // Runs on every exit from the try block, including the rethrow above.
    FuzaoThread.unregisterThread();
}
 
if (isLogged) {
  String jspForwardURL = ctx.getGUIContext().getJSPForwardURL();
  // The stored URL is cleared after reading, so a later login in this session picks its target
  // afresh.
  ctx.getGUIContext().setJSPForwardURL((String)null);
  
      out.print("\n"
+ "      ");
      // clear() drops the buffered preamble and script so the forwarded page starts with an empty
      // body, and return skips the trailing output.
      out.clear();pageContext.forward(weblogic.utils.StringUtils.valueOf(jspForwardURL));
      return;

      
} 
      out.print("\n");

    } catch (Throwable t) {
		while (out != null && out != _jspx_out)  out = pageContext.popBody();
		((PageContextImpl) pageContext).handlePageException(t);
    }
    }
}
