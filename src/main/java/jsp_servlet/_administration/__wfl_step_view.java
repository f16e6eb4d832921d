/*
 * Serves the administration page that edits the catalog views attached to one workflow step. It
 * checks the session and page access, writes the shared page header, rebuilds the step from posted
 * parameters, applies the requested doit action and renders attribute-group selection tables. The
 * AustinContext kept in the session under "ctx" carries security, locale, GUI, database and
 * performance state through every stage, and the workflow cached in the session under "workflow"
 * is reused across posts. Views live in the step's map keyed by view type and location id; the
 * delete, add_location, delete_location and wfl_step_view_save actions change that map or the
 * database before the tables are drawn from it. The forms echo the step's fields as hidden inputs
 * so each post can rebuild the same step, and errors become a redirect script while a closing
 * block releases the database context, performance log and thread registration before any
 * requested forward.
 */
package jsp_servlet._administration;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enum_.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enum_.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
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
import com.ibm.ccd.common.selectBeans.ISelectBean;
import com.ibm.ccd.common.selectBeans.ISelectBeanAdapter;
import com.ibm.ccd.common.selectBeans.SelectBeanManager;
import com.ibm.ccd.common.selectBeans.SelectCtg;
import com.ibm.ccd.common.selectBeans.SelectCtgView;
import com.ibm.ccd.common.selectBeans.SelectStringBean;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.controls.DateInputCtrl;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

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

/**
 * JSP page servlet; implementing StaleIndicator lets the servlet container ask, through _isStale
 * or _staticIsStale, whether the page or any included resource is newer than the times recorded in
 * this class.
 */
public final class __wfl_step_view extends JspBase
                                    implements StaleIndicator
{
    /**
     * Page id for this screen, shared by every request: it picks the page URL, title, menu, access
     * action, user-activity log entry and performance-log labels. It is static and not final, so
     * any assignment would affect all concurrent requests.
     */
    static int subMenu = ResourceList.PAGE_OBJ_WFL_STEP_VIEW;
    static final String cvsHeader = "$Header: //depot/dev/main/public_html/administration/wfl_step_view.jsp#69 $";
    static final String cvsTagName = "$Name:  $";

    /**
     * Chooses which catalog view types apply to the workflow's container kind. For a catalog
     * workflow every type is kept except names starting with CATEGORY_ and the two item list and
     * search names; otherwise only CATEGORY_ names not ending in _SEARCH are kept. Example:
     * CATEGORY_EDIT returns false for a catalog and true otherwise. The same test filters the
     * generated setupForSubmit script, the save loop and the render loop, so the hidden fields
     * drawn, the JavaScript that fills them and the parameters read back all cover the same set of
     * types.
     */
    private boolean displayCurrentCatalogViewEnum(String db, boolean isCatalog)
    {
        if (isCatalog == true)
        {
            // don't support category_*
            // don't support item search
            if (db.startsWith("CATEGORY_") ||
                db.equals("ITEM_LIST") ||
                db.equals("ITEM_RICH_SEARCH"))
                return false;
        }
        else
        {
            // only support category_ *** (not *_search)
            if (db.startsWith("CATEGORY_") == false ||
                db.endsWith("_SEARCH") == true)
                return false;
        }

        return true;
    }

    /**
     * Escapes the five characters that end or break an HTML attribute value. The single quote
     * matters because most hidden inputs here quote values with '. For example, a'b<c becomes
     * a&#39;b&lt;c. A null value prints as the text "null".
     */
    private static String htmlAttr(Object value)
    {
        String s = String.valueOf(value);
        // Starts with sixteen spare chars so a few entity expansions, each adding up to five
        // characters, fit before the buffer has to grow.
        StringBuffer buf = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch (c)
            {
                case '&': buf.append("&amp;"); break;
                case '<': buf.append("&lt;"); break;
                case '>': buf.append("&gt;"); break;
                case '"': buf.append("&quot;"); break;
                case '\'': buf.append("&#39;"); break;
                default: buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * Checks the main page path against the single time from getDeclaredTimeList0, then each
     * included path against the time at the same index in getDeclaredTimeList1; the first stale
     * resource returns true, and false means none was stale.
     */
    public boolean _isStale()
    {
            StaleChecker _jsp_checker = (StaleChecker) this.getServletConfig().getServletContext();

            long[] _jsp_ftl = getDeclaredTimeList0();
            if (_jsp_checker.isResourceStale("/administration/wfl_step_view.jsp", _jsp_ftl[0], "7.0.2.0"))
                return true;

            // Names and times are paired by index, so getDeclaredNameList1 and
            // getDeclaredTimeList1 must keep the same length and order; a shorter time array would
            // throw ArrayIndexOutOfBoundsException here.
            _jsp_ftl = getDeclaredTimeList1();
            String[] _jsp_fnl = getDeclaredNameList1();
            for (int _jsp_l = 0; _jsp_l<_jsp_fnl.length; _jsp_l++) {
                if (_jsp_checker.isResourceStale(_jsp_fnl[_jsp_l], _jsp_ftl[_jsp_l], "7.0.2.0"))
                    return true;
            }

            return false;
    }

    /**
     * Same check as _isStale, but with a checker passed in, so it needs no servlet instance or
     * servlet context.
     */
    public static boolean _staticIsStale(StaleChecker _jsp_checker)
    {
            long[] _jsp_ftl = getDeclaredTimeList0();

            if (_jsp_checker.isResourceStale("/administration/wfl_step_view.jsp", _jsp_ftl[0], "7.0.2.0"))
                return true;

            _jsp_ftl = getDeclaredTimeList1();
            String[] _jsp_fnl = getDeclaredNameList1();
            for (int _jsp_l = 0; _jsp_l<_jsp_fnl.length; _jsp_l++) {
                if (_jsp_checker.isResourceStale(_jsp_fnl[_jsp_l], _jsp_ftl[_jsp_l], "7.0.2.0"))
                    return true;
            }

            return false;
    }

    /**
     * Handles one request in a fixed order: page context and session context, login check with
     * forward and return when the security context is invalid, page-access and logging setup,
     * header and menu output, then either the step view body or a no-privilege warning, then the
     * footer. The inner try turns any Throwable into an error script, its finally releases the
     * database context and performance log, and only after that is a pending JSP forward followed.
     * Anything escaping all of this goes to the container's page exception handling.
     */
    public void _jspService(HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException
    {

        PageContext pageContext = null;
        // Arguments mean no error page, a required session, an 8192-character buffer and
        // auto-flush. The out.clear() calls before the login and final forwards only work while
        // the buffer has not yet been flushed, since JspWriter.clear throws once output has been
        // sent.
        pageContext = JspFactory.getDefaultFactory().getPageContext(this,
            request, response, null, true, 8192, true);

        JspWriter out = pageContext.getOut();
        // Keeps the page's base writer so the outer catch can pop any nested body writers back
        // down to it before reporting the exception.
        JspWriter _jspx_out = out;
        HttpSession session = request.getSession(true);

        try {

            out.print("<!--\n-- Example Corp Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Example Corp.\n-->\n\n");
            // These bare newlines are template whitespace; they sit in the buffer and are
            // discarded by out.clear() if the request is forwarded to login.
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
            out.print("\n\n\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");

            // The three headers keep browsers and proxies from caching the page, whose content
            // depends on session state and posted form fields.
            response.setHeader("Pragma", "no-cache");

            response.setHeader("Expires", "-1");

            response.setHeader("Cache-Control", "no-cache");

            out.print("\n\n");
            out.print("\n\n");

            // Setting the content type after output has been printed works only because nothing
            // has been flushed yet.
            response.setContentType("text/html; charset="+Const.CHARSET_VALUE);
        out.print("\n");

             /* getting ctx */
             AustinContext ctx;
         // Locking the session makes the read, null check and create of the context one step for
         // concurrent requests of the same session, so two requests cannot each store their own
         // new context.
         synchronized (session) {
            ctx    = (AustinContext)session.getAttribute("ctx");
            if (ctx == null)  {

                ctx  = new AustinContext();
                session.setAttribute("ctx", ctx);
            }
         }

            out.print("\n");

            /*
             * add optional trigo_login functionality
             */
            FuzaoRequest fuzaoRequest = new FuzaoRequest(request);
             int _performance_popup = 1;
             // When trigo_login is given, the context is initialized from the request before the
             // validity check below, so that initialization can change the outcome of the check.
             String trigo_login = StringUtils.checkString(fuzaoRequest.getParameter("trigo_login"), null);
             if (null != trigo_login)
             {
                 ctx.initializeContextFromRequest(fuzaoRequest);
             }
            // An invalid security context leads to the login page. The return URL is built as
            // request URI plus '?' plus query string only for the secure-invoker page or a
            // trigo_login request; in every other case null is stored as the forward URL.
            if (!ctx.getSecurityContext().isValid()) {

                    String request_url = null;
                    /* encoding current URL for redirect after login */
                    if (subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER || null != trigo_login)
                    request_url = fuzaoRequest.getRequestURI() + "?" + fuzaoRequest.getQueryString();

                    /* set to ctx request_url */
                    ctx.getGUIContext().setJSPForwardURL(request_url);

            out.print("\n");
// Drops all buffered output so the login page starts clean; the return then skips the whole page,
// and because this point is outside the inner try, no footer, cleanup or thread unregistration
// runs.
out.clear();
                // clear the writer and forward to login page
                pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));

                // no more processing for invalid page
                return;
            }

           try {

            // Registers this page against the current thread; the inner finally calls
            // FuzaoThread.unregisterThread, so every path through the inner try releases it.
            FuzaoThread.registerJSP(ctx.getPageURL(subMenu));

            // reset the performance log for this page
            ctx.getPerfLog().reset();
            // Opens the outer Page section of a freshly reset performance log; the Header and Body
            // sections nest inside it, and the inner finally ends it by the same label before
            // dumping the log.
            ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));

            // page access check; help pages stay reachable
            boolean noPrivilege = subMenu != ResourceList.PAGE_OBJ_NO_PRIVILEGE
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT
                && !ctx.getSecurityContext().hasAccess(
                    ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))
                && subMenu != ResourceList.PAGE_OBJ_ADM_EFF_COMPANY
                && subMenu != ResourceList.PAGE_OBJ_RENDERER
                && subMenu != ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP
                && subMenu != ResourceList.PAGE_OBJ_SIGN_OUT;
            // noPrivilege holds when this is not one of the exempt pages and the user lacks the
            // '<pageId>__view' action; austinOnly holds when the page is flagged for the austin
            // context and the current context is not. Either one marks the context invalid unless
            // the page id starts with HELP_, and the ctx.isValid() test below then shows the
            // warning instead of the body.
            boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) && !ctx.isAustin();
            if ((noPrivilege || austinOnly) && ctx.getPageId(subMenu).indexOf("HELP_") != 0)
                ctx.setValid(false);

            ctx.getGUIContext().setCurrentSubMenu(subMenu);
            // companyId is read here and used only for the user-activity log entry in the austin
            // context.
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

            // Measures server time for the page; it is stopped after the body, and its difference
            // in milliseconds is printed into the client performance script and reported to
            // AustinPerformance.
            AustinTimer timer = new AustinTimer();

             // locale given as lang_country_variant
             if (null != fuzaoRequest.getParameter("locale"))
             {
                // The locale parameter is split on underscores into language, country and variant,
                // each defaulting to empty. Example: 'fr_CA' gives Locale('fr','CA',''), 'de'
                // gives Locale('de','',''), and in 'en_US_A_B' the fourth token is ignored.
                String locale_str = fuzaoRequest.getParameter("locale");
                String country = "", lang = "", variant = "";
                StringTokenizer tk = new StringTokenizer(locale_str, "_");
                if (tk.hasMoreTokens())
                {
                    lang = tk.nextToken();
                    if (tk.hasMoreTokens())
                    {
                            country = tk.nextToken();
                        if (tk.hasMoreTokens())
                            variant = tk.nextToken();
                    }
                }
                ctx.getLocaleContext().setLocale(new Locale(lang, country, variant));
            }

            // register log info if log

            int user_id = -1, company_id = -1, page_id = -1;
            // Bit 0 of the log flag enables user-activity logging; one row with user, company,
            // page and current time is inserted per page view. The company comes from
            // ctx.getCompanyId() in the austin context and from the security context otherwise.
            if ((1 & ctx.getSecurityContext().getLogFlag()) == 1) {
                user_id = ctx.getSecurityContext().getUserId();
            company_id = (ctx.isAustin()?companyId:ctx.getSecurityContext().getCompanyId());
            page_id = subMenu;

            GenSecLogUseractivityTable.insert(ctx,
                                                new GenSecLogUseractivity(user_id, company_id,
                                                page_id, new Date()));
            }

            // put subMenu page id into ctx

            ctx.getLocalContext().setPage(subMenu);

            ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));

           // A display_look parameter rebuilds the GUI look before the head is written, so the
           // stylesheet, scroller and paragraph markup below come from the new look.
           if ( null != fuzaoRequest.getParameter("display_look"))
              ctx.getGUIContext().buildLook(fuzaoRequest.getParameter("display_look").toString());

            out.print("\n\n\n<html>\n<head>\n<title>");
