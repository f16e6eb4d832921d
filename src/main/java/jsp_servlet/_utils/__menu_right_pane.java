/*
 * Renders the right pane of the menu frame. A signed-in session gets an HTML page holding one
 * full-size iframe that loads the home page; any other session is forwarded to the login page.
 * _jspService gets or creates the session's AustinContext and may rebuild it from a trigo_login
 * parameter. It then checks page privileges and wraps the rendering in perf-log timing, with a DB
 * commit or rollback in finally. After rendering, a pending forward URL stored in the GUI context
 * is consumed and replaces the page. The two staleness methods check the JSP and its two include
 * files.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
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

public final class __menu_right_pane extends JspBase implements StaleIndicator {

  /**
   * Page object id used for every ctx lookup below (page URL, page id, Austin-only flag) and for
   * the privilege exemptions; being static, it is shared by all requests.
   */
  static int subMenu = ResourceList.PAGE_OBJ_MENU_RIGHT_PANE ;
/**
 * Returns true as soon as any of the three resources is stale against the recorded timestamp, so
 * the container reloads the page when the JSP or either include changes; the checker is the
 * servlet context cast to StaleChecker.
 */
public boolean _isStale() {
  ServletContext context = null;
  StaleChecker staleChecker = null;
  context = getServletConfig().getServletContext();
  staleChecker = (StaleChecker)context;
    if (staleChecker.isResourceStale("/utils/menu_right_pane.jsp", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
    if (staleChecker.isResourceStale("/utils/login.jsp.include", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
    if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
  return false;
}

/**
 * Same three checks as _isStale, but with a checker supplied by the caller, so no instance is
 * needed.
 */
public static boolean _staticIsStale(StaleChecker staleChecker) {
    if (staleChecker.isResourceStale("/utils/menu_right_pane.jsp", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
    if (staleChecker.isResourceStale("/utils/login.jsp.include", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
    if (staleChecker.isResourceStale("/utils/login_footer.jsp.include", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
  return false;
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
{
  JspFactory factory = JspFactory.getDefaultFactory();
  // Buffered 8192-char writer with autoflush and session support; the buffer is what lets
  // out.clear() discard written text before a forward.
  PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
  JspWriter out = pageContext.getOut();
  JspWriter baseOut = out;
  HttpSession session = request.getSession(true);

  try {
    out.print("<!--\n");
    out.print("-- Example Confidential\n");
    out.print("-- OCO Source Materials\n");
    out.print("-- 5724-I68.\n");
    out.print("-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n");
    out.print("-- US Government Users Restricted Rights - Use, duplication or disclosure\n");
    out.print("-- restricted by GSA ADP Schedule Contract with Example Corp.\n");
    out.print("-->\n\n");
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
    out.print("\n");
    out.print("\n\n");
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
 
  //disable caching of the page

    response.setHeader("Pragma", "no-cache");
    // These headers ask browsers and proxies not to cache the pane.
    response.setHeader("Expires", "-1");
    response.setHeader("Cache-Control", "no-cache");

    out.print("\n\n");
    out.print("\n\n");
    response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
    out.print("\n");

  AustinContext ctx = (AustinContext) session.getAttribute("ctx");

  // Double-checked under the session lock, so two concurrent first requests on one session share a
  // single AustinContext instead of each storing its own.
  if (ctx == null) {
    synchronized(session) {
      ctx = (AustinContext) session.getAttribute("ctx");

      if (ctx == null) {
        ctx = new AustinContext();
        session.setAttribute("ctx", ctx);
      }
    }
  }
 
  FuzaoRequest myRequest = new FuzaoRequest(request);
 out.print("\n");
 
  //Generic page start: authorization check and profiling inside a try ... catch,
  //followed by the profiling end and cleanup in the finally block

  int isPerfPopupDisplayed = 1;

  //a login key in the request reinitializes the context from the request
  String LoginKey = StringUtils.checkString(myRequest.getParameter("trigo_login"), null);
  // A login key makes the context rebuild itself from the request before the validity check, so a
  // login request can pass that check here.
  if (LoginKey != null) {
    ctx.initializeContextFromRequest(myRequest);
  }
  // Only a valid security context renders the page; otherwise the else branch forwards to login.
  if (ctx.getSecurityContext().isValid()) {
  try {
    // Registered here and unregistered at the end of the outer finally, so every path through the
    // try releases the thread entry.
    FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
    ctx.getPerfLog().reset();
    ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
    // True only when the user lacks the action "<pageId>__view" and the page is not one of the
    // exempt page objects; e.g. a user without view access to this pane gets true.
    boolean privCheck = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                        && !ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                        && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                        && subMenu != ResourceList.PAGE_OBJ_RENDERER
                        && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                        && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
    // An Austin-only page is refused to a context that is not Austin.
    boolean austinPageFlag = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
    // Don't nullify context for help systems.
    if((privCheck || austinPageFlag) && ctx.getPageId(subMenu).indexOf("HELP_") != 0 ) {
      // The page is still written in this request; only the context's validity flag changes. Page
      // ids starting with HELP_ are never invalidated here.
      ctx.setValid(false);
    }
    ctx.getGUIContext().setCurrentSubMenu(subMenu);
    ctx.getCompanyId();

  //right pane: an iframe holding the home page
 out.print("\n\n");
 out.print("\n");
 out.print("\n<html>\n<head>\n\n</head>\n\n<body bgcolor=\"");
out.print(String.valueOf(ctx.getGUIContext().getLook().getBodyBackGround()));
 out.print("\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\">\n\n<IFRAME name=rightframe application=yes scrolling=no frameborder=\"0\" width=100% height=100% src='");
// The iframe source comes from Tools.getURL for the home page object, and the body colour comes
// from the current look.
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_MY_HOME)));
 out.print("' topmargin=0 leftmargin=0 rightmargin=0 bottommargin=0 marginheight=0 marginwidth=0 style='border-right:0'>\n</IFRAME>\n\n</body>\n</html>\n\n");
 out.print("\n");
 out.print("\n");
 out.print("\n");
 out.print("\n");
 out.print("\n");
 out.print("\n");
 out.print("\n");
 out.print("\n\n");
 out.print("\n");

  }
  catch (Throwable t) {
    // Default error output is a script that sends the top window to the static error page.
    String strErr =   "<script language=\"JavaScript\">\n"
                     +"top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR)+ "\"\n"
                     +"</script>\n";
    try {
       if (!(t instanceof AustinException)) {
         Logger.getLogger("jsp.footer").error("Not an AustinException", t);
       }

       // Only when exception_visible is exactly "true" and the context is Austin does the
       // formatted stack trace from UtilBean.showError replace the redirect script.
       if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
         CharArrayWriter w = new CharArrayWriter(1000);
         PrintWriter pw     = new PrintWriter(w);
         t.printStackTrace(pw);
         strErr = UtilBean.showError(ctx, w.toString());
         pw.close();
       }
    }
    catch (Throwable onInternalErrors) {
    }
    finally {
      // Printed even if building the message failed, in which case the redirect script is what
      // gets written.
      out.println(strErr);
    }
  }
  finally {
    try {
      // The perf log is dumped after useTransaction and is then committed by the commit below, or
      // rolled back by the outer catch.
      ctx.getDBContext().cleanUp();
      ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
      ctx.getDBContext().useTransaction();
      int perfLogId = ctx.getPerfLog().dump();
      try {
         // isPerfPopupDisplayed is always 1 here, so only the PERF_POPUP session entry decides;
         // e.g. dump id 42 yields a button opening the analysis page with ?profile_id=42.
         if (ctx.getSessionContext().getFromSession("PERF_POPUP") != null && isPerfPopupDisplayed != 0) {
           String strURL = Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS)+ "?profile_id=" + perfLogId;
           String button = UtilBean.getSubmitButtonJS(ctx, "<b><u> Page Profile </u></b>", "onClick=\"openTrigoPopupWin('" + strURL + "'); return false;\"", false);
           out.println(UtilBean.showResult(ctx, "Profile info for " + perfLogId + " ready at " + button));
         }
      }
      catch (Throwable t) {
        Logger.getLogger("jsp.footer").error("Could not display popup", t);
      }
      ctx.getDBContext().commit();
    }
    catch (Throwable t) {
      // Any failure in the cleanup, timing or commit steps rolls back and logs; the cleanUp in
      // finally runs either way.
      ctx.getDBContext().rollback();
      t.printStackTrace();
      Logger.getLogger("jsp.footer").error("Performance: rollback", t);
    }
    finally {
       ctx.getDBContext().cleanUp();
    }
    FuzaoThread.unregisterThread();
  }
}
else {
  //not logged in: remember where to return and forward to the login page
  String return_url = (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER
                       || null != LoginKey)
                      ? myRequest.getRequestURI() + "?" + myRequest.getQueryString()
                      : null;
  ctx.getGUIContext().setJSPForwardURL(return_url);
 out.print("\n");
// Discards the buffered text so the forward sends only the login page.
out.clear();
   pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
  return;
}
 
  //forward to a pending URL, appending its parameters

  if ((null != ctx) &&
      (null != ctx.getGUIContext()) &&
      (ctx.getGUIContext().isJSPForwardSet())) {
    // Builds a query string from the stored map: the first entry gets '?', the rest '&'; e.g.
    // {a=1, b=2} gives ?a=1&b=2, in the map's iteration order.
    StringBuffer forwardParamsBfr = new StringBuffer("");
    HashMap forwardParams      = ctx.getGUIContext().getJSPForwardParams();
    if ((null != forwardParams) && (forwardParams.size() > 0)) {
      String key   = null;
      String value = null;
      int    current = 0;
      Iterator iter = forwardParams.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry param = (Map.Entry) iter.next();
        key   = (String) param.getKey();
        value = (String) param.getValue();
        if (current == 0) {
          forwardParamsBfr.append("?"+key+"="+value+"");
        } else {
          forwardParamsBfr.append("&"+key+"="+value+"");
        }
        ++current;
      }
    }
    String fwdURL = ctx.getGUIContext().getJSPForwardURL() + forwardParamsBfr.toString();
    // Cleared before forwarding so a pending forward fires only once.
    ctx.getGUIContext().setJSPForwardURL(null);
  out.clear();
    pageContext.forward(fwdURL);
    return;
  }
 
    out.print("\n");
    out.print("\n");
    out.print("\n");
  } catch (Throwable t) {
    // Pops nested body writers back to the base writer so the container's error handling writes to
    // the real response.
    while ((out != null) && (out != baseOut)) {
      out = pageContext.popBody();
    }

    ((PageContextImpl)pageContext).handlePageException(t);
  } 
}
}
