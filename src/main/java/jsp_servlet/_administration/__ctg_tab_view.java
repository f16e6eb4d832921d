/*
 * Serves the administration page that lists, creates, renames, deletes and reorders the tabs of a
 * catalog view, either for a container (a catalog by default) or for a view attached to a workflow
 * step. Each request takes one pass through _jspService. It sets up the session context and checks
 * login, forwarding to the login page when needed. It then checks privilege and writes the header,
 * with a breadcrumb trail and a session-timeout script. Next it resolves the view, applies the
 * action named by the "doit" parameter inside a DB transaction, and renders an optional tab form,
 * the table of existing tabs and the buttons. The emitted scripts set "doit" and "tab_id" and post
 * back to this page's URL. The finally block writes the performance log to the DB, and any JSP
 * forward recorded on the GUI context is carried out last.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.jspTools.AttrGroupCtrl;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.RadioInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.TextInputCtrl;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgViewUtils;
import com.ibm.ccd.content.common.ViewNodeHolder;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.CharArrayWriter;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __ctg_tab_view extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Page key for this page: it selects the page URL, id, title, privilege entry, activity-log row
   * and performance bucket. It is static, so every request and instance shares it.
   */
  static int subMenu = ResourceList.PAGE_OBJ_CTG_TAB_VIEW;
  static String _SEP = "@@@";
  /**
   * A logger per servlet instance; step, tab and save failures are logged here and the request
   * carries on rendering.
   */
  Logger logger = Logger.getLogger("jsp.ctg_tab_view");

  /**
   * Action codes for the "doit" parameter. The server compares against them, and the same
   * constants are printed into the client script, which keeps both sides in step. A missing "doit"
   * becomes _NOOP. Any value that matches none of them skips every action branch and just renders
   * the tab list.
   */
  static final String _NOOP = "noop";
  static final String _NEW = "new";
  static final String _EDIT = "edit";
  static final String _SAVE = "save";
  static final String _DELETE = "delete";
  static final String _UP = "up";
  static final String _DOWN = "down";

  // escapes a value for use inside a quoted HTML attribute
  private static String escapeAttr(Object value) {
    // Builds an HTML-attribute-escaped copy one character at a time, so a quote in the value can't
    // close the single-quoted value='...' attributes this page writes. String.valueOf turns null
    // into "null". Example: a"b<c becomes a&quot;b&lt;c.
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char c = s.charAt(k);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '\'': sb.append("&#39;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Tells the container to reload the page when the page source or any of its five included
   * fragments is reported stale. Checks run in a fixed order and stop at the first stale resource.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)this.getServletConfig().getServletContext();

    if (checker.isResourceStale(
        "/administration/ctg_tab_view.jsp",
        1140551436000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/login.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/header.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/menus.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/footer.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/login_footer.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    return  false;
  }

  /**
   * Static form of the same stale check, for callers that hold a checker but no instance. Its
   * resource list must match the one in _isStale, or the two will disagree about when to reload.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {

    if (checker.isResourceStale(
        "/administration/ctg_tab_view.jsp",
        1140551436000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/login.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/header.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/menus.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/footer.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    if (checker.isResourceStale(
        "/utils/login_footer.jsp.include",
        1140551462000L,
        "7.0.2.0")) {
      return true;
    }
    return  false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException {
    // Gets a page context with a session and an 8192-character buffer that flushes when full.
    // Until that buffer is flushed, out.clear() can discard the whitespace already printed before
    // a forward.
    PageContext pageContext =  JspFactory.getDefaultFactory().getPageContext(this, request, response,
      null, true, 8192, true);   
    JspWriter out = pageContext.getOut();
    // Kept so the outermost catch can pop any nested body writers back to the real page writer
    // before it reports the exception.
    JspWriter _originalOut = out;
    HttpSession session = request.getSession(true);

    try {

    out.print("<!--\n-- Example Vendor Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Vendor Inc. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Vendor Inc.\n-->\n\n");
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
    out.print("\n");
    out.print("\n\n");
    out.print("\n\n");
    out.print("\n");
    out.print("\n\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    // Disable http caching
     response.setHeader("Pragma","no-cache"); 
     response.setHeader("Expires","-1"); 
     response.setHeader("Cache-Control", "no-cache");

    out.print("\n\n");
    out.print("\n\n");

    // The content type is set after some output, which works only while that output still sits in
    // the uncommitted buffer.
    response.setContentType("text/html; charset="+Const.CHARSET_VALUE);

    out.print("\n");
    
     AustinContext ctx = null; 
     // Read first without a lock, then re-read under the session lock, so two concurrent first
     // requests of one session can't each create a context and overwrite the other's.
     ctx = (AustinContext) session.getAttribute("ctx"); 
     if (ctx == null) { 
       synchronized(session) { 
         ctx = (AustinContext) session.getAttribute("ctx"); 
         if (ctx == null){ 
           ctx = new AustinContext(); 
           session.setAttribute("ctx", ctx); 
         } 
       } 
     } 
    
    out.print("\n");


  FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
  boolean perfPopupFlag = true;

  // An empty or missing trigo_login gives null. Any other value makes the context rebuild itself
  // from the request before validity is checked.
  String trigoLogin = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
  if (null != trigoLogin)
  {
    ctx.initializeContextFromRequest(fuzaoRequest);
  }
  if (!ctx.getSecurityContext().isValid()) 
  {
    String redirURL = null;
    // The current request URI and query are remembered only for the secure-invoker page or a
    // request that carries trigo_login. Otherwise null is stored, clearing any earlier forward
    // target, so login returns to its default page.
    if ((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || (null != trigoLogin))
    {
      // honor the request URI for which this JSP has been called
      redirURL = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();
    }
    ctx.getGUIContext().setJSPForwardURL(redirURL);
    out.print("\n");
    // Drops the buffered whitespace so the forward starts with a clean response; the return stops
    // all rendering of this page.
    out.clear();
    pageContext.forward(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN));
    return; 
  }

  try
  {
  // Registers this page's URL with the current thread. The matching FuzaoThread.unregisterThread
  // call is in the finally of this try, so it runs on every exit path past this point.
  FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
  // Resets the per-request performance log and opens the "Page::" span; the span is closed in the
  // finally block just before the log is written to the DB.
  ctx.getPerfLog().reset(); 
  ctx.getPerfLog().begin("Page::"+ctx.getPageURL(subMenu));

  // check access
  // if user id doesn't have the needed rights, they aren't valid.
  // if page is austinOnly, then normal valid people aren't valid unless they are austin users.
  boolean invalidCurrentPrivilege = (((subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE) &&
                                      (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT) &&
                                      (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu)+"__view")))) &&
                                     (subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) &&
                                     (subMenu != ResourceList.PAGE_OBJ_RENDERER) &&
                                     (subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) &&
                                     (subMenu != ResourceList.PAGE_OBJ_SIGN_OUT));

  // Pages flagged as isAustin-only are refused to users whose context is not isAustin(), even when
  // they hold the view privilege.
  boolean invalidAustinPrivilege = (ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin());

  // check valid access and that this isn't help, help is always valid. :)
  if ((invalidCurrentPrivilege || invalidAustinPrivilege) && 
      (ctx.getPageId(subMenu).indexOf("HELP_") != 0))
  {
     // Marking the context invalid does not stop processing. The header still renders, and the
     // body branch prints a privilege warning instead of the content. Pages whose id starts with
     // "HELP_" (indexOf returns 0) are never marked invalid.
     ctx.setValid(false);
  } 
  // use this to determine what menu and sub page have been selected from the cookie manager.
  ctx.getGUIContext().setCurrentSubMenu(subMenu);
  // We have a good users
  int companyId = ctx.getCompanyId();

  out.print("\n\n");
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
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n<script language=\"JavaScript\" src=\"/js/localization_strings.jsp\"></script>\n\n");
  	
	 out.print("\n");
  	
  out.print("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n\n<script language=\"JavaScript\">\n    var pagectx = new Object();\n</script>\n\n<script>var initialTime = (new Date()).valueOf();</script>\n");
 
	// The server timing starts here, after the login and privilege checks, and stops in the footer
	// script, so the reported server time covers the header and body only.
	AustinTimer timer = new AustinTimer();

  // a locale passed as a parameter replaces the current locale
  if (null != fuzaoRequest.getParameter("locale"))
  {
    // Splits the value on underscores into language, country and variant, in that order. For
    // example "fr_CA" gives language fr, country CA and an empty variant. An empty parameter
    // yields no tokens and so an all-empty locale.
    String locale_string =  fuzaoRequest.getParameter("locale");
      
    String country  = "";
    String language = "";
    String variant  = "";
      
    // pickup any of the combinations of locale they have given.
    StringTokenizer st = new StringTokenizer(locale_string, "_");     
    if (st.hasMoreTokens()) {
       language = st.nextToken();
       if (st.hasMoreTokens()) {
         country = st.nextToken();
         if (st.hasMoreTokens()) {
           variant = st.nextToken();
         }
       }     
    }
    ctx.getLocaleContext().setLocale(new Locale(language,country,variant));
  } 
  // Only bit 0 of the log flag enables activity logging, so a flag of 3 logs and a flag of 2 does
  // not.
  if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) 
  {
    // log the activity
    int uid  = ctx.getSecurityContext().getUserId();
    // For isAustin() users the row is written under the context's company id; other users are
    // logged under the security context's own company id.
    int cid  = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
    GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(uid, cid, subMenu, new Date()));
  }
  ctx.getLocalContext().setPage(subMenu);

     ctx.getPerfLog().begin("Page::Header::"+ctx.getPageURL(subMenu));

  if (null != fuzaoRequest.getParameter("display_look")) {
    ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look"));
  }
     
  out.print("\n\n\n<html>\n<head>\n<title>");
  out.print(Tools.displayTitle(ctx, subMenu));
  out.print("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<link rel=stylesheet type=\"text/css\" href=\"/css/tab_style.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
  out.print(Const.CHARSET_VALUE);
  out.print("\">\n\n");
  out.print(UtilBean.getHeadFont());
  out.print("\n<script src=\"/js/tools.js\"></script>\n\n");
  out.print("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
  out.print("\n\n");
  out.print(ctx.getGUIContext().getLook().getStyleSheet());
  out.print("\n\n");
  out.print(UtilBean.getAppFont(ctx)); 
  out.print("\n\n");
  
  // Timeout in seconds, 1800 when the setting is missing or not an integer. The warning comes one
  // sixth earlier, using integer division. With 1800 the script waits (1800-300)*1000 = 1500000 ms
  // and the prompt says 300/60 = 5 minutes; with 1000 it waits 834000 ms and says 166/60 = 2
  // minutes.
  int par_session_time_out = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
  int warning_time = par_session_time_out / 6;

  // use java script to detect inactivity on this page and if the user in not active, display a confirm and reset the session on the server.
  out.print("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
  out.print((par_session_time_out - warning_time) * 1000);
  out.print(")\n        {\n            if (window.confirm(\"Your session will time-out in ");
  out.print(warning_time / 60);
  out.print(" minutes. Would you like to reset your session with the server?\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
  out.print((par_session_time_out - warning_time) * 1000);
  out.print(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
  out.print((par_session_time_out - warning_time) * 1000);
  // When the check fires early, it reschedules itself for the remaining time, computed as the
  // threshold minus the time since the last post. A last post 1000000 ms ago with the 1500000 ms
  // threshold reschedules after 500000 ms.
  out.print("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
  out.print((par_session_time_out - warning_time) * 1000);
  out.print(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n\n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"Your session will time-out in ");
  out.print(warning_time / 60);
  out.print(" minutes. Would you like to reset your session with the server?\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
  out.print((par_session_time_out - warning_time) * 1000);
  out.print(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
  out.print((par_session_time_out - warning_time) * 1000);
  // The IE4 path submits a reset form into a hidden iframe on this page. The other path in
  // resetTrigoSessionPopup opens a small popup that holds the confirm prompt and the reset form.
  out.print("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
  out.print((par_session_time_out - warning_time) * 1000);
  out.print(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
  out.print((par_session_time_out - warning_time) * 1000);
  out.print(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
  out.print(UtilBean.getToolbarPos(ctx));
  out.print("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
  
	
	// pathOfActivePage receives the finished breadcrumb table; trailNavigation is rebuilt at each
	// menu level as the trail grows toward the root.
	StringBuffer pathOfActivePage = new StringBuffer();

	StringBuffer trailNavigation = new StringBuffer();

	//create a row of html to show the path of the page the user is currently on.
	{
		StringBuffer path = new StringBuffer();
		TopMenu2 menu = ctx.getMenu(subMenu);
		// The separator image comes from the current page's colour scheme and is used between
		// every pair of levels.
		IColorScheme colorScheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());                     
		path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

		trailNavigation.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
		trailNavigation.append("<b><font color='#111111'>");
		trailNavigation.append(menu.getMainPageName(ctx));
		trailNavigation.append("</font></b>");
		trailNavigation.append("</td>");

		// construct a navigable path 
		while (menu.getParentMenu() != null) {
			menu = menu.getParentMenu();
			String mainPageName = (null == menu.getParentMenu()) ? menu.getName() : menu.getMainPageName(ctx);

			// Keeps the trail built so far, so it can be appended after the new parent cell.
			StringBuffer previousNav = trailNavigation;

            trailNavigation = new StringBuffer();

			//construct the previous page.
			trailNavigation.append("<td valign='middle' nowrap style='font-size:7pt'>");
			trailNavigation.append("<a target=rightframe href='");
			trailNavigation.append(ctx.getPageURL(menu.getMainPageId()));
			trailNavigation.append("'>");
			trailNavigation.append("<b><font color='#111111'>");
			trailNavigation.append(mainPageName);
			trailNavigation.append("</font></b>");
			trailNavigation.append("</a>");
			trailNavigation.append("</td>"); 

			//add separator to navigable path.
			trailNavigation.append("<td valign='middle'>");
			trailNavigation.append(colorScheme.getSeparatorImgTag(ctx));
			trailNavigation.append("</td>"); 

			//the newest page should be at the end of the list.
			trailNavigation.append(previousNav);
		}

		trailNavigation.append("</tr></table>");
		path.append(trailNavigation);

		pathOfActivePage.append(path);

	}

  out.print("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\nvar page_bookmark_mylinks_groupid = '';\n");

  // For bookmarkable pages, adds a link to this page to the left frame's LastVisitedModule through
  // the nested frame chain. Each frame and the module are checked for null, so a page opened
  // outside the frame set skips this quietly. The link HTML is escaped for a JavaScript string
  // literal.
  if (ctx.getPageAddFlag(subMenu))
  { 
    String title = ctx.getPageTitle(subMenu);
    String link;
    link = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + title + "</td></a>";
    out.print("\n   page_bookmark_mylinks_submenu_id = '");
    out.print(ctx.getPageId(subMenu));
    out.print("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
    out.print(subMenu);
    out.print("', '");
    out.print(StringUtils.escapeForJS(link));
    out.print("');\n           }\n        }\n    }\n");

    }
  out.print("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
  // Puts the breadcrumb HTML into the parent document's path_of_active_page element when that
  // element exists; otherwise nothing changes.
  out.print(pathOfActivePage.toString());
  out.print("\";\n    }\n}\n\n</script>\n\n");
 ctx.getPerfLog().end("Page::Header::"+ctx.getPageURL(subMenu)); 
 ctx.getPerfLog().begin("Page::Body::"+ctx.getPageURL(subMenu)); 
  // After the warning, validity is reset to true, so the footer and later code act as for a valid
  // page.
  if (!ctx.isValid()) {
    out.println(ctx.getGUIContext().getLook().startParagraph(subMenu,"Warning", -1));
    out.println("You do not have privilege to access this page.<br>");
    out.println(ctx.getGUIContext().getLook().endParagraph());
    // set it back to valid for footer.
    ctx.setValid(true);
  } else {
  
    out.print("\n");
    out.print("\n");
    out.print("\n\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    // The client functions below carry the whole page protocol. prepareForSubmit joins the
    // selected options' values with commas (Array.toString) into selected_attribs, which the save
    // branch splits on commas, and it blocks an empty tab name. The submit functions set doit and
    // tab_id on tab_panes_form. Edit, delete and reorder first require a selected radio.
    out.print("\n\n<script src=\"/js/perSelectListPlay.js\">\n</script>\n<script src=\"/js/selectSearch.js\"></script>\n\n<script>\n\n// goes through the selected list of attribues and flatten the list into a string to be submitted\nfunction prepareForSubmit()\n{\n    var formObj = document.submit_tab_form;\n    var attribs_array = new Array(formObj['selectedList'].length);\n    var tabular_flags_array = new Array(formObj['selectedList'].length);\n\n    // go through the selected list of attributes\n    for (i=0; i < formObj['selectedList'].length; i++)\n    {\n        var selected_text = formObj['selectedList'].options[i].text;\n\n        attribs_array[i] = formObj['selectedList'].options[i].value;\n\n        // check if the last three characters is (T) which signifies tabular flag\n        tabular_flags_array[i] = ('(T)' == selected_text.substring(selected_text.length-3, selected_text.length));\n    }\n\n    formObj['selected_attribs'].value = attribs_array.toString();\n    formObj['selected_tabular_flags'].value = tabular_flags_array.toString();\n\n    ");
out.print("if (\"\" == formObj.tab_name.value)\n    {\n        showError('");
out.print(ctx.getMessage(ResourceList.CATALOG_ERROR_TAB_NAME_CANNOT_BE_EMPTY));
out.print("');\n        return false;\n    }\n\n    return true;\n    //return true;\n}\n\nfunction submitNew()\n{\n    var formObj = document.tab_panes_form;\n    formObj.doit.value = '");
out.print(_NEW);
out.print("';\n    formObj.submit();\n\n    return true;\n}\n\nfunction submitEdit()\n{\n    var formObj = document.tab_panes_form;\n    var selected_radio = get_selected_radio(formObj.tab_pane_id);\n\n    if (null == selected_radio)\n    {\n        showError('");
out.print(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_TAB_TO_MODIFY));
out.print("');\n        return false;\n    }\n\n    return submitEdit2(selected_radio.value);\n}\n\nfunction submitEdit2(tab_pane_id)\n{\n    var formObj = document.tab_panes_form;\n    formObj.doit.value = '");
out.print(_EDIT);
out.print("';\n    formObj.tab_id.value = tab_pane_id;\n    formObj.submit();\n\n    return true;\n}\n\nfunction submitDelete()\n{\n    var formObj = document.tab_panes_form;\n    formObj.doit.value = '");
out.print(_DELETE);
out.print("';\n\n    var selected_radio = get_selected_radio(formObj.tab_pane_id);\n\n    if (null == selected_radio)\n    {\n        showError('");
out.print(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_TAB_TO_DELETE));
out.print("');\n        return false;\n    }\n\n    formObj.tab_id.value = selected_radio.value;\n\n    if (!confirm('");
out.print(ctx.getMessage(ResourceList.GENERAL_INFO_SURE_WANNA_DEL_TAB));
out.print("'))\n        return false;\n\n    formObj.submit();\n    return true;\n}\n\nfunction submitUpDown(direction)\n{\n    var formObj = document.tab_panes_form;\n    formObj.doit.value = direction;\n    var selected_radio = get_selected_radio(formObj.tab_pane_id);\n\n    if (null == selected_radio)\n    {\n        showError('");
out.print(ctx.getMessage(ResourceList.CATALOG_ERROR_SELECT_TAB_TO_REORDER));
out.print("');\n        return false;\n    }\n\n    formObj.tab_id.value = selected_radio.value;\n\n    formObj.submit();\n    return true;\n}\n\n</script>\n\n");

    // obtain required fields for this page
    String p_container_type       = StringUtils.checkString(fuzaoRequest.getParameter("container_type"), ContainerTypeEnum.CATALOG_ENUM.db);
    // Each parameter falls back to a default when it is missing or not valid, so a bare request
    // opens the default catalog and the item-edit sub view with no action.
    int    p_container_id         = StringUtils.checkInt(fuzaoRequest.getParameter("container_id"), Checks.CATALOG_ID_DEFAULT_VALUE);
    String p_doit                 = StringUtils.checkString(fuzaoRequest.getParameter("doit"), _NOOP);
    int    ctg_view_id            = StringUtils.checkInt(fuzaoRequest.getParameter("ctg_view_id"), Checks.CTG_VIEW_ID_DEFAULT_VALUE);
    int    ctg_sub_view_id        = StringUtils.checkInt(fuzaoRequest.getParameter("ctg_sub_view_id"), CatalogViewEnum.ITEM_EDIT_ENUM.num);
    int    ctg_sub_view_id_value  = StringUtils.checkInt(fuzaoRequest.getParameter("ctg_sub_view_id_value"), 0);
    int    wfl_id                 = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_id"), -1);
    String wfl_name               = StringUtils.checkString(fuzaoRequest.getParameter("wfl_name"), "");
    String wfl_step_name          = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_name"), "");

    // Location ids and names are only carried through the hidden fields of both forms; the shown
    // code does not read them otherwise.
    String locationIdsParam       = StringUtils.checkString(fuzaoRequest.getParameter("location_ids"), "-1");
    String locationNamesParam     = StringUtils.checkString(fuzaoRequest.getParameter("location_names"), "-1");

    IWorkflow wfl = null;
    IWorkflowStep wfl_step = null;
    HashMap stepViews = new HashMap();

    // The workflow path is taken only when a step name is given. A workflow already stored in the
    // session under "workflow" takes precedence over wfl_id; otherwise the workflow is loaded by
    // wfl_id and cached. Either way wfl_id and wfl_name are then overwritten from the workflow.
    if (!wfl_step_name.equals(""))
    {
      wfl = (IWorkflow)ctx.getSessionContext().getFromSession("workflow");
  
      if (null == wfl)
      {
        wfl = ctx.getWorkflowMgr().getWorkflowById(wfl_id);
        ctx.getSessionContext().saveIntoSession("workflow", wfl);
      }
      wfl_id = wfl.getId();
      wfl_name = wfl.getName();
      // if a workflow step has been passed in, obtain it from the workflow
      if (wfl_step_name.length() > 0)
      {
        try
        {
          // If the step lookup fails, wfl_step stays null and stepViews stays empty, so the view
          // lookup below falls through to the database query.
          wfl_step = wfl.getStep(wfl_step_name);
          stepViews = wfl_step.getViews();
        }
        catch (Exception er)
        {
          out.println("Could not get workflow step");
          logger.error(er);
        }
      }
    }
  
    // array to contain all the button descriptions
    ButtonList buttonList = new ButtonList();
  
    // create a back link parser and save it in the button list
    BackLink bl = new BackLink(fuzaoRequest); 
  
    // The back link is added before any validation, so it appears even when the view or container
    // turns out to be invalid.
    buttonList.addButton(ctx, bl);
  
    ContainerTypeEnum container_type = ContainerTypeEnum.getEnumFromDbName(p_container_type);
  
    IContainer container = null;
    // A failed container lookup leaves container null. That is fatal only when no workflow is
    // present, because a step view can be resolved without a container.
    try { container = ctx.getCatalogMgr().getContainerByIdType(p_container_id, container_type); }
    catch (AustinException ignore) { }
  
    // Checked in order: an invalid view id without a workflow is reported first, then a missing
    // container without a workflow. Only when neither applies are actions run and tables rendered.
    if (!Checks.isCtgViewIdValid(ctg_view_id) && null == wfl) 
    {
      out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_VIEW_SPECIFIED).toString()));
    }
    else if (null == container &&
        null ==wfl) 
    {
      out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_INVALID_CONTAINER_SPECIFIED).toString()));
    }
    else
    {
      CatalogViewEnum  ctg_sub_view_enum = CatalogViewEnum.getEnumFromIntValue(ctg_sub_view_id);
      ICtgView ctg_view = null;
      
          // A container view is looked up only outside the workflow path. The step views are tried
          // when that lookup yields nothing or a workflow is present. Step views are keyed
          // "dbName:value": the value is 0 for most sub views and ctg_sub_view_id_value for
          // ITEM_LOCATION ones. A db name X with value 12 gives "X:12".
          if (null == wfl)
          {
            ctg_view = ctx.getCtgViewMgr().getById(container, 
                                                   ctg_view_id,
                                                   new CtgSubView(ctg_sub_view_enum, 0),
      			                                    false
                                                   ); 
          }
          if (null == ctg_view)
          {
            // try to obtain a step view
            if (!ctg_sub_view_enum.db.startsWith("ITEM_LOCATION"))
            {
              ctg_view = (ICtgView)stepViews.get(ctg_sub_view_enum.db + ":" + 0);
            }
            else
            {
              ctg_view = (ICtgView)stepViews.get(ctg_sub_view_enum.db + ":" + ctg_sub_view_id_value);
            }
            if (null == ctg_view)
            {
              // get it from DB
              ctg_view = ctx.getCtgViewMgr().getWorkflowStepViewById(ctg_view_id, null, new CtgSubView(ctg_sub_view_enum, ctg_sub_view_id_value), wfl_step, false);
            }
          }
  
      ////////////////////////////////////////////////////////////////////////////
      // do submission stuff
      // perform the requested submission
      if (p_doit.equals(_SAVE))
      {
        // this is a form submission, retrieve the parameters from the request
        String p_selected_attribs  = fuzaoRequest.getParameter("selected_attribs");
        // The tab id falls back to the default when missing. The New button's form leaves tab_id
        // empty, so a save from a new-tab form gets the default id, finds no tab and creates one.
        int    p_tab_id            = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
        String p_tab_name          = StringUtils.checkString(fuzaoRequest.getParameter("tab_name"));
      
        // in case anything goes wrong
        ctx.getDBContext().useTransaction();
        try
        {
          // try getting the tab by ID
          CtgTab tab = null;
          try
          {
            // A failed lookup is logged and treated like a missing tab, so the save creates a new
            // tab instead of aborting.
            tab = ctg_view.getTabById(p_tab_id);
          }
          catch(Exception ignore) {
            logger.error(ignore);
          }
  
          // if there is no tab defined, add a new one
          if (null == tab)
          {
            tab = new CtgTab(ctx, p_tab_name, ctg_view);
            ctg_view.addCtgTab( tab );
          }
          else
          {
            tab.setTabName( p_tab_name );
          }
      
          // convert the comma separated selection into a list
          StringTokenizer st = new StringTokenizer(p_selected_attribs, ",");
          ArrayList a = new ArrayList(st.countTokens());
          while( st.hasMoreTokens() )
          {
            a.add(st.nextToken());
          }
          tab.setOrderedAttrGroupList(a);
      
          // write everything to the DB
          ctg_view.tabsToDB();
      
          ctx.getDBContext().commit();
                // The sub-view cache is cleared only after the commit and only for container
                // views; the workflow path with no container skips it.
                if (null != container){
                  ctx.getCtgViewMgr().cleanCacheForSubView( container.getTypeEnum(), p_container_id, ctg_view_id, ctg_sub_view_enum.num );
                }
      
          out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_TAB_SAVE_SUCCESS).toString()));
        }
        catch (AustinException e)
        {
          logger.error(e);
          out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_SAVING_TAB).toString()));
        
          ctx.getDBContext().rollback();
        }
        finally
        {
          ctx.getDBContext().cleanUp();
        }
      }
      else if (p_doit.equals(_DELETE))
      {
        // obtain the deleted tab
        int    p_tab_id            = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
      
        // in case anything goes wrong
        ctx.getDBContext().useTransaction();
        try
        {
          CtgTab tab = ctg_view.getTabById(p_tab_id);
      
          // When no tab matches, a not-found message is shown, no DB write happens and nothing is
          // committed; cleanUp still runs in finally.
          if (null != tab)
          {
            tab.deleteTab();
            ctg_view.tabsToDB();
            ctx.getDBContext().commit();
            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_TAB_DEL_SUCCESS).toString()));
          }
          else
          {
            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_DEL_TAB_NOT_FOUND).toString()));
          }
        }
        catch (AustinException e)
        {
          logger.error(e);
          out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_ERROR_WHILE_DEL_TAB).toString()));
        
          ctx.getDBContext().rollback();
        }
        finally
        {
          ctx.getDBContext().cleanUp();
        }
      }
      else if ((p_doit.equals(_UP)) || (p_doit.equals(_DOWN)))
      {
        // obtain the modified tab
        int    p_tab_id            = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
      
        // in case anything goes wrong
        ctx.getDBContext().useTransaction();
        try
        {
          CtgTab tab = ctg_view.getTabById(p_tab_id);
      
          if (null != tab)
          {
            // Moving changes the order in memory only; tabsToDB then persists the whole view's tab
            // order within the transaction.
            if (p_doit.equals(_DOWN))
            {
              tab.moveTabDown();
            }
            else
            {
              tab.moveTabUp();
            }
      
            ctg_view.tabsToDB();
            ctx.getDBContext().commit();
            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_TAB_REORDER_SUCCESS).toString()));
          }
          else
          {
            out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_TAB_ERROR_TAB_NOT_FOUND).toString()));
          }
        }
        catch (AustinException e)
        {
          logger.error(e);
          out.println(UtilBean.showResult(ctx,ctx.getMessage(ResourceList.GENERAL_INFO_TAB_ERROR_REORDER).toString()));
        
          ctx.getDBContext().rollback();
        }
        finally
        {
          ctx.getDBContext().cleanUp();
        }
      }
  
      /////////////////////////////////////////////////////////////////////////////////////
      // collect the nodes of this view

      // get all nodes in the view
      HashMap hm = ctg_view.getHmHolderToValue();
      ArrayList alHolders = new ArrayList(hm.keySet());
      ArrayList alNodesAll = new ArrayList(alHolders.size());
      for (Iterator iHolders = alHolders.iterator(); iHolders.hasNext(); )
      {
        // Holders whose node resolves to null are dropped, so alNodesAll holds only existing
        // nodes.
        INode curNode = ((ViewNodeHolder)iHolders.next()).getNode(ctx);
        if (null != curNode)
        {
          alNodesAll.add(curNode);
        }
      }
      // get an array of nodes split up by if they are attribute or bridge nodes.
      ArrayList alSplitNodes = CtgViewUtils.splitNodes(alNodesAll);
      HashSet   alSplitNodesIds = new HashSet();
      for (int i=0; i<alSplitNodes.size(); i++)
      {
        INode n = (INode)alSplitNodes.get(i);
        alSplitNodesIds.add("" + n.getId());
      }
      // collect the attribute and grouping nodes of the container
      ArrayList alContainerNodes = new ArrayList();
      if (null != container)
      {
        alContainerNodes.addAll(container.getOrderedPrimaryAttributeAndGroupingNodes());
        alContainerNodes.addAll(container.getOrderedSecondaryAttributeAndGroupingNodes());
      }
  
      /////////////////////////////////////////////////////////////////////////////////////
      // show the form to create or edit a tab
      if (p_doit.equals(_NEW)||p_doit.equals(_EDIT))
      {
        // new or edit a tab pane - we need to determine if the
        // tab pane id to be edited was passed in or not?
        int    p_tab_id            = StringUtils.checkInt(fuzaoRequest.getParameter("tab_id"), Checks.TAB_VIEW_ID_DEFAULT_VALUE);
        
        out.print("\n            <p><p>\n\n            <form method='post' name='submit_tab_form' action='");
        out.print(Tools.getURL(ctx, subMenu));
        // The hidden fields repeat the whole request context, so the save post resolves the same
        // view. String values go through escapeAttr; integers are printed as they are.
        out.print("' onsubmit='return prepareForSubmit();'>\n            <input type=hidden name=doit value='");
        out.print(_SAVE);
        out.print("'>\n            <input type=hidden name='selected_attribs' value=''>\n            <input type=hidden name='selected_tabular_flags' value=''>\n            <input type=hidden name='tab_id' value='");
        out.print(p_tab_id);
        out.print("'>\n            <input type=hidden name='container_id' value='");
        out.print(p_container_id);
        out.print("'>\n            <input type=hidden name='container_type' value='");
        out.print(escapeAttr(p_container_type));
        out.print("'>\n            <input type=hidden name='ctg_view_id' value='");
        out.print(ctg_view_id);
        out.print("'>\n            <input type=hidden name='ctg_sub_view_id' value='");
        out.print(ctg_sub_view_id);
        out.print("'>\n            <input type=hidden name='ctg_sub_view_id_value' value='");
        out.print(ctg_sub_view_id_value);
        out.print("'>\n            <input type=hidden name=location_ids value='");
        out.print(escapeAttr(locationIdsParam));
        out.print("'>\n            <input type=hidden name=location_names value='");
        out.print(escapeAttr(locationNamesParam));
        out.print("'>\n            <input type=hidden name=wfl_id value='");
        out.print(wfl_id);
        out.print("'>\n            <input type=hidden name=wfl_name value='");
        out.print(escapeAttr(wfl_name));
        out.print("'>\n            <input type=hidden name=wfl_step_name value='");
        out.print(escapeAttr(wfl_step_name));
        out.print("'>\n            ");
        out.print(bl.getIntoForm());
        out.print("\n            ");
        CtgTab tab = null;
        try
        {
          tab = ctg_view.getTabById(p_tab_id);
        }
        catch (Exception er)
        {
          // A failed tab lookup prints a notice inline and the form is still shown, with an empty
          // name and no preselected groups.
          out.println("Could not get ctg tab.");
          logger.error(er);
        }
  
        String p_tab_name = "";
        List tabs_selected_attrs = null;
        if (null != tab)
        {
          p_tab_name            = tab.getTabName();
          tabs_selected_attrs   = tab.getSelectedAttrGroupsSet();
        }
        TableBean table = new TableBean(fuzaoRequest, ctx, subMenu, ctx.getMessage(ResourceList.GENERAL_INFO_TAB_DETAIL).toString(),1, null, null, "");
        String[] the_rows_of_data = new String[1];  
                int j=0;
        TextInputCtrl tic = new TextInputCtrl(ctx, "tab_name", p_tab_name, 15);
        the_rows_of_data[j++] = ctx.getMessage(ResourceList.CATALOG_LEXICON_TAB_NAME).toString() + tic.toString();
  
        table.addRow(the_rows_of_data, new String[] { "colspan='2' align=center" });
        // The available choices are the view's attribute group ids translated to names. The tab's
        // current selection is preselected in the two-list control that prepareForSubmit later
        // reads.
        int[] mvd_row_datas = ctg_view.getListofAttrGroupIds();
                ArrayList alArray = new AttrGroupDataGatherer(ctx).getNamesByIds(mvd_row_datas);
        // The one-cell row array is reused: the name row has already been added, so overwriting
        // slot 0 for the selection control is harmless.
        the_rows_of_data[0] = AttrGroupCtrl.getEntrySelectionCtrl(ctx, new HashSet(alArray), tabs_selected_attrs, "submit_tab_form", "availableList", "selectedList", true, false); 
        table.addRow(the_rows_of_data);
  
        out.println(table.displayTable() + "<p>");
        out.print("\n\n            ");
        out.print(bl.getIntoForm());
        out.print("\n            </form>\n\n            ");
        // The commit button submits submit_tab_form by name; it is added to the shared button list
        // and rendered with the other buttons at the bottom.
        buttonList.addButton(UtilBean.getSubmitButton(ctx,ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON), "submit_tab_form",true));
       
      }
  
      //////////////////////////////////////////////////////////////////////////////////////////
      // display the list of tabs defined for this view
  
  out.print("\n\n            <form method='post' name='tab_panes_form' action='");
  out.print(Tools.getURL(ctx, subMenu));
  out.print("'>\n            <input type=hidden name='doit'>\n            <input type=hidden name='tab_id'>\n            <input type=hidden name='container_id' value='");
  out.print(p_container_id);
  out.print("'>\n            <input type=hidden name='container_type' value='");
  out.print(escapeAttr(p_container_type));
  out.print("'>\n            <input type=hidden name='ctg_view_id' value='");
  out.print(ctg_view_id);
  out.print("'>\n            <input type=hidden name='ctg_sub_view_id' value='");
  out.print(ctg_sub_view_id);
  out.print("'>\n            <input type=hidden name='ctg_sub_view_id_value' value='");
  out.print(ctg_sub_view_id_value);
  out.print("'>\n            <input type=hidden name=location_ids value='");
  out.print(escapeAttr(locationIdsParam));
  out.print("'>\n            <input type=hidden name=location_names value='");
  out.print(escapeAttr(locationNamesParam));
  out.print("'>\n            <input type=hidden name=wfl_id value='");
  out.print(wfl_id);
  out.print("'>\n            <input type=hidden name=wfl_name value='");
  out.print(escapeAttr(wfl_name));
  out.print("'>\n            <input type=hidden name=wfl_step_name value='");
  out.print(escapeAttr(wfl_step_name));
  out.print("'>\n            ");
  out.print(bl.getIntoForm());
  out.print("\n\n        ");
  
        String container_name = "";
        if (null != container)
        {
          container_name = container.getName();
        }
  
        String container_type_text = "";
        if (null != container_type)
        {
          container_type_text = container_type.toString(ctx);
        }
  
        // Example title: the "tabs for" text, then the container type name, a space, the "edit"
        // text, ": " and the container name. Type and name fall back to empty strings when the
        // container or its type is null.
        String table_title = ctx.getMessage( ResourceList.CATALOG_LEXICON_TABS_FOR).
                             toString() + container_type_text + " " + 
                             ctx.getMessage(ResourceList.GENERAL_INFO_SINGLE_EDIT).toString() + ": " + 
                             container_name;
  
        String[] table_header = new String[] {"", 
                                              ctx.getMessage(ResourceList.GENERAL_INFO_TAB_NAME).toString(), 
                                              ctx.getMessage(ResourceList.GENERAL_INFO_ATTR_COLLECTIONS).toString()
                                              };
    
        String[] the_rows_of_data = new String[table_header.length];
        TableBean table = new TableBean(fuzaoRequest, ctx, subMenu, table_title, table_header.length, table_header, null, null);
        table.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_TABS_DEFINED).toString());
        
        // Tabs are read only for a real view id. With the default id (for example on the workflow
        // path) the table stays empty and shows the no-tabs message.
        GenCtgEtpEntryTabbedPane [] tab_data = GenCtgEtpEntryTabbedPane.EMPTY_ARRAY;
        
        if (Checks.CTG_VIEW_ID_DEFAULT_VALUE != ctg_view_id)
        {
          tab_data = GenCtgEtpEntryTabbedPaneTable.getByViewIdContainerTypeId
          (ctx, companyId, ctg_view_id, ctg_sub_view_id, p_container_type, p_container_id);
        }
        // Each row holds a radio whose value is the tab id (read by get_selected_radio), the
        // escaped tab name as an edit link, and a nested table of the tab's attribute group names.
        // The nested table needs one query per tab.
        for (int ii=0; ii < tab_data.length; ii++)
        {
          int j=0;
          GenCtgEtpEntryTabbedPane  tab = tab_data[ii];
          int tab_id = tab.getTabId();
  
  
          // radio
          RadioInputCtrl ric = new RadioInputCtrl(ctx, "tab_pane_id", "" + tab_id,false);
          the_rows_of_data[j++] = ric.toString(); 
          
          // name. We make the name a link to push the edit details
          the_rows_of_data[j++] = "<a href=# onclick='submitEdit2(" + tab_id + "); return false'>" + escapeAttr(tab.getTabName()) + "</a>";
  
          GenCtgTpaTabbedPaneAttr[] etpAttrs = 
          GenCtgTpaTabbedPaneAttrTable.getByTabId(ctx, companyId, tab_id);
          TableBean tableAttr = new TableBean(fuzaoRequest, ctx, subMenu, "", 0, null, null);
          tableAttr.setType(1);
          tableAttr.setMsgIfEmpty(ctx.getMessage(ResourceList.CATALOG_INFO_NO_ATTRIBUTES_SELECTED).toString());
          String[] rows_of_attrs = new String[1];
  
          for (int i=0; i < etpAttrs.length; i++)
          {
            GenCtgTpaTabbedPaneAttr etpAttr = etpAttrs[i];
            rows_of_attrs[0] = new AttrGroupDataGatherer(ctx).getNameById(etpAttr.getAttrGroupId());
            tableAttr.addRow(rows_of_attrs);
          }
     
          the_rows_of_data[j++] = tableAttr.displayTable(); 
          table.addRow(the_rows_of_data);
        }
        
        out.println(table.displayTable());
  
        out.println("</form>");
  
  ////////////////////////////////////////////////////////////////////////////////////////////////
  // now add the required buttons to the button list and display it on the page
  
        buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_NEW_BUTTON),"onclick='submitNew(); return false'", true));
  
        if (tab_data.length > 0)
        {
          buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON),"onclick='submitEdit(); return false'", true));
          buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON),"onclick='submitDelete(); return false'", true));
        }
  
        if (tab_data.length > 1)
        {
          buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),"onclick='submitUpDown(\"" + _UP + "\"); return false'", true));
          buttonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),"onclick='submitUpDown(\"" + _DOWN + "\"); return false'", true));
        }
      
    } // else part of if for view validity
    // display the button options
    out.println(ctx.getGUIContext().getLook().getScroller(subMenu, buttonList));
    out.println(buttonList.toString());
  
    out.print("\n\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
  
    out.print("\n\n\n<!-- start footer -->\n\n");

  } 
  ctx.getPerfLog().end("Page::Body::"+ctx.getPageURL(subMenu)); 

  out.print("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
try {
// Timing failures are printed and swallowed, so the closing script, bottom row and body end tags
// are still written.
timer.stop();
 
   out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");

AustinPerformance.update(subMenu, timer.getDiff());


} catch(Throwable any) {
any.printStackTrace();
}
out.print("\n// alert(sPerformance);\n</script>\n\n");
  out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu));
  out.print("\n\n</body>\n</html>\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n");
  out.print("\n\n");
  out.print("\n");
  
  } catch (Throwable t) { 
    // By default the error output is a script that sends the top window to the static error page.
    // It is replaced by a stack-trace panel only when exception_visible is "true" and the user
    // isAustin(). Whatever errHandler holds is printed in finally, even if building the panel
    // fails.
    String errHandler = "<script language=\"JavaScript\">\n" +
                        "top.document.location.href = \"" + Tools.getURL(ctx,ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                        "</script>\n";
    try {
      if (!(t instanceof com.ibm.ccd.common.error.AustinException)) {
        Logger.getLogger("jsp.footer").error("Not an AustinException", t);
      }
      if ("true".equals(Configuration.getValue("exception_visible","")) && ctx.isAustin()) {
            CharArrayWriter caw = new CharArrayWriter(1000);
            PrintWriter pw = new PrintWriter(caw);
            t.printStackTrace(pw);
            errHandler = UtilBean.showError(ctx, caw.toString());
            pw.close();
      }
    } catch (Throwable t1) {
    } finally {
      out.println(errHandler);
    }
  } finally {
    try {
      // cleanUp first drops any transaction left by the body. The page span is closed before a
      // fresh transaction is opened just for writing the performance log. A failure rolls back
      // only that write.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::"+ctx.getPageURL(subMenu)); 
      ctx.getDBContext().useTransaction();
  
      // dump the info from the internal performance log to the database
      int profileID = ctx.getPerfLog().dump();
  
      // show a link to the page profile if the performance popup is enabled
      try {
        // perfPopupFlag is set to true and never changed, so the profile link depends only on a
        // PERF_POPUP entry in the session. Its failures are logged without affecting the commit.
        if (null != ctx.getSessionContext().getFromSession("PERF_POPUP") && perfPopupFlag)
        {
          // produce the html that links to the new window.
          String targetURL = 
          Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS) + "?profile_id=" +
          profileID;
          String snippet = UtilBean.getSubmitButtonJS(ctx, "<b><u> Page Profile </u></b>", "onClick=\"openTrigoPopupWin('" + targetURL + "'); return false;\"", false);
          out.println(UtilBean.showResult(ctx, "Profile info for " + profileID + " ready at " + snippet));
  
        } // if
      } catch (Throwable anyl) {
        Logger.getLogger("jsp.footer").error("Could not display popup", anyl);
      }
  
      ctx.getDBContext().commit();
    } catch (Throwable t) {
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    }
    finally {
      ctx.getDBContext().cleanUp();
    }
    // Pairs with the registerJSP call and runs after every exit from the main try except the early
    // login forward.
    FuzaoThread.unregisterThread();
  
  } // finally

  // Other code may have recorded a forward on the GUI context during this request. Its parameters
  // are appended as stored, the first with "?" and the rest with "&", in HashMap order. For
  // example, entries a=1 and b=2 give "?a=1&b=2" or "?b=2&a=1".
  if ((null != ctx) && (null != ctx.getGUIContext()) && (ctx.getGUIContext().isJSPForwardSet()))
  {
    StringBuffer fwURL = new StringBuffer("");
    HashMap params = ctx.getGUIContext().getJSPForwardParams();

    if ( ( null != params ) && ( params.size() > 0 ) ) 
    {
      int tmpCnt = 0;
      Iterator iForParams = params.entrySet().iterator();
      while(iForParams.hasNext()) 
      {
        Map.Entry e = (Map.Entry)iForParams.next();
        String sKey = (String)e.getKey();
        String sVal = (String)e.getValue();

        if(0 == tmpCnt)
        {
          fwURL.append("?" + sKey + "=" + sVal + "");
        }
        else
        {
          fwURL.append("&" + sKey + "=" + sVal + "");
        }
        tmpCnt++;
      } //  while() 
    } //  if ( ( null != params ) && ( params.size() > 0 ) ) 
    String theURL = ctx.getGUIContext().getJSPForwardURL() + fwURL.toString();
    // reset the forwarding before forwarding
    ctx.getGUIContext().setJSPForwardURL(null);
    out.clear();
    pageContext.forward(theURL);
    return;
  }

  out.print("\n");
  out.print("\n");
  out.print("\n");
   

   
    } catch (Throwable exception)
      {
        // Pops any nested body writers back to the page's own writer, then hands the exception to
        // the container's page-exception handling.
        while (out != null && out != _originalOut) {
          out = pageContext.popBody();
        }
        ((PageContextImpl)pageContext).handlePageException(exception);
      }
  } 
}