out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
out.print("</title>\n<link rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n<link rel=stylesheet type=\"text/css\" href=\"/css/tab_style.css\">\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
out.print(String.valueOf(Const.CHARSET_VALUE));
out.print("\">\n\n");
out.print(String.valueOf(UtilBean.getHeadFont()));
out.print("\n<script src=\"/js/tools.js\"></script>\n\n");
out.print("\n<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n\n<script>\nfunction nyi() { alert('not yet implemented');}\nMenu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n//Menu.prototype.mouseHoverDisabled = true;\nMenu.prototype.showTimeout = 250;\nMenu.prototype.closeTimeout = 250;\n</script>\n\n\n");
out.print("\n\n");
out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
out.print("\n\n");
out.print(String.valueOf(UtilBean.getAppFont(ctx)));
out.print("\n\n");

    // Session-timeout values in seconds, with 1800 as the fallback given to checkInt; the warning
    // fires one sixth of the idle limit before expiry. Example: 1800 gives a warning interval of
    // 300, a prompt after (1800 - 300) * 1000 = 1,500,000 ms and the text '5 minutes'. Integer
    // division truncates: a limit of 100 gives 16 seconds and a message of 0 minutes.
    int max_inactive_interval = StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800);
    int reset_warning_interval = max_inactive_interval / 6;

out.print("\n<script language=\"JavaScript\">\n\n\n    setLastPostTime();\n    function resetTrigoSessionIE4()\n    {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval)*1000));
out.print(")\n        {\n            if (window.confirm(\"Your session will time-out in ");
out.print(String.valueOf((reset_warning_interval / 60)));
out.print(" minutes. Would you like to reset your session with the server?\"))\n            {\n                var f = document.reset_session_form;\n                f.submit();\n                window.setTimeout(\"resetTrigoSessionIE4()\", ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval) * 1000));
// When the prompt is not yet due, the script reschedules itself for the remaining time, the
// threshold minus the time since the last post, so a post during the wait pushes the prompt back.
out.print(");\n            }\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionIE4()\", ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval)*1000));
out.print("-timeSinceLastPost);\n        }\n    }\n\n    function resetTrigoSessionPopup(a) {\n        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n        if (timeSinceLastPost >= ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval)*1000));
out.print(")\n        {\n            h = 100;\n            w = 100;\n            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n\n            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n            reset_session_window.document.writeln('<html><body>');\n            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n            reset_session_window.document.writeln('    if (window.confirm(\"Your session will time-out in ");
out.print(String.valueOf((reset_warning_interval / 60)));
out.print(" minutes. Would you like to reset your session with the server?\"))');\n            reset_session_window.document.writeln('    {');\n            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval) * 1000));
out.print(");');\n            reset_session_window.document.writeln('    }');\n            reset_session_window.document.writeln('<\\/script>');\n            reset_session_window.document.writeln('</body></html>');\n            reset_session_window.close();\n        }\n        else\n        {\n            window.setTimeout(\"resetTrigoSessionPopup()\", ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval)*1000));
out.print("-timeSinceLastPost);\n        }\n    }\n\n    if (IE4)\n    {\n        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n        document.writeln(\" action='/blank.jsp'></form>\");\n        window.setTimeout(\"resetTrigoSessionIE4()\", ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval)*1000));
out.print(");\n    }\n    else\n    {\n        window.setTimeout(\"resetTrigoSessionPopup()\", ");
out.print(String.valueOf((max_inactive_interval - reset_warning_interval)*1000));
out.print(");\n    }\n</script>\n\n<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n\n");
out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
out.print("\n\n<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n\n<style type=\"text/css\">\n.coolButton\t{width: 20; height: 20; margin: 1px;}\n</style>\n\n</head>\n\n<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n");
// path becomes the breadcrumb table. Its cells quote attributes with single quotes because the
// whole table is later placed inside a double-quoted JavaScript string literal, where a double
// quote would end the string.
StringBuffer path = new StringBuffer();
        StringBuffer trailNavigation = new StringBuffer();

        TopMenu2 tmp_menu = ctx.getMenu(subMenu);
        IColorScheme csch = ctx.getGUIContext().getColorScheme(tmp_menu.getColorSchemeName());

        path.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");

            trailNavigation.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
            trailNavigation.append("<b><font color='#111111'>");
            trailNavigation.append(tmp_menu.getMainPageName(ctx));
            trailNavigation.append("</font></b></td>");

            // prepend the parent menus to build the page path
            while (tmp_menu.getParentMenu() != null) {

                // Each step up wraps the trail built so far behind a new linked cell and a
                // separator, so the top menu ends up leftmost. Example: menu C under B under A
                // gives A, B, C in that order with only C unlinked; A uses getName because it has
                // no parent, B uses its main page name.
                tmp_menu = tmp_menu.getParentMenu();

                String name = (tmp_menu.getParentMenu() == null ? tmp_menu.getName() : tmp_menu.getMainPageName(ctx));
                StringBuffer previousNav = trailNavigation;
                trailNavigation = new StringBuffer();
                trailNavigation.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
                trailNavigation.append(ctx.getPageURL(tmp_menu.getMainPageId()));
                trailNavigation.append("'><b><font color='#111111'>");
                trailNavigation.append(name);
                trailNavigation.append("</font></b></a></td>");
                trailNavigation.append("<td valign='middle'>"+csch.getSeparatorImgTag(ctx)+"</td>");
                trailNavigation.append(previousNav);
            }

            path.append(trailNavigation);

            path.append("</tr></table>");

            out.print("\n\n<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n\n<script language='JavaScript'>\n\nvar page_bookmark_mylinks_extra = '';\nvar page_bookmark_mylinks_title = '';\nvar page_bookmark_mylinks_submenu_id = '';\nvar page_bookmark_mylinks_groupid = '';\n");

                             // When the page's add flag is set, a link to this page is escaped for
                             // JavaScript and passed to the left frame's LastVisitedModule. The
                             // generated script tests each frame level for null, so outside the
                             // expected frameset it adds nothing.
                             if (ctx.getPageAddFlag(subMenu)) {
                String link = "<a class=popupMenu target=rightframe href=\""
                                + ctx.getPageURL(subMenu) + "\">" +
                                "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" +
                ctx.getPageTitle(subMenu) +
                "</td></a>";

                out.print("\n   page_bookmark_mylinks_submenu_id = '");
out.print(String.valueOf(ctx.getPageId(subMenu)));
out.print("';\n   var trigoframe = top.frames[0];\n    if (trigoframe != null)\n    {\n        var contentframe = trigoframe.frames[0];\n        if (contentframe != null)\n        {\n           var leftfrm = contentframe.frames[0];\n           if (leftfrm != null\n               && leftfrm.LastVisitedModule != null\n               && leftfrm.LastVisitedModule.instance != null)\n           {\n               leftfrm.LastVisitedModule.instance.addLink('");
out.print(String.valueOf(subMenu));
out.print("', '");
out.print(String.valueOf(StringUtils.escapeForJS(link)));
out.print("');\n           }\n        }\n    }\n");

            }

            out.print("\n\nif (window.parent)\n{\n    if (window.parent.document.getElementById(\"path_of_active_page\"))\n    {\n        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
// The parent window's path_of_active_page element, when present, receives the breadcrumb as
// innerHTML.
out.print(String.valueOf(path.toString()));
out.print("\";\n    }\n}\n\n</script>\n\n");
    // Header timing ends here and body timing begins; the Body section is ended after the valid
    // and warning branches alike.
    ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
            ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));

            // validate security

        if (ctx.isValid()) {

                out.print("\n");
// Client helpers: addLocationhierarchy splits an 'id:name' value on ':', stores both halves in
// submit_view_form, sets doit to add_location and calls setupForSubmit, which submits the form;
// deleteLocationHierarchy does the same with doit delete_location; deleteView submits
// delete_view_form only after a confirm dialog.
out.print("\n\n<script language=\"JavaScript\" src=\"/js/tools.js\"></script>\n\n<script language=\"JavaScript\">\n\nfunction addLocationhierarchy(location)\n{\n    //alert('location = ' + location);\n    var idName = location.split(':');\n    var locationId = idName[0];\n    var locationName = idName[1];\n\n    var f = document.submit_view_form;\n    f.location_id.value = locationId;\n    f.location_name.value = locationName;\n    f.doit.value = \"add_location\";\n    setupForSubmit(document.location_view_form.location_ids.value);\n    //f.submit();\n    return true;\n}\n\nfunction deleteLocationHierarchy(locationId)\n{\n    //alert('locationId = ' + locationId);\n\n    var f = document.submit_view_form;\n    f.location_id.value = locationId;\n    f.doit.value = \"delete_location\";\n    setupForSubmit(document.location_view_form.location_ids.value);\n    //f.submit();\n    return true;\n}\n\nfunction deleteView(viewId)\n{\n    var f = document.delete_view_form;\n\n    if (!confirm('");
out.print(String.valueOf( ctx.getMessage( ResourceList.GENERAL_INFO_SURE_DELETE_CURRENT_VIEW).toString()));
// setupForViewType reads the chosen list '<type>_userList<loc>' and writes comma-joined values and
// permissions into '<type>_attribs<loc>' and '<type>_permissions<loc>', which the save loop reads
// back. An option whose text contains '(V)' becomes V, one containing '(V+E)' becomes E, any other
// R; '(V+E)' does not contain '(V)', so the tests do not overlap. Without a location the suffix is
// empty.
out.print("'))\n    {\n        return false;\n    }\n\n    f.submit();\n    return true;\n}\n\n// view_type {ItemEdit = ie, ItemList = il, ItemPopup = ip, BulkEdit = be}\nfunction setupForViewType(formObj, view_type, locationId)\n{\n\n    var extra = \"\";\n    if (locationId != null && locationId >= 0)\n    {\n        extra = locationId;\n    }\n    //alert('extra = ' + extra);\n    var pos = 0;\n    var ul_attribs = new Array(formObj[view_type+'_userList'+extra].length);\n    var ul_permission = new Array(formObj[view_type+'_userList'+extra].length);\n\n    // go through the selected list of attributes\n    for (i=0; i < formObj[view_type+'_userList'+extra].length; i++)\n    {\n        ul_attribs[i] = formObj[view_type+'_userList'+extra].options[i].value;\n        pos = formObj[view_type+'_userList'+extra].options[i].text.indexOf('(V)');\n\n        // it is either viewable if (V) is found, otherwise, editable\n        if (pos != -1)\n        {\n            ul_permission[i]='V';\n        }\n        else\n        {\n            pos = formObj[view_type+'_use");
out.print("rList'+extra].options[i].text.indexOf('(V+E)');\n            // it is either editable if (E) is found, otherwise, required\n            if (pos != -1)\n            {\n                ul_permission[i]='E';\n            }\n            else\n            {\n                ul_permission[i]='R';\n            }\n        }\n    }\n\n    formObj[view_type+'_attribs'+extra].value = ul_attribs.toString();\n    formObj[view_type+'_permissions'+extra].value = ul_permission.toString();\n\n    //alert(\"success\\nattribs->\"+ul_attribs.toString()+\"\\npermission->\"+ul_permission.toString());\n    return true;\n}\n\n\n</script>\n<script src=\"/js/perSelectListPlay.js\"></script>\n<script src=\"/js/selectSearch.js\"></script>\n\n");
out.print("\n\n");
 // Request parameters with their fallbacks: doit and catalogname become '-1', container_type the
 // catalog db name, wfl_id -1 and the location lists empty.
 String doit = StringUtils.checkString(fuzaoRequest.getParameter("doit"), "-1");
                String catalogname = StringUtils.checkString(fuzaoRequest.getParameter("catalogname"), "-1");
                String container_type = StringUtils.checkString(fuzaoRequest.getParameter("container_type"),ContainerTypeEnum.CATALOG_ENUM.db);
                int wfl_id = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_id"), -1);
                String location_ids = StringUtils.checkString(fuzaoRequest.getParameter("location_ids"), "");
                String location_names = StringUtils.checkString(fuzaoRequest.getParameter("location_names"), "");

                // A workflow already in the session wins over wfl_id; only when none is stored is
                // it looked up by wfl_id and saved, so later posts in the same session keep using
                // that object and its in-memory step views.
                IWorkflow workflow = (IWorkflow)ctx.getSessionContext().getFromSession("workflow");
                if (null == workflow)
                {
                    workflow = ctx.getWorkflowMgr().getWorkflowById(wfl_id);
                    ctx.getSessionContext().saveIntoSession("workflow", workflow);
                }

                int wflId = workflow.getId();
                String wflName = workflow.getName();

                // isCatalog selects which view types displayCurrentCatalogViewEnum admits for the
                // rest of the request.
                boolean isCatalog = false;
                if (workflow.getContainerType().equals(ContainerTypeEnum.CATALOG_ENUM.db))
                {
                    isCatalog = true;
                }

out.print("\n\n<script language=\"JavaScript\">\n// given formobject, setup the form for submit by getting the values from individual objects\nfunction setupForSubmit(locationIds)\n{\n    var formObj = document.submit_view_form;\n    var locations = \"\" + locationIds;\n\n    // call the setup for the four view types before submit\n    ");

                // Writes the body of setupForSubmit: one setupForViewType call per admitted type,
                // except ITEM_LOCATION, which gets a loop over the comma-separated location ids so
                // each location's list is gathered with its id as suffix. Example: locations
                // '12,15' produce calls with locationId '12' and '15'; empty entries are skipped.
                for (int i = 0; i<CatalogViewEnum.dbNames.length; i++)
                {
                    if (displayCurrentCatalogViewEnum(CatalogViewEnum.dbNames[i], isCatalog) == true)
                    {
                    if (!CatalogViewEnum.dbNames[i].equals("ITEM_LOCATION"))
                        out.println("setupForViewType(formObj, '" + CatalogViewEnum.dbNames[i] + "');");
                        else
                        {
                            out.println("if (locations != '')");
                            out.println("{");
                            out.println("  var locationOptions = locations.split(',');");
                            out.println("  for (var ll=0; ll<locationOptions.length; ll++)");
                            out.println("  {");
                            out.println("     var locationId = locationOptions[ll];");
                            out.println("     if (locationId != '')");
                            out.println("     {");
                            out.println("         setupForViewType(formObj, '" + CatalogViewEnum.dbNames[i] + "', locationId);");
                            out.println("     }");
                            out.println("   }");
                            out.println("}");
                        }
                    }
                }

out.print("\n\n        formObj.submit();\n    return true;\n}\n\n</script>\n\n\n\n");

        // The step's own fields arrive from the previous page and are echoed into the forms below,
        // so each post can rebuild the same step.
        int step_id = StringUtils.checkInt(fuzaoRequest.getParameter("wfl_step_id"), -1);
                String step_name = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_name"), "");
                String step_type = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_type"), "");
        String step_description = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_desc"), "");

        String cur_exit_vals_ids = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_vals_ids"), "");
        String cur_exit_vals_names = StringUtils.checkString(fuzaoRequest.getParameter("cur_exit_vals_names"), "");
        String cur_performers_ids = StringUtils.checkString(fuzaoRequest.getParameter("cur_performers_ids"), "");
        String cur_performers_names = StringUtils.checkString(fuzaoRequest.getParameter("cur_performers_names"), "");

        String step_entry = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_entry"), "");
        String step_deadline = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_deadline"), "");

            String duration_type = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_deadline_type"), "");
        String deadline_choice = StringUtils.checkString(fuzaoRequest.getParameter("deadline_choice"), "");

        String date_date = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_date_date"), "");
        String duration = StringUtils.checkString(fuzaoRequest.getParameter("wfl_step_duration"), "");

        String add_items = StringUtils.checkString(fuzaoRequest.getParameter("col_area_add_items_flag"), "");
        String recategorize = StringUtils.checkString(fuzaoRequest.getParameter("col_area_recategorize_flag"), "");
        String reserve_entries = StringUtils.checkString(fuzaoRequest.getParameter("col_area_reserve_entries_flag"), "");

        int location_id = StringUtils.checkInt(fuzaoRequest.getParameter("location_id"), -1);
        // locationIds is the working list of location ids; the add and delete actions and the
        // merge from stored views change it, and it is written back to location_ids after the
        // action branch. supplied_location_id stays -1 unless a location is added in this request.
        MultiTypeList locationIds = DelimitedStringTools.delimStringToIntArrayList(location_ids, ",");
        int supplied_location_id = -1;

        // Each flag is true only when its parameter equals the checkbox value exactly; a missing
        // parameter becomes empty and gives false.
        boolean addItems = add_items.equals("cb_add_items") ? true : false;
        boolean toBeRecategorized = recategorize.equals("cb_recategorize") ? true : false;
        boolean reserveEntries = reserve_entries.equals("cb_reserve_entries") ? true : false;

        boolean dateDeadline = (deadline_choice.equals("date_checked") ? true : false);
        boolean durationDeadline = (deadline_choice.equals("duration_checked") ? true : false);

        WorkflowDeadline deadline = null;
        // A date deadline is built only when deadline_choice is 'date_checked' and a date is
        // given; the text is parsed with DateInputCtrl.dateTimeFormat, and a parse failure
        // propagates to the page error handler.
        if (dateDeadline == true && null != date_date && !date_date.equals(""))
        {
            deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DATE_ENUM);
            Date deadlineDate = DateInputCtrl.dateTimeFormat.parse(date_date);
            deadline.setDate(deadlineDate);
        }
        else if (durationDeadline == true && null != duration && !duration.equals(""))
        {
            deadline = new WorkflowDeadline(WorkflowDeadlineTypeEnum.DURATION_ENUM);
            // The duration is converted to milliseconds and truncated by longValue. Example: 1.5
            // days gives 1.5 * 24 * 60 * 60 * 1000 = 129,600,000; 2 hours gives 7,200,000; any
            // other unit leaves 0. A non-numeric duration throws NumberFormatException, which
            // reaches the error handler.
            double estimated_duration = Double.parseDouble(duration);
            long total_duration = 0;
            if (duration_type.equals("days"))
            {
                total_duration = new Double(estimated_duration*
                                            24.0*
                    60.0*
                    60.0*1000.0).longValue();
            }
            else if (duration_type.equals("hours"))
            {
                total_duration = new Double(estimated_duration*
                                            60.0*
                    60.0*1000.0).longValue();
            }
        deadline.setDuration(total_duration);
        }

        // With no usable choice an empty WorkflowDeadline is used, so deadline is never null when
        // addStep receives it.
        if (null == deadline)
            deadline = new WorkflowDeadline();

        String step_region = null;  // not in use currently

        int view_id = StringUtils.checkInt(fuzaoRequest.getParameter("viewid"), -1);

        ArrayList performers = new ArrayList();
        Set exitValuesMapped = new HashSet();
        ArrayList regionRoleIds = new ArrayList();
        ArrayList regionGroupIds = new ArrayList();
        ArrayList regionUserIds = new ArrayList();
        ArrayList stepEntries = new ArrayList();
        ArrayList stepDeadlines = new ArrayList();

        // Exit values arrive as two '#'-separated strings, one of names and one of ids, paired by
        // position.
        AustinTokenizer exitValTokenizer = new AustinTokenizer(cur_exit_vals_names, '#');
        AustinTokenizer exitValIdTokenizer = new AustinTokenizer(cur_exit_vals_ids, '#');
        HashMap exitValNameIdMap = new HashMap();

        // Pairing stops when either list runs out, pairs with an empty name or id are dropped, and
        // a repeated name keeps its last id. Example: names 'Approve#Reject' with ids '1#2' map
        // Approve to 1 and Reject to 2.
        while (exitValTokenizer.hasMoreTokens() && exitValIdTokenizer.hasMoreTokens())
        {
            String exitValName = exitValTokenizer.nextToken();
            String exitValId = exitValIdTokenizer.nextToken();
            if (null != exitValName && !exitValName.equals("") &&
                null != exitValId && !exitValId.equals(""))
                exitValNameIdMap.put(exitValName, exitValId);
        }

        AustinTokenizer performersTokenizer = new AustinTokenizer(cur_performers_names, '*');
            AustinTokenizer performersIdTokenizer = new AustinTokenizer(cur_performers_ids, '*');

        HashMap performersNameIdMap = new HashMap();
        // Performers use '*' as separator with the same pairing rules: the shorter list ends the
        // loop, empty halves are dropped and a repeated name keeps its last id.
        while (performersTokenizer.hasMoreTokens() && performersIdTokenizer.hasMoreTokens())
        {
            String performerName = performersTokenizer.nextToken();
            String performerId = performersIdTokenizer.nextToken();
            if (null != performerName && !performerName.equals("") &&
                null != performerId && !performerId.equals(""))
                performersNameIdMap.put(performerName, performerId);
        }

        if (null != performersNameIdMap && performersNameIdMap.size() > 0)
        {
            // HashMap iteration order is unspecified, so the performers list does not follow the
            // posted order.
            Iterator it = performersNameIdMap.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry e = (Map.Entry)it.next();
                String performerName = (String)e.getKey();
                String performerId = (String)e.getValue();

                WorkflowPerformer perf = null;
                // user
                if (performerId.indexOf("user_") == 0)
                {
                    // 'user_' and 'role_' are both five characters, so substring(5) yields the
                    // numeric part for checkUserId or checkRoleId. The ' <User>' or ' <Role>'
                    // suffix is cut from the display name only when it appears after the first
                    // character. Example: id 'user_42' with name 'admin <User>' gives user
                    // performer 42 named 'admin'.
                    int userId = com.ibm.ccd.common.util.Checks.checkUserId(performerId.substring(5, performerId.length()));
                    if (performerName.indexOf(" <User>") > 0)
                    {
                        performerName = performerName.substring(0, performerName.indexOf(" <User>"));
                    }

                    perf = new WorkflowPerformer(ctx, userId, performerName, WorkflowPerformerTypeEnum.USER_ENUM);
                }
                // role
                else if (performerId.indexOf("role_") == 0)
                {
                    int roleId = com.ibm.ccd.common.util.Checks.checkRoleId(performerId.substring(5, performerId.length()));
                    if (performerName.indexOf(" <Role>") > 0)
                    {
                        performerName = performerName.substring(0, performerName.indexOf(" <Role>"));
                    }
                    perf = new WorkflowPerformer(ctx, roleId, performerName, WorkflowPerformerTypeEnum.ROLE_ENUM);
                }

                performers.add(perf);
            }
        }

        // Only the exit value ids are kept; the set removes duplicates, so two names sharing an id
        // count once.
        if (null != exitValNameIdMap && exitValNameIdMap.size() > 0)
        {
            Iterator it = exitValNameIdMap.entrySet().iterator();
            while (it.hasNext())
            {
                Map.Entry e = (Map.Entry)it.next();
                String exitValId = (String)e.getValue();

                exitValuesMapped.add(exitValId);
            }
        }

        // Entry and deadline strings are split on commas, and empty tokens are skipped.
        AustinTokenizer stepEntryTokenizer = new AustinTokenizer(step_entry, ',');
        while (stepEntryTokenizer.hasMoreTokens())
        {
            String entry = stepEntryTokenizer.nextToken();
            if (null == entry || entry.equals(""))
                continue;
            stepEntries.add(entry);
        }

        AustinTokenizer stepDeadlineTokenizer = new AustinTokenizer(step_deadline, ',');
        while (stepDeadlineTokenizer.hasMoreTokens())
        {
            String deadline_str = stepDeadlineTokenizer.nextToken();
            if (null == deadline_str || deadline_str.equals(""))
                continue;
            stepDeadlines.add(deadline_str);
        }

                IWorkflowStep newStep = null;
                try
                {
                    // A step with the posted name is reused when the workflow has one, and its id
                    // and name replace the posted values; the parsed performers, exit values and
                    // deadline are not applied to it. Otherwise a new step is added with those
                    // values and stored in the session as 'wflStep'. A failure writes a short
                    // message and is rethrown to the page error handler.
                    newStep = workflow.getStep(step_name);
                    if (null != newStep)
                    {
                        step_id = newStep.getId();
                        step_name = newStep.getName();
                    }
                    else
                    {
                        newStep = workflow.addStep(step_name, step_description,
                                                WorkflowStepTypeEnum.getEnumFromDbName(step_type),
                                                performers, exitValuesMapped, deadline,
                                                regionRoleIds, regionGroupIds, regionUserIds,
                                                step_region, step_entry,
                                                step_deadline,
                                                                        addItems, toBeRecategorized, reserveEntries, view_id);
                        ctx.getSessionContext().saveIntoSession("wflStep", newStep);

                    }
                }
                catch (Exception e)
                {
                    out.println("Could not set workflow step");
                    e.printStackTrace();
                    throw e;
                }

     // Catalog id for the container_id field of tab_view_form.
     int tmp_catalog_id = com.ibm.ccd.common.util.Checks.checkCatalogId(fuzaoRequest.getParameter("catalog_id"));

    String viewName = StringUtils.checkString(fuzaoRequest.getParameter("viewname"), "-1");

        boolean forceForm = false;
        // create a selectBeanSecurityObject for rights test.
        Object selectBeanSecurityObject = ctx.getSecurityContext().getSelectBeanSecurityObject(
            ObjectActionInfo.Catalog__edit_catalog_views);

        CatalogBean ctg = SessionBeanBasket.getCtg(ctx);
        CtgViewBean ctgViewBean = SessionBeanBasket.getCtgViewBean(ctx);
        StringBean stringBean = SessionBeanBasket.getStringBean(ctx, "Workflow Step View Name");

        // Three selection beans: index 0 picks a catalog under the edit_catalog_views right, index
        // 1 a catalog view, index 2 a new view name. hideBean refers to these array positions.
        ISelectBean ctgSelectBean = new SelectCtg(ctx, ctg, selectBeanSecurityObject);
        ISelectBean ctgSelectViewBean = new SelectCtgView(ctx, ctgViewBean, ctg);
        ISelectBeanAdapter stringSelectBean = new SelectStringBean(ctx, stringBean, "[]{}:\\/\"'#@<>,*|");

        ISelectBean[] selectBeans = new ISelectBean[] {
                                                        ctgSelectBean,
                                                        ctgSelectViewBean,
                                                        stringSelectBean
                                                    };

        // The manager supplies the sequence value echoed in the forms; its getSequence later
        // decides whether the save button is offered.
        SelectBeanManager manager = new SelectBeanManager(ctx, fuzaoRequest, subMenu,
            ctx.getMessage(ResourceList.GENERAL_INFO_EDIT_WORKFLOW_STEP_VIEW).toString(), "", false, selectBeans);

        ISelectBean selectedBean = null;

        boolean deleteView = ("delete_view".equals(doit) == true ? true : false);

        ctgViewBean.setCtgViewName(viewName);
        ctgViewBean.setCtgViewId(view_id);

        // Every request except a delete forces the view form to render.
        if (deleteView == false)
            forceForm = true;

        BackLink link = new BackLink(fuzaoRequest);
        ButtonList backButtonList = new ButtonList();
        backButtonList.addButton(ctx, link);

        // For a new view, or when the name bean itself was submitted, the view chooser at index 1
        // is hidden and the name bean becomes the selected one. Only a submit of the name bean
        // adopts the typed name and resets the id to Checks.CTG_VIEW_ID_DEFAULT_VALUE, which also
        // keeps the cache clear below from running.
        if (("new".equals(doit) == true) || ("new_view".equals(doit) == true)||(stringSelectBean.getSelectBeanString().equals(doit) == true))
        {
            manager.hideBean(1);    // hide the current catalog view selection bean
            selectedBean = stringSelectBean;
            String where = stringBean.getName();

            // if adding a new catalog view, then use the entered name
            if (stringSelectBean.getSelectBeanString().equals(doit) == true)
            {
                ctgViewBean.setCtgViewName(where);
                ctgViewBean.setCtgViewId(Checks.CTG_VIEW_ID_DEFAULT_VALUE);
            }
        }
        else
        {
            // Otherwise the name bean at index 2 is hidden and the view chooser is the selected
            // bean.
            manager.hideBean(2);    // hide the string bean
            selectedBean = ctgSelectViewBean;
            ctgViewBean.getName();
        }

        int ctgViewId = ctgViewBean.getCtgViewId();
        String ctgViewName = ctgViewBean.getCtgViewName();

        // The step's view map is created and attached when missing, so views put below land on the
        // step. Keys are '<type db name>:<location id>', with 0 for types that are not per
        // location.
        HashMap hs_views = newStep.getViews();
        if (null == hs_views)
        {
            hs_views = new HashMap();
            newStep.setViews(hs_views);
        }

        if (deleteView == true)
        {

                // Deleting a view runs in its own transaction: commit on success, rollback and an
                // error message on any exception, and cleanUp in every case. Only the result
                // message is shown; the step's in-memory view map is not touched.
                ctx.getDBContext().useTransaction();

                String label = "";
                try
                {
                   ctx.getCtgViewMgr().delById(ctgViewId);

                   ctx.getDBContext().commit();
                   label = ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_VIEW_DELETE_SUCCESS).toString();
                }
                catch (Exception ex)
                {
                   ctx.getDBContext().rollback();
                   label = ctx.getMessage(ResourceList.CATALOG_INFO_ERROR_DELETING_CATALOG_VIEW).toString();
                }
                finally
                {
                   ctx.getDBContext().cleanUp();
                }

                out.println(UtilBean.showResult(ctx, label));
        }
        else
        {

            // add_location appends the id and remembers it, so the render loop can load that
            // location's view through the six-argument lookup. The location picker lists only ids
            // not already in the list, which keeps duplicates out through the page's own controls.
            if (doit.equals("add_location"))
            {
                locationIds.addInt(location_id);
                supplied_location_id = location_id;
            }
            else if (doit.equals("delete_location"))
            {
                // delete_location removes the first occurrence of the id; an id not in the list
                // changes nothing.
                int pos = locationIds.indexOfInt(location_id);
                if (pos >= 0)
                    locationIds.removeInt(pos);
            }
            else
            {
                // collect the location ids of the existing location views
                Set keys = hs_views.keySet();
                // For any other action the location ids of stored location views are merged in.
                // Example: a key of the location type name plus ':12' adds 12 when missing; a
                // suffix that is not an integer gives -1 and is skipped.
                String startStr = CatalogViewEnum.ITEM_LOCATION_ENUM.db+":";

                for (Iterator it=keys.iterator(); it.hasNext(); )
                {
                    String key = (String)it.next();

                    if (key.startsWith(startStr))
                    {
                        String id = key.substring(startStr.length());
                        int locId = StringUtils.checkInt(id, -1);

                        if (-1 != locId)
                        {
                           if (!locationIds.containsInt(locId))
                               locationIds.addInt(locId);
                        }
                    }
                }
            }

            // Before a save of an existing view, cached views for this workflow and view id are
            // cleared so later lookups do not return the views being replaced.
            if ("wfl_step_view_save".equals(doit) == true && -1 != wflId && Checks.CTG_VIEW_ID_DEFAULT_VALUE != ctgViewId)
            {
                ctx.getCtgViewMgr().cleanCacheForWflView(wflId, ctgViewId);
            }

        // Save and both location actions rebuild the view map from the posted hidden fields.
        // Location types get one view per location id, other types one view under suffix 0, each
        // named step name plus '__' plus workflow name. Any exception here is printed and turned
        // into an error message, and rendering continues.
        if ("wfl_step_view_save".equals(doit) == true || "add_location".equals(doit) || "delete_location".equals(doit))
            {

            String display_message = "";

            try
            {
                DelimitedStringTools.arrayListToDelim(locationIds, ",");

                CatalogViewEnum e;
                String db;

                HashMap hm = null;
                for (int i = 0; i<CatalogViewEnum.dbNames.length; i++)
                {
                    db = CatalogViewEnum.dbNames[i];
                    if (displayCurrentCatalogViewEnum(db, isCatalog) == false)
                        continue;

                    e = CatalogViewEnum.getEnumFromDbName(db);


                   if (db.startsWith("ITEM_LOCATION"))
                   {
                      // Ids of -1 are skipped; each other id gets its attribute groups from
                      // '<type>_attribs<id>' and '<type>_permissions<id>', the fields filled by
                      // setupForViewType.
                      for (int j=0; j<locationIds.size(); j++)
                       {
                            int location = locationIds.getInt(j);
                            if (location == -1)
                            continue;

                           hm = AttrGroupCtrl.buildAttrGroupHolderHashMap(StringUtils.checkString(fuzaoRequest.getParameter(db + "_attribs"+location)),
                                                                          StringUtils.checkString(fuzaoRequest.getParameter(db + "_permissions"+location)));

                            CtgView ctgView =
                                new CtgView(ctx, ctgViewId, step_name + "__" + wflName, new CtgSubView(e, location), null, hm, newStep, false);
                            hs_views.put(e.db + ":"+location, ctgView);

                            // set availability for location hierarchy
                            int location_hier = StringUtils.checkInt(fuzaoRequest.getParameter("cb_loc_hier_availability"+location), -1);
                            // The code expects the availability checkbox to post its own location
                            // id, so availability is set true only when the value matches; an
                            // unchecked box posts nothing and sets it false.
                            if (location_hier == location)
                                newStep.setAvailabilityForLocationHierarchy(location, true);
                            else
                                newStep.setAvailabilityForLocationHierarchy(location, false);
                        }

                                // Location types are finished here and must not also get a
                                // suffix-0 view.
                                continue;
                        }

                        // Types without locations read the unsuffixed '<type>_attribs' and
                        // '<type>_permissions' fields.
                        hm = AttrGroupCtrl.buildAttrGroupHolderHashMap(
                        StringUtils.checkString(fuzaoRequest.getParameter(db + "_attribs")),
                        StringUtils.checkString(fuzaoRequest.getParameter(db + "_permissions")));

                    CtgView ctgView =
                                new CtgView(ctx, ctgViewId, step_name + "__" + wflName, new CtgSubView(e, 0), null, hm, newStep, false);
                    hs_views.put(e.db + ":"+0, ctgView);

             }

                    display_message = ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_VIEW_SUCCESS_UPDATE).toString();

            }
            catch(Exception e)
            {
                 // A failure anywhere in the rebuild leaves the views put so far in the map and
                 // shows the creation error message.
                 display_message = ctx.getMessage(ResourceList.CATALOG_INFO_ERROR_CREATING_CATALOG_VIEW).toString();
                 e.printStackTrace();
            }
            out.println(UtilBean.showResult(ctx, display_message));
            forceForm = true;

            }
            // The updated id list is written back as a comma-delimited string, so the forms below
            // carry the new set, for example '12,15' after adding 15 to '12'.
            location_ids = DelimitedStringTools.arrayListToDelim(locationIds, ",");
        }

        // The view form is drawn when the manager reports the selected bean as chosen or when
        // forceForm was set, which is every non-delete request.
        if ((manager.isBeanSelected(selectedBean) == true) || (forceForm == true))
        {

                out.print("\n\n            <!-- <form method='post' name='submit_view_form' action='");
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_WORKFLOW_STEP_SETUP)));
// These hidden fields echo the step so the next post rebuilds it; doit is wfl_step_view_save, so a
// submit through setupForSubmit saves. Text values pass through htmlAttr because the attributes
// are single-quoted.
out.print("'> -->\n            <form method='post' name='submit_view_form'>\n            <!-- <input type=hidden name=doit value='edit_step_view'> -->\n            <input type=hidden name=doit value='wfl_step_view_save'>\n            <input type=hidden name=sequence value='");
out.print(String.valueOf(manager.getSequence()));
out.print("'>\n            <input type=hidden name=wfl_id value='");
out.print(String.valueOf(wflId));
out.print("'>\n            <input type=hidden name=wfl_name value='");
out.print(htmlAttr(wflName));
out.print("'>\n            <input type=hidden name=wfl_step_id value='");
out.print(String.valueOf(step_id));
out.print("'>\n            <input type=hidden name=wfl_step_name value='");
out.print(htmlAttr(step_name));
out.print("'>\n            <input type=hidden name=wfl_step_desc value='");
out.print(htmlAttr(step_description));
out.print("'>\n            <input type=hidden name=wfl_step_type value='");
out.print(htmlAttr(step_type));
out.print("'>\n            <input type=hidden name=cur_exit_vals_ids value='");
out.print(htmlAttr(cur_exit_vals_ids));
out.print("'>\n            <input type=hidden name=cur_exit_vals_names value='");
out.print(htmlAttr(cur_exit_vals_names));
out.print("'>\n            <input type=hidden name=cur_performers_ids value='");
out.print(htmlAttr(cur_performers_ids));
out.print("'>\n            <input type=hidden name=cur_performers_names value='");
out.print(htmlAttr(cur_performers_names));
out.print("'>\n            <input type=hidden name=wfl_step_entry value='");
out.print(htmlAttr(step_entry));
out.print("'>\n            <input type=hidden name=wfl_step_deadline value='");
out.print(htmlAttr(step_deadline));
out.print("'>\n            <input type=hidden name=wfl_step_deadline_type value='");
out.print(htmlAttr(duration_type));
out.print("'>\n            <input type=hidden name=deadline_choice value='");
out.print(htmlAttr(deadline_choice));
out.print("'>\n            <input type=hidden name=wfl_step_date_date value='");
out.print(htmlAttr(date_date));
out.print("'>\n            <input type=hidden name=wfl_step_duration value='");
out.print(htmlAttr(duration));
out.print("'>\n            <input type=hidden name=col_area_add_items_flag value='");
out.print(htmlAttr(add_items));
out.print("'>\n            <input type=hidden name=col_area_recategorize_flag value='");
out.print(htmlAttr(recategorize));
out.print("'>\n            <input type=hidden name=col_area_reserve_entries_flag value='");
out.print(htmlAttr(reserve_entries));
out.print("'>\n");
out.print("            <input type=hidden name=viewname value='");
out.print(htmlAttr(ctgViewName));
out.print("'>\n            <input type=hidden name=viewid value='");
out.print(String.valueOf(ctgViewId));
out.print("'>\n\n            ");


             // Types are visited by integer value through getEnumFromIntValue; a null result or a
             // type not admitted for this container is skipped.
             for (int i=0; i<CatalogViewEnum.getEnums().length; i++)
                 {

                    CatalogViewEnum ctgViewEnum = CatalogViewEnum.getEnumFromIntValue(i);

                        // The tab-view button is offered only for a valid view id and only for
                        // item edit, item location and category edit views; its onclick posts
                        // tab_view_form with this type's number.
                        boolean enableSubmitCtrl = ((Checks.isCtgViewIdValid(ctgViewId) == true) && ((ctgViewEnum == CatalogViewEnum.ITEM_EDIT_ENUM) ||
                            (ctgViewEnum == CatalogViewEnum.ITEM_LOCATION_ENUM) ||
                            (ctgViewEnum == CatalogViewEnum.CATEGORY_EDIT_ENUM)) ? true : false);

                        if (ctgViewEnum == null || displayCurrentCatalogViewEnum(ctgViewEnum.db, isCatalog) == false)
                            continue;

                        Set allGeneralAttributeGroups;
            String[] selection_cells = new String[1];

                TableBean table = null;

                boolean defaultValue = false;


                       String onClickSubmitCtrlString = "";

                       if (enableSubmitCtrl == true)
                       {
                               onClickSubmitCtrlString = UtilBean.getSubmitButtonJS(ctx,
                                                                                 ctx.getMap(ResourceList.CATALOG_MAP_TAB_VIEW),
                                                                     "onclick='document.tab_view_form.ctg_sub_view_id.value = "+ctgViewEnum.num+"; document.tab_view_form.submit(); return false'", true);

                       }

                       // All general attribute groups form the available side of each selection
                       // control.
                       allGeneralAttributeGroups = new AttrGroupDataGatherer(ctx).getAllAttrGroupIdNameByType(AttributeGroupTypeEnum.GENERAL_ENUM);

                       if (ctgViewEnum == CatalogViewEnum.ITEM_LOCATION_ENUM)
                       {
                           // Company locations come back as rows of id and name. The map turns an
                           // id string into a name for the table titles, and the picker list holds
                           // only locations not yet in locationIds. Example: rows 12 and 15 with
                           // 12 already added leave only 15 in the picker.
                           String[][] shipPlace = QueryExec.getLocationsForCompany(ctx, ctx.getCompanyId());
                           HashMap shipPlaceNameIdHashMap = new HashMap();
                           if (null != shipPlace)
                           {
                               for (int l = 0; l<shipPlace.length; l++)
                                    shipPlaceNameIdHashMap.put(shipPlace[l][0], shipPlace[l][1]);
                           }

                           // Populate the available location list
                           ArrayList shipPlaceList = new ArrayList();
                           if (null != shipPlace)
                           {
                               for (int m = 0; m<shipPlace.length; m++)
                               {
                                   int shiplocId = Integer.parseInt(shipPlace[m][0]);
                                   String shiplocName = shipPlace[m][1];
                                   if (!locationIds.containsInt(shiplocId))
                                      shipPlaceList.add(new IdName(shiplocId, shiplocName));
                               }
                           }

                           // only display add location button if there are any location that is not yet added to the holder
                           TableBean locationTable = new TableBean(fuzaoRequest, ctx, subMenu, "Add "+ctgViewEnum.toString(ctx)+"s", 1, null, null, "");
                           String[] location_cells = new String[1];
                           // The add-location picker is printed only when at least one location
                           // remains to add.
                           if (shipPlaceList.size() > 0)
                           {
                               location_cells[0] = com.ibm.ccd.common.jspTools.AttrGroupCtrl.getLocationHierarchyCtrl(ctx, "submit_view_form", shipPlaceList);
                               locationTable.addRow(location_cells, new String[] {"colspan='2' align=center"});
                               out.println(locationTable.displayTable() + "<p>");
                           }

                           for (int j=0; j<locationIds.size(); j++)
                            {
                            int location = locationIds.getInt(j);
                            if (location == -1)
                            continue;

                           // get the view
                        ICtgView ctgView = (ICtgView)hs_views.get(ctgViewEnum.db+":"+location);
                        // A view comes from the step's map first, then from the view manager, and
                        // finally a new empty view, so each listed location gets a table. The
                        // location added in this request is loaded with the extra false argument.
                        if (null == ctgView)
                        {
                           if (doit.equals("add_location") && location == supplied_location_id)
                               ctgView = ctx.getCtgViewMgr().getWorkflowStepViewById(ctgViewId, null, new CtgSubView(ctgViewEnum, location), newStep, false, false);
                           else
                           ctgView = ctx.getCtgViewMgr().getWorkflowStepViewById(ctgViewId, null, new CtgSubView(ctgViewEnum, location), newStep, false);
                        }

                        // brand new view created. initialize it
                        if (null == ctgView)
                        {
                            ctgView = new CtgView(ctx, ctgViewId, step_name + "__" + wflName, new CtgSubView(ctgViewEnum, location), null, new HashMap(), newStep, false);
                        }

                        boolean avail = false;

                        // set availability for location hierarchy
                        int location_hier = StringUtils.checkInt(fuzaoRequest.getParameter("cb_loc_hier_availability"+location), -1);
                        // Availability falls back to the step's stored value when no checkbox
                        // value was posted, becomes true when the posted value equals this
                        // location, and stays false for any other posted value.
                        if (location_hier == -1)
                            avail = newStep.getAvailabilityForLocationHierarchy(location);
                           if (location_hier == location)
                            avail = true;

                           List selAttrGroups = AttrGroupCtrl.buildSelecteAttrGroupsSet(ctx, ctgView.getHmAttrGroupHolder());

                        // Empty hidden fields that setupForViewType fills on submit; their names
                        // must match what the save loop reads.
                        out.println("<input type=hidden name='" + ctgViewEnum.db + "_attribs"+location+"' value=''>");
                        out.println("<input type=hidden name='" + ctgViewEnum.db + "_permissions"+location+"' value=''>");

                           String location_name = (String)shipPlaceNameIdHashMap.get(""+location);
                           String table_title = "";

                           table_title = ctgViewEnum.toString(ctx) + ": " + location_name;
                        table = new TableBean(fuzaoRequest, ctx, subMenu, table_title, 1, null, null, "");

                            String submitCtrlPrefix = "";
                            if (enableSubmitCtrl == true)
                        {
                               // For location views the tab-view onclick also sets
                               // ctg_sub_view_id_value to this location, replacing the string
                               // built before the type branch.
                               onClickSubmitCtrlString = UtilBean.getSubmitButtonJS(ctx,
                                                                                 ctx.getMap(ResourceList.CATALOG_MAP_TAB_VIEW),
                                                                     "onclick='document.tab_view_form.ctg_sub_view_id.value = "+ctgViewEnum.num+"; document.tab_view_form.ctg_sub_view_id_value.value = "+location+"; document.tab_view_form.submit(); return false'", true);
                        }

                            // List names '<type>_availableList<id>' and '<type>_userList<id>' are
                            // the names setupForViewType looks up with the location suffix;
                            // renaming either side breaks the save.
                            selection_cells[0] = submitCtrlPrefix + AttrGroupCtrl.getEntrySelectionCtrlForWflStep2(ctx, allGeneralAttributeGroups, selAttrGroups, "submit_view_form", ctgViewEnum.db+"_availableList"+location, ctgViewEnum.db+"_userList"+location, true, onClickSubmitCtrlString, true, location, avail);

                            table.addRow(selection_cells, new String[] {"colspan='2' align=center"});
                            out.println(table.displayTable() + "<p>");

                    }
                }
                else
                {
                // operate on the default case
                   ICtgView ctgView = (ICtgView)hs_views.get(ctgViewEnum.db+":"+0);
                           // Types without locations follow the same lookup chain under suffix 0.
                           if (null == ctgView)
                           {
                           ctgView = ctx.getCtgViewMgr().getWorkflowStepViewById(ctgViewId, null, new CtgSubView(ctgViewEnum, 0), newStep, false);
                           }

                        // brand new view created. initialize it
                        if (null == ctgView)
                        {
                            ctgView = new CtgView(ctx, ctgViewId, step_name + "__" + wflName, new CtgSubView(ctgViewEnum, 0), null, new HashMap(), newStep, false);
                        }

                           List selAttrGroups = AttrGroupCtrl.buildSelecteAttrGroupsSet(ctx, ctgView.getHmAttrGroupHolder());

                        out.println("<input type=hidden name='" + ctgViewEnum.db + "_attribs' value=''>");
                        out.println("<input type=hidden name='" + ctgViewEnum.db + "_permissions' value=''>");

                    table = new TableBean(fuzaoRequest, ctx, subMenu, ctgViewEnum.toString(ctx), 1, null, null, "");
                        defaultValue = false;

                            // The controls here carry no suffix, matching the setupForViewType
                            // call made without a location.
                            selection_cells[0] = AttrGroupCtrl.getEntrySelectionCtrlForWflStep2(ctx, allGeneralAttributeGroups, selAttrGroups, "submit_view_form", ctgViewEnum.db+"_availableList", ctgViewEnum.db+"_userList", true, onClickSubmitCtrlString, defaultValue, location_id, false);

                            table.addRow(selection_cells, new String[] {"colspan='2' align=center"});
                            out.println(table.displayTable() + "<p>");
                    }
                }

                out.print("\n\n            ");
// Writes the back link's form fields into submit_view_form.
out.print(String.valueOf(link.getIntoForm()));
out.print("\n            <input type=hidden name=location_id value=''>\n            <input type=hidden name=location_name value=''>\n            <input type=hidden name=location_ids value='");
out.print(htmlAttr(location_ids));
out.print("'>\n            <input type=hidden name=location_names value='");
out.print(htmlAttr(location_names));
out.print("'>\n            </form>\n\n        ");

                // The save button appears only at manager sequence 3 or 4; it runs setupForSubmit
                // with location_view_form's location_ids, which gathers every list and submits
                // submit_view_form.
                if (manager.getSequence() == 4 || manager.getSequence() == 3)
                    backButtonList.addButton(UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                ctx.getMessage(ResourceList.GENERAL_INFO_SAVE_VIEW).toString(), "onclick='setupForSubmit(document.location_view_form.location_ids.value); return false'", true));
        }

            // Hidden fields for a link back to this page at sequence 3 with doit edit_view; the
            // attributes here are double-quoted, and htmlAttr escapes both quote kinds.
            String manage_value = "<input type=\"hidden\" name=\"doit\" value=\"edit_view\"><input type=\"hidden\" name=\"sequence\" value=\"3\">"+
        "<input type=\"hidden\" name=\"wfl_id\" value=\""+wflId+"\">"+
        "<input type=\"hidden\" name=\"wfl_name\" value=\""+htmlAttr(wflName)+"\">"+
        "<input type=\"hidden\" name=\"wfl_step_id\" value=\""+step_id+"\">"+
        "<input type=\"hidden\" name=\"wfl_step_name\" value=\""+htmlAttr(step_name)+"\">"+
            "<input type=\"hidden\" name=\"viewname\" value=\""+htmlAttr(ctgViewName)+"\">"+
            "<input type=\"hidden\" name=\"viewid\" value=\""+ctgViewId+"\">"+
        "<input type=\"hidden\" name=\"location_ids\" value=\""+htmlAttr(location_ids)+"\">"+
        "<input type=\"hidden\" name=\"location_names\" value=\""+htmlAttr(location_names)+"\">";

            // submitButton's form fields go into tab_view_form, so the tab view page receives the
            // way back to this page.
            BackLink submitButton = link.addNewLink(Tools.getURL(ctx, subMenu), ctx.getMessage(ResourceList.CATALOG_INFO_CATALOG_VIEW).toString(), manage_value);

out.print("\n\n");
out.print(String.valueOf(ctx.getGUIContext().getLook().getScroller(subMenu, backButtonList)));
out.print("\n");
out.print(String.valueOf(backButtonList));
// delete_view_form is submitted by deleteView() after the confirm and carries the view id and the
// step's fields; catalogname and container_type sit inside HTML comments and are not posted.
out.print("\n\n<form method=post name=delete_view_form onsubmit='return true' action=\"");
out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
out.print("\" >\n<input type=hidden name=doit value='delete_view'>\n<!-- <input type=hidden name=catalogname value='");
out.print(htmlAttr(catalogname));
out.print("'> -->\n<!-- <input type=hidden name=container_type value='");
out.print(htmlAttr(container_type));
out.print("'> -->\n<input type=hidden name=wfl_id value='");
out.print(String.valueOf(wflId));
out.print("'>\n<input type=hidden name=wfl_name value='");
out.print(htmlAttr(wflName));
out.print("'>\n<input type=hidden name=wfl_step_id value='");
out.print(String.valueOf(step_id));
out.print("'>\n<input type=hidden name=wfl_step_name value='");
out.print(htmlAttr(step_name));
out.print("'>\n<input type=hidden name=wfl_step_desc value='");
out.print(htmlAttr(step_description));
out.print("'>\n<input type=hidden name=wfl_step_type value='");
out.print(htmlAttr(step_type));
out.print("'>\n<input type=hidden name=cur_exit_vals_ids value='");
out.print(htmlAttr(cur_exit_vals_ids));
out.print("'>\n<input type=hidden name=cur_exit_vals_names value='");
out.print(htmlAttr(cur_exit_vals_names));
out.print("'>\n<input type=hidden name=cur_performers_ids value='");
out.print(htmlAttr(cur_performers_ids));
out.print("'>\n<input type=hidden name=cur_performers_names value='");
out.print(htmlAttr(cur_performers_names));
out.print("'>\n<input type=hidden name=wfl_step_entry value='");
out.print(htmlAttr(step_entry));
out.print("'>\n<input type=hidden name=wfl_step_deadline value='");
out.print(htmlAttr(step_deadline));
out.print("'>\n<input type=hidden name=wfl_step_deadline_type value='");
out.print(htmlAttr(duration_type));
out.print("'>\n<input type=hidden name=deadline_choice value='");
out.print(htmlAttr(deadline_choice));
out.print("'>\n<input type=hidden name=wfl_step_date_date value='");
out.print(htmlAttr(date_date));
out.print("'>\n<input type=hidden name=wfl_step_duration value='");
out.print(htmlAttr(duration));
out.print("'>\n<input type=hidden name=col_area_add_items_flag value='");
out.print(htmlAttr(add_items));
out.print("'>\n<input type=hidden name=col_area_recategorize_flag value='");
out.print(htmlAttr(recategorize));
out.print("'>\n<input type=hidden name=wfl_step_type value='");
out.print(htmlAttr(step_type));
out.print("'>\n<input type=hidden name=viewname value='");
out.print(htmlAttr(ctgViewName));
out.print("'>\n<input type=hidden name=viewid value='");
out.print(String.valueOf(ctgViewId));
out.print("'>\n");
out.print(String.valueOf(link.getIntoForm()));
// location_view_form holds the current location_ids that setupForSubmit reads to know which
// location lists to gather.
out.print("\n</form>\n\n<form method=post name=location_view_form onsubmit='return true' action=\"");
out.print(String.valueOf(Tools.getURL(ctx, subMenu)));
out.print("\" >\n<input type=hidden name=doit value='add_location'>\n<input type=hidden name=sequence value='");
out.print(String.valueOf(manager.getSequence()));
out.print("'>\n<input type=hidden name=wfl_id value='");
out.print(String.valueOf(wflId));
out.print("'>\n<input type=hidden name=wfl_name value='");
out.print(htmlAttr(wflName));
out.print("'>\n<input type=hidden name=wfl_step_id value='");
out.print(String.valueOf(step_id));
out.print("'>\n<input type=hidden name=wfl_step_name value='");
out.print(htmlAttr(step_name));
out.print("'>\n<input type=hidden name=wfl_step_desc value='");
out.print(htmlAttr(step_description));
out.print("'>\n<input type=hidden name=wfl_step_type value='");
out.print(htmlAttr(step_type));
out.print("'>\n<input type=hidden name=cur_exit_vals_ids value='");
out.print(htmlAttr(cur_exit_vals_ids));
out.print("'>\n<input type=hidden name=cur_exit_vals_names value='");
out.print(htmlAttr(cur_exit_vals_names));
out.print("'>\n<input type=hidden name=cur_performers_ids value='");
out.print(htmlAttr(cur_performers_ids));
out.print("'>\n<input type=hidden name=cur_performers_names value='");
out.print(htmlAttr(cur_performers_names));
out.print("'>\n<input type=hidden name=wfl_step_entry value='");
out.print(htmlAttr(step_entry));
out.print("'>\n<input type=hidden name=wfl_step_deadline value='");
out.print(htmlAttr(step_deadline));
out.print("'>\n<input type=hidden name=wfl_step_deadline_type value='");
out.print(htmlAttr(duration_type));
out.print("'>\n<input type=hidden name=deadline_choice value='");
out.print(htmlAttr(deadline_choice));
out.print("'>\n<input type=hidden name=wfl_step_date_date value='");
out.print(htmlAttr(date_date));
out.print("'>\n<input type=hidden name=wfl_step_duration value='");
out.print(htmlAttr(duration));
out.print("'>\n<input type=hidden name=col_area_add_items_flag value='");
out.print(htmlAttr(add_items));
out.print("'>\n<input type=hidden name=col_area_recategorize_flag value='");
out.print(htmlAttr(recategorize));
out.print("'>\n<input type=hidden name=viewname value='");
out.print(htmlAttr(ctgViewName));
out.print("'>\n<input type=hidden name=viewid value='");
out.print(String.valueOf(ctgViewId));
out.print("'>\n<input type=hidden name=location_id value=''>\n<input type=hidden name=location_name value=''>\n<input type=hidden name=location_ids value='");
out.print(htmlAttr(location_ids));
out.print("'>\n<input type=hidden name=location_names value='");
out.print(htmlAttr(location_names));
out.print("'>\n");
out.print(String.valueOf(link.getIntoForm()));
// tab_view_form posts to the catalog tab view page; its sub view fields default to item edit and 0
// and are overwritten by the onclick of the button pressed.
out.print("\n</form>\n\n\n<form method='post' name='tab_view_form' onsubmit='return true' action='");
out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTG_TAB_VIEW)));
out.print("'>\n<input type='hidden' name='doit' value='noop'>\n<input type='hidden' name='ctg_view_id' value='");
out.print(String.valueOf(ctgViewId));
out.print("'>\n<input type='hidden' name='ctg_sub_view_id' value='");
out.print(String.valueOf(CatalogViewEnum.ITEM_EDIT_ENUM.num));
out.print("'>\n<input type='hidden' name='ctg_sub_view_id_value' value='");
out.print(String.valueOf(0));
out.print("'>\n<input type=hidden name=wfl_id value='");
out.print(String.valueOf(wflId));
out.print("'>\n<input type=hidden name=wfl_name value='");
out.print(htmlAttr(wflName));
out.print("'>\n<input type=hidden name=wfl_step_id value='");
out.print(String.valueOf(step_id));
out.print("'>\n<input type=hidden name=wfl_step_name value='");
out.print(htmlAttr(step_name));
out.print("'>\n<input type=hidden name=viewname value='");
out.print(htmlAttr(ctgViewName));
out.print("'>\n<input type=hidden name=viewid value='");
out.print(String.valueOf(ctgViewId));
out.print("'>\n<input type='hidden' name='container_id' value='");
out.print(String.valueOf(tmp_catalog_id));
out.print("'>\n<input type=hidden name=catalogname value='");
out.print(htmlAttr(catalogname));
out.print("'>\n<input type=hidden name=container_type value='");
out.print(htmlAttr(container_type));
out.print("'>\n<input type=hidden name=location_ids value='");
out.print(htmlAttr(location_ids));
out.print("'>\n<input type=hidden name=location_names value='");
out.print(htmlAttr(location_names));
out.print("'>\n");
out.print(String.valueOf(submitButton.getIntoForm()));
out.print("\n</form>\n\n");
out.print("\n");
out.print("\n");
out.print("\n");
out.print("\n\n\n<!-- start footer -->\n\n");

        } else {

            // No-privilege branch: a warning paragraph replaces the whole body.
            out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, "Warning", -1));
            out.println("You do not have privilege to access this page.<br>");
            out.println(ctx.getGUIContext().getLook().endParagraph());
            // The context lives in the session, so it is marked valid again; left false, the next
            // page of the session would also show the warning.
            ctx.setValid(true);
        }

    ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));

        // Client time since initialTime and server time from the timer are combined into
        // sPerformance; a failure of the timer is printed and does not stop the page.
        out.print("\n\n<script>\nif (null != initialTime)\n{\n  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n}\n");
       try
        {
            timer.stop();

    	    out.println("sPerformance += \"[Server (ms): "+timer.getDiff()+"]\";");
            AustinPerformance.update(subMenu, timer.getDiff());
        }
        catch(Throwable e) { e.printStackTrace(); }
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

           }
           catch (Throwable e2) {

            // The default message is a script that sends the top window to the static error page.
            String msg = "<script language=\"JavaScript\">\n" +
                "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" +
                "</script>\n";
           try {
                 // Exceptions other than AustinException are logged under jsp.footer.
                 if (!(e2 instanceof AustinException))
                     Logger.getLogger("jsp.footer").error("Not an AustinException", e2);

                 // Only when exception_visible is exactly 'true' and the context is austin is the
                 // stack trace shown instead of the redirect.
                 if ("true".equals(Configuration.getValue("exception_visible", "")))
                 {
                     if (ctx.isAustin())
                     {
                         CharArrayWriter cw = new CharArrayWriter(1000);
                         PrintWriter pw = new PrintWriter(cw);
                         e2.printStackTrace(pw);
                         msg = UtilBean.showError(ctx, cw.toString());
                         pw.close();
                     }
                 }
           } catch (Throwable t) {}
           finally {
              // Printing in finally writes a message even when logging or formatting the trace
              // throws.
              out.println(msg);
           }
        }

        finally {
            try {
                // Cleanup order: close the request's database context, end the Page section, then
                // open a new transaction just to dump the performance log and commit it; on any
                // failure roll back, and cleanUp runs last either way.
                ctx.getDBContext().cleanUp();
                ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
                ctx.getDBContext().useTransaction();

                // dump returns an id that the popup link passes as profile_id.
                int retVal = ctx.getPerfLog().dump();
                try
                {
                           // _performance_popup is 1 in this page, so the link depends only on a
                           // PERF_POPUP session value; a failure here is logged and does not stop
                           // the commit.
                           if (ctx.getSessionContext().getFromSession("PERF_POPUP") != null && _performance_popup != 0)
                    {
                        String perf_popup_url = Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS) + "?profile_id=" + retVal;

                        String onClickJs = "onClick=\"openTrigoPopupWin('" + perf_popup_url + "'); return false;\"";
                        String button = UtilBean.getSubmitButtonJS(ctx, "<b><u> Page Profile </u></b>", onClickJs, false);
                        out.println(UtilBean.showResult(ctx, "Profile info for "+retVal+" ready at " + button));
                    }
                }
                catch(Throwable t)
                {
                    Logger.getLogger("jsp.footer").error("Could not display popup", t);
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

                // Unregistering after the database cleanup pairs with registerJSP at the start of
                // the inner try.
                FuzaoThread.unregisterThread();
        }

            // forward to another jsp if requested
        if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {

            // A forward URL set in the GUI context during the page is followed here, after
            // cleanup. Parameters are appended as given, the first with '?' and the rest with '&';
            // example: a=1 and b=2 give '?a=1&b=2' or '?b=2&a=1', since map order is unspecified.
            StringBuffer request_buf = new StringBuffer("");

            HashMap forward_params = ctx.getGUIContext().getJSPForwardParams();
            if (null != forward_params && forward_params.size() > 0) {

                int cnt = 0;
                Iterator it = forward_params.entrySet().iterator();
                while (it.hasNext()) {

                    Map.Entry entry = (Map.Entry) it.next();
                    String param_name = (String) entry.getKey();
                    String param_value = (String) entry.getValue();

                    if (cnt == 0)
                        request_buf.append("?"+param_name+"="+param_value+"");
                    else
                        request_buf.append("&"+param_name+"="+param_value+"");
                    cnt++;
                }
            }

            String request_url = ctx.getGUIContext().getJSPForwardURL();
            request_url += request_buf.toString();

            // clear the page buffer
            ctx.getGUIContext().setJSPForwardURL(null);

            // The stored URL was reset so the forward happens once, and the buffered page output
            // is cleared so the target page starts empty.
            out.clear();

            // forward to a page of jsp
            pageContext.forward(request_url);
            return;
        }

            out.print("\n");
out.print("\n");
out.print("\n");

        } catch( Throwable e ) {
            // Pops any nested body writers back to the base writer before the container reports
            // the exception.
            if (out != null && out != _jspx_out) {
                do {
                    out = pageContext.popBody();
                } while (out != null && out != _jspx_out );
            }
            ((PageContextImpl) pageContext).handlePageException(e);
        }
    }

    // timestamp of the main JSP
    static long[] getDeclaredTimeList0() {
        // Recorded time for the main page path, compared by the stale checks with the resource's
        // current time.
        long[] _jsp_ftl = new long[1];
        _jsp_ftl[0] = 1140551436000L;
        return _jsp_ftl;
    }

    // timestamps of the included files, in include order
    static long[] getDeclaredTimeList1() {
        // Recorded times of the five included resources; index i belongs to name i in
        // getDeclaredNameList1.
        long[] _jsp_ftl = new long[5];
        _jsp_ftl[0] = 1140551462000L;
        _jsp_ftl[1] = 1140551462000L;
        _jsp_ftl[2] = 1140551462000L;
        _jsp_ftl[3] = 1140551462000L;
        _jsp_ftl[4] = 1140551462000L;
        return _jsp_ftl;
    }

    // paths of the included files, in include order
    static String[] getDeclaredNameList1() {
        // Include paths checked by the stale methods, in the same order as their times.
        String[] _jsp_fnl = new String[5];
        _jsp_fnl[0] = "/utils/login.jsp.include";
        _jsp_fnl[1] = "/utils/header.jsp.include";
        _jsp_fnl[2] = "/utils/menus.jsp.include";
        _jsp_fnl[3] = "/utils/footer.jsp.include";
        _jsp_fnl[4] = "/utils/login_footer.jsp.include";
        return _jsp_fnl;
    }
}
