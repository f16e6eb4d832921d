/*
 * Serves a fixed release-notes help page inside the application's framed UI, wrapped in the shared
 * login check, header, breadcrumb, session-timeout script and footer. _jspService handles one
 * request per call. It binds or creates the session's AustinContext and forwards to the login page
 * when the context's security context is invalid. Otherwise it records permission, activity log,
 * locale and look on that context, then streams the header, body and footer through a buffered
 * JspWriter. A per-page performance log on the context is split into Header and Body spans, and a
 * finally block closes it, commits or rolls back the DB context and unregisters the thread.
 * _isStale and _staticIsStale report to the container whether any of the page's source resources
 * has changed.
 */
package jsp_servlet._help;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecLogUseractivity;
import com.ibm.ccd.common.gendb.GenSecLogUseractivityTable;
import com.ibm.ccd.common.help.HelpTools;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.perf.common.AustinPerformance;
import com.ibm.ccd.perf.common.AustinTimer;

import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Servlet for one help page. The container calls _jspService for each request and the
 * StaleIndicator methods to decide whether the page must be rebuilt. No instance fields are
 * written anywhere in the class, so concurrent requests share only the static subMenu value and
 * whatever per-session state the AustinContext carries.
 */
public final class __help_release_notes_31 extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

	/**
	 * Page object id that drives every context lookup in _jspService: page URL, page id, title,
	 * menu chain, permission test, add-bookmark flag, activity log row, current submenu and
	 * performance bucket. It is static and not final, so reassigning it would change all of those
	 * lookups for every request served by this class at once.
	 */
	static int subMenu = ResourceList.PAGE_OBJ_HELP_INTRO;
	/**
	 * Constant marker string in dollar-keyword form; no method in this class reads it or the
	 * tag-name constant below.
	 */
	static final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/public_html/help/help_release_notes_31.jsp#6 $";
	static final String cvsTagName = "$Name:  $";

	/**
	 * Instance form of the staleness test. It gets the checker by casting the servlet context,
	 * asks about each source resource in turn and returns true at the first one reported stale, so
	 * later resources are not consulted. The resource list, the long values and the tag string
	 * must stay identical to _staticIsStale so both answers agree.
	 */
	public boolean _isStale() {
		// The cast requires the container's servlet context to implement StaleChecker; with any
		// other context type it throws ClassCastException before any resource is checked.
		weblogic.servlet.jsp.StaleChecker _stale = 
			(weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
		// Each call passes a resource path, a fixed long value and a tag string exactly as given.
		// The page's own source is checked first, then each included fragment: login, header,
		// menus, help header, help footer, footer and login footer.
		if (_stale.isResourceStale("/help/help_release_notes_31.jsp", 1140551439000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/login.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/header.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/menus.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/help/help_header.jsp.include", 1140551439000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/help/help_footer.jsp.include", 1140551439000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/footer.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/login_footer.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		// Reached only when none of the eight resources is reported stale.
		return false;
	}

	/**
	 * Static twin of _isStale that takes the checker from the caller instead of the servlet
	 * context, so it can be called without an instance; it checks the same resources in the same
	 * order and short-circuits the same way.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker _stale) {
		if (_stale.isResourceStale("/help/help_release_notes_31.jsp", 1140551439000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/login.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/header.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/menus.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/help/help_header.jsp.include", 1140551439000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/help/help_footer.jsp.include", 1140551439000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/footer.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		if (_stale.isResourceStale("/utils/login_footer.jsp.include", 1140551462000L, "7.0.2.0")) 
			return true;
		return false;
	}
	
	/**
	 * Handles the whole request: context setup, login gate, permission and activity logging,
	 * header, body, footer, then cleanup and an optional deferred forward. Output is buffered
	 * (8192 characters, autoflush on). That buffering lets response headers be set after some text
	 * has been printed, and lets out.clear() discard text before the two forwards.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		
		// out starts null so the outer catch can tell whether a writer was ever obtained before
		// popping bodies.
		JspWriter out = null;
		// Arguments are servlet, request, response, no error page URL, session needed, an
		// 8192-character buffer and autoflush. The PageContext supplies the writer, performs both
		// forwards and handles any Throwable that reaches the outer catch.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(
			this, request, response, null, true, 8192, true);
		out = pageContext.getOut();
		// _jspx_out keeps the first writer so the outer catch can pop nested body writers back to
		// it.
		JspWriter _jspx_out = out;
		// getSession(true) creates a session when none exists, so the ctx lookup below always has
		// a session to read and to lock on.
		HttpSession session = request.getSession(true);
		
		try {
			// Fixed HTML comment banner. It is the first output and sits in the buffer before any
			// header is set.
			out.print("<!--\n"
				+"-- Acme Confidential\n"
				+"-- OCO Source Materials\n"
				+"-- 5724-I68.\n"
				+"-- (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n"
				+"-- US Government Users Restricted Rights - Use, duplication or disclosure\n"
				+"-- restricted by GSA ADP Schedule Contract with Acme Corp.\n"
				+"-->\n"
				+"\n");
			// These prints emit only newlines and change nothing but the whitespace of the page.
			out.print("\n");
			out.print("\n");
			out.print(
				"\n"
				);
			out.print(
				"\n"
				);
			out.print(
				"\n"
				);
			out.print(
				"\n"
				+"\n"
				);
			out.print(
				"\n"
				+"\n"
				);
			out.print("\n");
			out.print(
				"\n"
				+"\n"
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
			response.setHeader("Pragma", "no-cache"); 
			response.setHeader("Expires", "-1"); 
			response.setHeader("Cache-Control", "no-cache"); 
			out.print("\n"
				+"\n"
				);
			out.print("\n"
				+"\n"
				);
			// The content type carries Const.CHARSET_VALUE, and the head's meta tag prints the
			// same constant, so the header and the document declare one encoding.
			response.setContentType("text/html; charset=" + Const.CHARSET_VALUE);
			out.print("\n");
			// The session attribute named ctx holds one AustinContext per session; every later
			// step reads or changes that object, and changes persist into later requests of the
			// same session.
			AustinContext ctx = null;
			ctx = (AustinContext) session.getAttribute("ctx");
			
			// Double-checked creation. The unsynchronized read handles the common case cheaply.
			// The re-read under the session lock keeps two concurrent first requests of one
			// session from each storing their own context, which would leave one request working
			// on a context the session no longer holds.
			if (ctx == null) { 
				synchronized (session) {
					ctx = (AustinContext) session.getAttribute("ctx");
					if (ctx == null) { 
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}
			out.print("\n");
			// Every parameter read below goes through this wrapper rather than the raw request,
			// including the URI and query string used for the login return URL.
			FuzaoRequest requestWrapper = new FuzaoRequest(request);
			// performance is never reassigned, so the PERF_POPUP test in the finally block depends
			// only on the session flag.
			boolean performance = true;
			// trigo_login is read through StringUtils.checkString with null as the fallback. A
			// non-null result does two things: the context is reinitialized from the request, and,
			// if the login gate fires, the full request URL is kept for later.
			String trigoLogin = StringUtils.checkString(
				requestWrapper.getParameter("trigo_login"), null);
			
			if (null != trigoLogin) {
				// Reinitialization runs before the validity check, so the check below sees
				// whatever it changed on the context.
				ctx.initializeContextFromRequest(requestWrapper);
			}
			
			// Login gate. With an invalid security context, nothing past the banner is sent: the
			// buffer is cleared and the request is forwarded to the login page.
			if (!ctx.getSecurityContext().isValid()) {
				
				// The return URL is built only for the secure-invoker page or when trigo_login is
				// present; otherwise it is null. Example: URI /help/help_release_notes_31.jsp with
				// query trigo_login=x gives /help/help_release_notes_31.jsp?trigo_login=x.
				String uri = (((subMenu == ResourceList.PAGE_OBJ_SECURE_INVOKER) || 
					(null != trigoLogin)) ? 
					(requestWrapper.getRequestURI() + "?" + 
					requestWrapper.getQueryString()) : null);
				// Storing null when neither condition held overwrites any forward URL the
				// session's context was still holding.
				ctx.getGUIContext().setJSPForwardURL(uri);
				out.print("\n");
				// clear() discards the buffered banner and newlines so only the login page's
				// response is sent; the forward needs a response that is not yet committed.
				out.clear();
				pageContext.forward(weblogic.utils.StringUtils.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ENTER_LOGIN)));
				// Returning here skips the inner try entirely. Thread registration, the
				// performance spans, the DB cleanup in the finally block and the deferred-forward
				// check all run only for requests that pass the gate.
				return;
			} 
			
			// Main rendering. Everything from thread registration onward is paired with the
			// finally block, which ends the outer page span, settles the DB context and
			// unregisters the thread whether rendering succeeds or throws.
			try {
				
				// Registered under this page's URL; FuzaoThread.unregisterThread at the end of the
				// finally block is its pair.
				FuzaoThread.registerJSP(ctx.getPageURL(subMenu));
				// reset clears entries left from the session's previous request before the outer
				// Page span begins. The Header and Body spans nest inside it, and the outer span
				// is ended in the finally block.
				ctx.getPerfLog().reset();
				ctx.getPerfLog().begin("Page::" + ctx.getPageURL(subMenu));
				
				// Permission is true for the no-privilege and sign-out pages, for a user holding
				// the view action of this page, and for a few listed page ids that skip the check.
				// For a page id P, the action looked up is the object action named P__view.
				boolean perm = ((subMenu == ResourceList.PAGE_OBJ_NO_PRIVILEGE) ||
					(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT)) ||
					((ctx.getSecurityContext().hasAccess(ObjectActionInfo.getObjectActionId(ctx.getPageId(subMenu) + "__view"))) ||
					(subMenu == ResourceList.PAGE_OBJ_ADM_EFF_COMPANY) ||
					(subMenu == ResourceList.PAGE_OBJ_RENDERER) ||
					(subMenu == ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP) ||
					(subMenu == ResourceList.PAGE_OBJ_SIGN_OUT));
				
				// austinOnly is true only when the page is flagged for isAustin() users and the
				// current user is not one.
				boolean austinOnly = ctx.getPageAustinOnlyFlag(subMenu) &&
					!ctx.isAustin();
				
				// Help pages are exempt. indexOf returns 0 only when the id starts with HELP_, so
				// only ids that do not start with it lose validity. Example: an id such as HELP_A
				// gives 0 and stays valid even without permission, while ADM_HELP_A gives 4 and is
				// marked invalid. The flag is read again when the body is chosen.
				if ((!perm || austinOnly) && (ctx.getPageId(subMenu).indexOf("HELP_") != 0)) {
					ctx.setValid(false);
				}
				
				// The current submenu is recorded on the GUI context before any header output.
				// companyId is used later only as the activity-log company for isAustin() users.
				ctx.getGUIContext().setCurrentSubMenu(subMenu);
				int companyId = ctx.getCompanyId();
				out.print("\n"
					+"\n"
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
				out.print("\n");
				out.print("\n");
				out.print("\n");
				out.print("\n");
				out.print("\n"
					+"<script language=\"JavaScript\" src=\"/js/localization_strings.jsp\"></script>\n"
					+"\n"
					);
				out.print("\n");
				// initialTime is assigned twice in this block, and the second assignment is the
				// one the footer script subtracts from when it computes the client time.
				out.print(
					"\n"
					+"<script>var initialTime = (new Date()).valueOf();</script>\n"
					+"\n"
					+"\n"
					+"<script language=\"JavaScript\">\n"
					+"    var pagectx = new Object();\n"
					+"</script>\n"
					+"\n"
					+"<script>var initialTime = (new Date()).valueOf();</script>\n"
					);
				// Server-side timer for the page. It is stopped in the footer, and its difference
				// is both printed into sPerformance and recorded by AustinPerformance.update under
				// subMenu.
				AustinTimer timer = new AustinTimer();
				
				// Optional locale override, split on underscore into language, country and
				// variant, using at most three tokens. Example: en_US gives Locale(en, US) with an
				// empty variant, fr gives only a language, and any fourth token is ignored. The
				// override is applied before the title and header are written.
				if (null != requestWrapper.getParameter("locale")) {
					
					String locale = requestWrapper.getParameter("locale");
					String country = "";
					String language = "";
					String variant = "";
					// StringTokenizer treats a run of underscores as one separator and never
					// returns empty tokens, so en__X yields country X rather than variant X.
					java.util.StringTokenizer st = new java.util.StringTokenizer(locale, "_");
					
					if (st.hasMoreTokens()) {
						
						language = st.nextToken();
						
						if (st.hasMoreTokens()) {
							
							country = st.nextToken();
							
							if (st.hasMoreTokens()) {
								
								variant = st.nextToken();
							}
						}
					}
					// The locale is replaced only when the parameter is present. Without it, the
					// context keeps whatever locale earlier requests of this session set.
					ctx.getLocaleContext().setLocale(new java.util.Locale(language, country, variant));
				}
				
				// Activity logging runs when bit 0x1 of the security context's log flag is set.
				// Example: flag 3 (binary 11) logs and flag 2 (binary 10) does not. The row
				// carries the user id, a company id, the page id subMenu and the current time.
				if ((0x00000001 & ctx.getSecurityContext().getLogFlag()) == 0x00000001) {
					
					int userId = ctx.getSecurityContext().getUserId();
					// isAustin() users are logged under the context's company id read above;
					// everyone else is logged under the company of their security context.
					int logCompanyId = ctx.isAustin() ? companyId : ctx.getSecurityContext().getCompanyId();
					// The insert runs inside the main try, so a failure here stops rendering and
					// takes the error-script path in the catch below.
					GenSecLogUseractivityTable.insert(ctx, new GenSecLogUseractivity(userId, logCompanyId, subMenu, new Date()));
				}
				
				// setPage and the Header span begin just before the first HTML of the head; the
				// Header span ends after the breadcrumb script.
				ctx.getLocalContext().setPage(subMenu);
				ctx.getPerfLog().begin("Page::Header::" + ctx.getPageURL(subMenu));
				
				// display_look switches the look before getLook() supplies the stylesheet and,
				// later, the bottom row, so this step must stay ahead of both.
				if (null != requestWrapper.getParameter("display_look")) {
					ctx.getGUIContext().buildLook(requestWrapper.getParameter("display_look"));
				}
				
				out.print("\n"
					+"\n"
					+"\n"
					+"<html>\n"
					+"<head>\n"
					+"<title>");
				out.print(String.valueOf(Tools.displayTitle(ctx, subMenu)));
				out.print("</title>\n"
					+"<link rel=\"stylesheet\" type=\"text/css\" href=\"/help/HelpStyle.css\">\n"
					+"<link rel=stylesheet type=\"text/css\" href=\"/css/tab_style.css\">\n"
					+"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=");
				out.print(String.valueOf(Const.CHARSET_VALUE));
				out.print("\">\n"
					+"\n");
				// Head font markup from UtilBean goes right after the meta tag and before tools.js
				// is loaded.
				out.print(String.valueOf(UtilBean.getHeadFont()));
				out.print("\n"
					+"<script src=\"/js/tools.js\"></script>\n"
					+"\n");
				// Menu scripts and skins load in the head. The inline script sets Menu defaults
				// (skin stylesheet, 250 ms show and close delays) after menu4.js has defined Menu,
				// so it must stay after those script tags.
				out.print(
					"\n"
					+"<script type=\"text/javascript\" src=\"/menu4/js/poslib.js\"></script>\n"
					+"<script type=\"text/javascript\" src=\"/menu4/js/scrollbutton.js\"></script>\n"
					+"<script type=\"text/javascript\" src=\"/menu4/js/menu4.js\"></script>\n"
					+"\n"
					+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winclassic.css\" />\n"
					+"<link type=\"text/css\" rel=\"StyleSheet\" href=\"/menu4/skins/winxp.css\" />\n"
					+"\n"
					+"<script>\n"
					+"function nyi() { alert('not yet implemented');}\n"
					+"Menu.prototype.cssFile = \"/menu4/skins/winxp.css\";\n"
					+"//Menu.prototype.mouseHoverDisabled = true;\n"
					+"Menu.prototype.showTimeout = 250;\n"
					+"Menu.prototype.closeTimeout = 250;\n"
					+"</script>\n"
					+"\n"
					+"\n");
				out.print("\n"
					+"\n");
				// The look's stylesheet and the application font follow the static stylesheet
				// links, so they are applied later in the head.
				out.print(String.valueOf(ctx.getGUIContext().getLook().getStyleSheet()));
				out.print(
					"\n"
					+"\n");
				out.print(String.valueOf(UtilBean.getAppFont(ctx)));
				out.print(
					"\n"
					+"\n");
				// Session timeout in seconds from max_inactive_interval, with 1800 passed to
				// checkInt as the default. Example with 1800: api_timeout is 300, every timer and
				// comparison below uses (1800 - 300) * 1000 = 1500000 ms, and the prompt says 300
				// / 60 = 5 minutes. With 600: 100, 500000 ms, and 100 / 60 truncates to 1 minute.
				int session_timeout =
					StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800); 
					
				// the client warns this many seconds before the session expires
				int api_timeout = session_timeout / 6;
				
				// The emitted script records the last post time. Each check measures the idle time
				// since then; at or past the threshold it asks the user to renew the session by
				// submitting a form to /blank.jsp, and otherwise it reschedules itself for the
				// time left, the threshold minus timeSinceLastPost.
				out.print("\n"
					+"<script language=\"JavaScript\">\n"
					+"\n"
					+"\n"
					+"    setLastPostTime();\n"
					+"    function resetTrigoSessionIE4()\n"
					+"    {\n"
					+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
					+"        if (timeSinceLastPost >= "); 
				// The same threshold, (session_timeout - api_timeout) * 1000 ms, is printed into
				// each comparison and setTimeout below. All occurrences must change together, or
				// the check and the reschedule disagree about when the prompt is due.
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				out.print(")\n"
					+"        {\n"
					+"            if (window.confirm(\"Your session will time-out in ");
				// Integer division gives whole minutes: api_timeout 300 prints 5, and any value
				// under 60 seconds prints 0.
				out.print(String.valueOf(api_timeout / 60));
				out.print(" minutes. Would you like to reset your session with the server?\"))\n"
					+"            {\n"
					+"                var f = document.reset_session_form;\n"
					+"                f.submit();\n"
					+"                window.setTimeout(\"resetTrigoSessionIE4()\", ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				out.print(");\n"
					+"            }\n"
					+"        }\n"
					+"        else\n"
					+"        {\n"
					+"            window.setTimeout(\"resetTrigoSessionIE4()\", ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				// The popup variant writes a small window holding the renewal form and its own
				// confirm. That confirm submits the form and reschedules resetTrigoSessionPopup on
				// the opener at the full threshold, and the window is closed as soon as it has
				// been written.
				out.print("-timeSinceLastPost);\n"
					+"        }\n"
					+"    }\n"
					+"\n"
					+"    function resetTrigoSessionPopup(a) {\n"
					+"        var timeSinceLastPost = new Date().valueOf() - getLastPostTime();\n"
					+"        if (timeSinceLastPost >= ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				out.print(")\n"
					+"        {\n"
					+"            h = 100;\n"
					+"            w = 100;\n"
					+"            y = (screen.availHeight) ? (screen.availHeight-h)/2 : 0;\n"
					+"            x = (screen.availWidth) ? (screen.availWidth-w)/2 : 0;\n"
					+"            settings = 'height=' + h + ',width=' + w + ',top=' + y + ',left=' + x + ',resizable'\n"
					+"\n"
					+"            reset_session_window = openTrigoPopupWin(\"/blank.html\", h, w, y, x);\n"
					+"            reset_session_window.document.writeln('<html><body>');\n"
					+"            reset_session_window.document.writeln('<form name=reset_session_form action=\"/blank.jsp\"></form>');\n"
					+"            reset_session_window.document.writeln('<script language=\"JavaScript\">');\n"
					+"            reset_session_window.document.writeln('    if (window.confirm(\"Your session will time-out in ");
				// The popup's prompt uses the same whole-minute value as the IE4 prompt, so both
				// paths announce the same interval.
				out.print(String.valueOf(api_timeout / 60));
				out.print(" minutes. Would you like to reset your session with the server?\"))');\n"
					+"            reset_session_window.document.writeln('    {');\n"
					+"            reset_session_window.document.writeln('        document.reset_session_form.submit();');\n"
					+"            reset_session_window.document.writeln('        opener.setTimeout(\"resetTrigoSessionPopup()\", ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				out.print(");');\n"
					+"            reset_session_window.document.writeln('    }');\n"
					+"            reset_session_window.document.writeln('<\\/script>');\n"
					+"            reset_session_window.document.writeln('</body></html>');\n"
					+"            reset_session_window.close();\n"
					+"        }\n"
					+"        else\n"
					+"        {\n"
					+"            window.setTimeout(\"resetTrigoSessionPopup()\", ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				// IE4 pages get a hidden zero-size iframe as the form's target, so submitting the
				// renewal form does not navigate the page; other browsers use the popup path.
				// Either way the first check is scheduled after the full threshold.
				out.print("-timeSinceLastPost);\n"
					+"        }\n"
					+"    }\n"
					+"\n"
					+"    if (IE4)\n"
					+"    {\n"
					+"        document.writeln(\"<iframe src='/blank.html' application=yes height=0 width=0 name=hidden_frame_for_reset_session_form></iframe>\");\n"
					+"        document.writeln(\"<form name=reset_session_form method=get target=hidden_frame_for_reset_session_form \");\n"
					+"        document.writeln(\" action='/blank.jsp'></form>\");\n"
					+"        window.setTimeout(\"resetTrigoSessionIE4()\", ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				out.print(");\n"
					+"    }\n"
					+"    else\n"
					+"    {\n"
					+"        window.setTimeout(\"resetTrigoSessionPopup()\", ");
				out.print(String.valueOf((session_timeout - api_timeout) * 1000));
				out.print(");\n"
					+"    }\n"
					+"</script>\n"
					+"\n"
					+"<script type=\"text/javascript\" src=\"/js/coolbuttons.js\"></script>\n"
					+"\n");
				// Toolbar position markup from UtilBean sits between the coolbuttons and dockbar
				// scripts, before the head closes.
				out.print(String.valueOf(UtilBean.getToolbarPos(ctx)));
				out.print(
					"\n"
					+"\n"
					+"<script type=\"text/javascript\" src=\"/js/dockbar.js\"></script>\n"
					+"\n"
					+"<style type=\"text/css\">\n"
					+".coolButton\t{width: 20; height: 20; margin: 1px;}\n"
					+"</style>\n"
					+"\n"
					+"</head>\n"
					+"\n"
					+"<body bgcolor=\"#ffffff\" TOPMARGIN=\"0\" LEFTMARGIN=\"0\" RIGHTMARGIN=\"0\" MARGINWIDTH=\"0\" MARGINHEIGHT=\"0\" scroll=\"no\" onload='doInitialStuff();'>\n"
					);
				// Breadcrumb construction. trailNavigation starts as the current page's bold cell,
				// and each step up the menu chain puts a linked cell and a separator in front of
				// it, so the finished row reads from the root down. Example: C under B under A
				// gives A-link, separator, B-link, separator, C.
				StringBuffer menustring = new StringBuffer();
				StringBuffer trailNavigation = new StringBuffer();
				// ctx.getMenu(subMenu) is the starting menu; the loop then follows getParentMenu()
				// until it reaches a menu with no parent.
				TopMenu2 menu = ctx.getMenu(subMenu);
				// The separator image comes from the colour scheme of the starting menu and is
				// reused for every level.
				IColorScheme scheme = ctx.getGUIContext().getColorScheme(menu.getColorSchemeName());
				menustring.append("<table cellspacing=0 cellpadding=1 border=0> <tr> ");
				trailNavigation.append("<td valign='middle' nowrap style='font-size:7pt' width='100%'>");
				trailNavigation.append("<b><font color='#111111'>");
				trailNavigation.append(menu.getMainPageName(ctx));
				trailNavigation.append("</font></b></td>");
				while (menu.getParentMenu() != null) { 
					menu = menu.getParentMenu();
					// Only the topmost menu, whose parent is null, shows getName(); every other
					// level shows its main page name.
					String desc = (null == menu.getParentMenu()) ? 
						menu.getName() : menu.getMainPageName(ctx);
					// Swapping buffers is how the prepend works: the new buffer gets this parent's
					// link and separator, then the earlier trail appended after them.
					StringBuffer previousNav = trailNavigation;
					trailNavigation = new StringBuffer();
					trailNavigation.append("<td valign='middle' nowrap style='font-size:7pt'><a target=rightframe href='");
					// Each parent cell links to that menu's main page in the rightframe target.
					trailNavigation.append(ctx.getPageURL(menu.getMainPageId()));
					trailNavigation.append("'><b><font color='#111111'>");
					trailNavigation.append(desc);
					trailNavigation.append("</font></b></a></td>");
					trailNavigation.append("<td valign='middle'>" + scheme.getSeparatorImgTag(ctx) + "</td>");
					trailNavigation.append(previousNav);
				} 
				// menustring is later printed inside a double-quoted JavaScript string; its HTML
				// uses single-quoted attributes so its own quotes do not end that literal.
				menustring.append(trailNavigation);
				menustring.append("</tr></table>");
				// The bookmark variables are declared empty here; only the submenu id is filled,
				// and only for pages whose add flag is set.
				out.print(
					"\n"
					+"\n"
					+"<div id='contentDiv' style='width:expression(document.body.clientWidth); height:100%; top:0; left:0; padding-left:5; padding-top:5;'>\n"
					+"\n"
					+"<script language='JavaScript'>\n"
					+"\n"
					+"var page_bookmark_mylinks_extra = '';\n"
					+"var page_bookmark_mylinks_title = '';\n"
					+"var page_bookmark_mylinks_submenu_id = '';\n"
					+"var page_bookmark_mylinks_groupid = '';\n"
					);
				// For pages that may be added to the last-visited list, the script walks
				// top.frames[0].frames[0].frames[0]. Only when each of those frames and
				// LastVisitedModule.instance exist does it call addLink with the numeric subMenu
				// and the link markup.
				if (ctx.getPageAddFlag(subMenu)) {
					// The markup is a link to this page's URL around a cell titled with
					// getPageTitle and inline hover colours. It contains double quotes and is
					// placed inside a single-quoted JS literal, which is why it goes through
					// escapeForJS below.
					String contentDiv = "<a class=popupMenu target=rightframe href=\"" + ctx.getPageURL(subMenu) + "\">" + "<td onMouseOver=this.style.backgroundColor=\"e4e4e4\" onMouseOut=this.style.backgroundColor=\"\">" + ctx.getPageTitle(subMenu) + "</td></a>";
					out.print("\n"
						+"   page_bookmark_mylinks_submenu_id = '");
					out.print(String.valueOf(ctx.getPageId(subMenu)));
					out.print("';\n"
						+"   var trigoframe = top.frames[0];\n"
						+"    if (trigoframe != null)\n"
						+"    {\n"
						+"        var contentframe = trigoframe.frames[0];\n"
						+"        if (contentframe != null)\n"
						+"        {\n"
						+"           var leftfrm = contentframe.frames[0];\n"
						+"           if (leftfrm != null\n"
						+"               && leftfrm.LastVisitedModule != null\n"
						+"               && leftfrm.LastVisitedModule.instance != null)\n"
						+"           {\n"
						+"               leftfrm.LastVisitedModule.instance.addLink('");
					out.print(String.valueOf(subMenu));
					out.print("', '");
					out.print(String.valueOf(StringUtils.escapeForJS(contentDiv)));
					out.print("');\n"
						+"           }\n"
						+"        }\n"
						+"    }\n"
						);
				}
				// The breadcrumb is written into the parent document's path_of_active_page element
				// only when a parent exists and has that element, so the page also renders outside
				// the frameset.
				out.print(
					"\n"
					+"\n"
					+"if (window.parent)\n"
					+"{\n"
					+"    if (window.parent.document.getElementById(\"path_of_active_page\"))\n"
					+"    {\n"
					+"        window.parent.document.getElementById(\"path_of_active_page\").innerHTML = \"");
				out.print(String.valueOf(menustring.toString()));
				out.print(
					"\";\n"
					+"    }\n"
					+"}\n"
					+"\n"
					+"</script>\n"
					+"\n");
				// The Header span ends and the Body span begins; the Body span is ended after the
				// if/else whichever branch ran.
				ctx.getPerfLog().end("Page::Header::" + ctx.getPageURL(subMenu));
				ctx.getPerfLog().begin("Page::Body::" + ctx.getPageURL(subMenu));
				
				// Only non-help page ids can be invalid here, because of the HELP_ test above. The
				// warning replaces the whole body, and setValid(true) resets the flag on the
				// session's context so the next page does not inherit it.
				if (!ctx.isValid()) {
					
					out.println(ctx.getGUIContext().getLook().startParagraph(subMenu, "Warning", -1));
					out.println("You do not have privilege to access this page." + "<br>");
					out.println(ctx.getGUIContext().getLook().endParagraph()); 
					ctx.setValid(true); 
				} else {
					out.print("\n");
					out.print("\n");
					// Body: a client search helper, the title bar, then the fixed document.
					// search_text submits search_form with the text upper-cased only when
					// isStringValid accepts it (not null and not empty); otherwise it shows an
					// alert and submits nothing.
					out.print(
						"<script>\n"
						+"// check if string has a space in it!\n"
						+"// returns true if sText is a valid string\n"
						+"function isStringValid(sText) {\n"
						+"\tif (sText == null || sText == \"\")\n"
						+"        return false;\n"
						+"\n"
						+"    //    for (var i=0; i<sText.length; i++) {\n"
						+"    //        var c = sText.charAt(i);\n"
						+"    //        if (c == '')\n"
						+"    //            return false;\n"
						+"    //    }\n"
						+"    return true;\n"
						+"}\n"
						+"\n"
						+"function search_text() {\n"
						+"    var f = document.search_form;\n"
						+"    var text = f.input_text.value;\n"
						+"    if (isStringValid(text)) {\n"
						+"        f.input_text.value = text.toUpperCase();\n"
						+"        f.submit();\n"
						+"    }\n"
						+"    else {\n"
						+"        alert(\"Please provide a keyword to perform a search\");;\n"
						+"    }\n"
						+"    return false;\n"
						+"\n"
						+"}\n"
						+"</script>\n"
						+"\n"
						+"      <table border=0 cellspacing=0 cellpadding=0 width=100% style='border-style:solid; border-width:1px; border-color:646464'>\n"
						+"        <tr>\n"
						+"          <td bgcolor='ffffff' width='100%' valign='top' span class='body'>\n"
						+"            <table width='100%' height='41' border='0' cellspacing='0' cellpadding='0' bgcolor='#CCCCCC'>\n"
						+"              <tr>\n"
						+"\t\t\t\t        ");
					out.print(
						"<td valign='middle'><img src='/help/images/spacer.gif' width='1' height='41'></td>\n"
						+"                <td valign='middle' span class='title' width='100%' height='41'><b>Help: Introduction</b><br></td>\n"
						+"                <td>\n"
						+"<!--\n"
						+"                <table height='40' border='0' cellspacing='0' cellpadding='0'>\n"
						+"                  <tr>\n"
						+"                    <td nowrap><a href='/help/help_release_notes.jsp'>release notes</a></td>\n"
						+"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"
						+"                    <td valign='middle' width='10' nowrap>\n"
						+"                        <form name='search_form' method=post action='");
					// The search action URL is resolved on each request through HelpTools for the
					// help-search resource id.
					out.print(String.valueOf(HelpTools.getURL(ctx, ResourceList.HELP_SYSTEM_HELP_SEARCH)));
					out.print(
						"'>\n"
						+"                        <input class='form' type='text' name='input_text' size='25' maxlength='200'>\n"
						+"                    </td>\n"
						+"                    <td width='10' NOWRAP valign='middle'><input type='hidden' name='casecheck' value='true'><img src='/locales/en_US/images/newlook/prof_separator_arrow.gif' border='0'></td>\n"
						+"\t\t\t\t            <td>&nbsp;<a href='#' onclick='search_text(); return false;'>search</a></td>\n"
						+"                    <td width='10' nowrap>&nbsp;&nbsp;</td>\n"
						+"                  </tr>\n"
						+"                </table>\n"
						+"\n"
						+"-->\n"
						+"                </td>\n"
						+"              </tr>\n"
						+"            </table>\n"
						+"<!--            <font color='ffffff' size='3'>-------------------------------------------------------------------------------------------------------------------------------------------</font> -->\n"
						+"          </td>\n"
						+"        </tr>\n"
						+"      </table>\n"
						+"<br>");
					// From here to the end of the else branch the content is fixed HTML: a table
					// of contents with anchors, numbered sections, figures loaded from
					// images/release_31 relative to the page, and links to other release-notes
					// pages. The prints split the text at arbitrary points, sometimes mid-word or
					// mid-tag, so any edit must keep adjacent literals joined correctly.
					out.print("\n"
						+"\n"
						+"<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"
						+"  <tr>\n"
						+"    <td span class=\"subtitle\">\n"
						+"      <br><br><p>Enterprise Version 3.1 Release Notes</p>\n"
						+"    </td>\n"
						+"  </tr>\n"
						+"  <tr>\n"
						+"    <td span class=\"body\">\n"
						+"\n"
						+"<p>Last Updated: 03/11/02</p>\n"
						+"<p></p>\n"
						+"<p></p>\n"
						+"<p></p>\n"
						+"<p>DISCLAIMER<br>\n"
						+"  Norvane Software Co. disclaims all warranties or representations herein,\n"
						+"  whether express, implied or statutory, to the fullest extent permissible by\n"
						+"  law, including the implied warranties of title, fitness for a particular purpose\n"
						+"  and merchantability.</p>\n"
						+"<p>COPYRIGHTS<br>\n"
						+"  Copyright &atilde; 2002 Norvane Software Co. All rights reserved.</p>\n"
						+"<p>Information in this document is subject to change without notice. No part of\n"
						+"  this publication may be reproduced, stored in a retrieval system, or transmitted\n"
						+"  in any form or any mean electronic or mechanical, including photocopying and\n"
						+"  recording for any purpose other than the purchaser's use, without the written\n"
						+"  permission of<br>\n"
						+"  Norvane Software Co.</p>\n"
						+"<p>");
					out.print(
						"Norvane Software Co.<br>\n"
						+"  100 Example Street, Suite 1<br>\n"
						+"  Sampletown, ZZ 00000<br>\n"
						+"  U.S.A.<br>\n"
						+"  www.norvane.example</p>\n"
						+"<p>TRADEMARKS<br>\n"
						+"  Norvane, Norvane Enterprise, Norvane Content Suite, Norvane Commerce Suite, and Norvane\n"
						+"  Platform are trademarks or registered of Norvane Software Co. All other\n"
						+"  company and product names are trademarks or registered trademarks of their respective\n"
						+"  owners.<br>\n"
						+"  <br>\n"
						+"    <a name=\"top\"></a>\n"
						+"  Table of Contents</p>\n"
						+"<p>1.  <A HREF=#1>Overview </A><br>\n"
						+"2.   <A HREF=#2>New features </A><br>\n"
						+"2.1 <A HREF=#2.1>Script Libraries </A><br>\n"
						+"2.2 <A HREF=#2.2>ACGs Extended to Purchase Orders </A><br>\n"
						+"2.3 <A HREF=#2.3>ACG Related Script Operations </A><br>\n"
						+"2.4 <A HREF=#2.4>ACGs Extended to Document Store </A><br>\n"
						+"2.5 <A HREF=#2.5>Spec Map Screen Change </A><br>\n"
						+"2.6 <A HREF=#2.6>Timeout Warning </A><br>\n"
						+"2.7 <A HREF=#2.7>Manual Updating of PO Line Item Status </A><br>\n"
						+"2.8 <A HREF=#2.8>Improved Order Gateway Search Interface </A><br>\n"
						+"2.9 <A HREF=#2.9>Non-Editable Scripts </A><br>\n"
						+"2.10 <A HREF");
					out.print(
						"=#2.10>New Document Store View </A><br>\n"
						+"2.11 <A HREF=#2.11>Schedule Screen Updates </A><br>\n"
						+"2.12 <A HREF=#2.12>Extended Security to ACG's</A> <br>\n"
						+"2.13 <A HREF=#2.13>Performance improvements on aggregation </A><br>\n"
						+"2.14 <A HREF=#2.14>Lookup tables </A><br>\n"
						+"2.15 <A HREF=#2.15>Improved profiling </A><br>\n"
						+"2.15.1 <A HREF=#2.15.1>New Profiling Tools </A><br>\n"
						+"2.16 <A HREF=#2.16>Item Set Views </A><br>\n"
						+"2.17 <A HREF=#2.17>Category Tree Change </A><br>\n"
						+"2.18 <A HREF=#2.18>Item Attribute Screen Enhancement </A><br>\n"
						+"2.19 <A HREF=#2.19>Added Alert Events</A> <br>\n"
						+"2.20 <A HREF=#2.20>Increase Aggregation Performance </A><br>\n"
						+"2.20.1 <A HREF=#2.20.1>Global structure of an aggregation in Norvane </A><br>\n"
						+"2.20.2 <A HREF=#2.20.2>New aggregation option for item: </A><br>\n"
						+"2.20.3 <A HREF=#2.20.3>New aggregation option for item: </A><br>\n"
						+"2.20.4 <A HREF=#2.20.4>New aggregation option for catalog: </A><br>\n"
						+"2.20.5 <A HREF=#2.20.5>New aggregation option for catalog: </A><br>\n"
						+"3 <A HREF=#3>Script Operations </A><br>\n"
						+"3.1 <A HREF=#3.1>New Scr");
					out.print(
						"ipt Operations </A><br>\n"
						+"3.1.1 <A HREF=#3.1.1>getItemSetForCatalog </A><br>\n"
						+"3.1.2 <A HREF=#3.1.2>Date::getTime() </A><br>\n"
						+"3.1.3 <A HREF=#3.1.3>Capability to delete docs </A><br>\n"
						+"3.1.4 <A HREF=#3.1.4>void ICategory::deleteCategory() </A><br>\n"
						+"3.1.5 <A HREF=#3.1.5>Get list of selections for a given catalog </A><br>\n"
						+"3.1.6 <A HREF=#3.1.6>removeCategorySpec and deleteSpec </A><br>\n"
						+"3.1.7 <A HREF=#3.1.7>logDebug(String sMessage) </A><br>\n"
						+"3.1.8 <A HREF=#3.1.8>behaveAsAdvancedCatalog() </A><br>\n"
						+"3.1.9 <A HREF=#3.1.9>Version ICatalog::insertNewVersion(String sName) </A><br>\n"
						+"3.2 <A HREF=#3.2>Modified Script Operations </A><br>\n"
						+"3.2.1 <A HREF=#3.2.1>getItemNodeValue </A><br>\n"
						+"3.2.2 <A HREF=#3.2.2>containsByPrimaryKey </A><br>\n"
						+"3.2.3 <A HREF=#3.2.3>Advanced selections from scripts </A><br>\n"
						+"3.2.4 <A HREF=#3.2.4>Item Difference and its operations </A><br>\n"
						+"3.2.5 <A HREF=#3.2.5>Introducing CategorySets </A><br>\n"
						+"3.2.6 <A HREF=#3.2.6>Setting category spec attributes in aggregations</A> <br>\n"
						+"3.2.7 <A HREF=#3.2.7>parseCSV Operation </A");
					out.print(
						"><br>\n"
						+"3.2.8 <A HREF=#3.2.8>buildCategoryOperation </A><br>\n"
						+"3.2.9 <A HREF=#3.2.9>buildSpec operation </A><br>\n"
						+"4 <A HREF=#4>Bug Fixes </A></p>\n"
						+"<p><br>\n"
						+" <b><A NAME=\"1\"> 1. Overview</A></b><br>\n"
						+"</p>\n"
						+"<p>The following release notes cover all feature enhancements and bug fixes that\n"
						+"  are implemented in v3.1, which are inclusive of changes since v3.0. <br>\n"
						+"</p>\n"
						+"<p>NOTE: All online help topics have been disabled for v3.1. A redeveloped online\n"
						+"  help system will be available for v3.2 with updated content.<br>\n"
						+"</p>\n"
						+"<p><b>2. New features</b><A NAME=\"2\"></A><br>\n"
						+"</p>\n"
						+"<p><b>2.1 Script Libraries<A NAME=\"2.1\"></A></b><A NAME=\"2.1\"></A><br>\n"
						+"</p>\n"
						+"<p>The following obects have been added to the script operations library:</p>\n"
						+"<ul>\n"
						+"  <li>ScriptObject getScriptByPath(String sScriptPath)</li>\n"
						+"  <li>FunctionObject ScriptObject::getFunctionByName(String sFunctionName)</li>\n"
						+"  <li>Object FunctionObject::invoke(Object arg1, Object arg2, ...)<br>\n"
						+"  </li>\n"
						+"</ul>\n"
						+"<blockquote>\n"
						+"  <p>Example<br>\n"
						+"    Assuming you have a trigger script called &qu");
					out.print(
						"ot;abc&quot; that contains the\n"
						+"    following:<br>\n"
						+"    function test(a,b,c)<br>\n"
						+"  </p>\n"
						+"  <p>{<br>\n"
						+"    return a + b + c;<br>\n"
						+"    }<br>\n"
						+"  </p>\n"
						+"  <p>The following can now be done:</p>\n"
						+"  <p>sc = getScriptByPath(&quot;scripts/triggers/abc&quot;);<br>\n"
						+"    fn = sc.getFunctionByName(&quot;test&quot;);<br>\n"
						+"    out.println(fn.invoke(&quot;xxx&quot;,&quot;yyy&quot;,&quot;zzz&quot;));<br>\n"
						+"  </p>\n"
						+"</blockquote>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>2.2 ACGs Extended to Purchase Orders</b><A NAME=\"2.2\"></A><br>\n"
						+"</p>\n"
						+"<p>Access Control Groups are now extended to the control the management of purchase\n"
						+"  orders. The ACGs are assigned to the organization (of Customer org type) a purchase\n"
						+"  order belongs to, instead of purchase orders directly. This means a particular\n"
						+"  ACGs' access will apply to all the POs created in an organization to which the\n"
						+"  ACG has been assigned.<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig01.gif\" width=\"412\" height=\"86\">\n"
						+"</p>\n"
						+"<p>Figure 1 - Purchase Order object control<br>\n"
						+"  <br>\n"
						+"  When creating a new A");
					out.print(
						"ccess Control Group, the PurchaseOrder, PurchaseOrderImport,\n"
						+"  and PurchaseOrderExport object types along with Catalog and Docstore. <br>\n"
						+"</p>\n"
						+"<p>The PurchaseOrder object type has the following object actions:</p>\n"
						+"<ul>\n"
						+"  <li>List -- Allows user to view the list of purchase orders</li>\n"
						+"  <li>View -- Allows user to view a purchase order</li>\n"
						+"  <li>Edit -- Allows user to edit a purchase order<br>\n"
						+"  </li>\n"
						+"</ul>\n"
						+"<p>The PurchaseOrderImport object type will have object actions:</p>\n"
						+"<ul>\n"
						+"  <li>List -- Allows user to view the list of purchase order imports</li>\n"
						+"  <li>Create -- Allows user to create a purchase order import</li>\n"
						+"  <li>Import -- Allows user to perform a purchase order import</li>\n"
						+"  <li>Delete -- Allows user to delete a purchase order import<br>\n"
						+"  </li>\n"
						+"</ul>\n"
						+"<p>The PurchaseOrderExport object type will have object actions:</p>\n"
						+"<ul>\n"
						+"  <li>List -- Allows user to view the list of purchase order exports</li>\n"
						+"  <li>Create -- Allows user to create a purchase order export</li>\n"
						+"  <li>Export -- Allows user to perf");
					out.print(
						"orm a purchase order export</li>\n"
						+"  <li>Delete -- Allows user to delete a purchase order export<br>\n"
						+"  </li>\n"
						+"</ul>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>2.3 ACG Related Script Operations</b><A NAME=\"2.3\"></A><br>\n"
						+"</p>\n"
						+"<p>As a result of the ACG extension to Purchase Orders, two new script operations\n"
						+"  were created:</p>\n"
						+"<ul>\n"
						+"  <li>po.canSavePO() -- Checks if the user can save this purchase order object\n"
						+"    in the database (applies only to pos)<br>\n"
						+"    org.setAccessControlGroup(String name) -- Sets the access control group for\n"
						+"    the organization (applies only to organizations). </li>\n"
						+"  <li>Defaults to 'Default' access control group if invalid name.<br>\n"
						+"    As before, Access Control Groups are to be linked to roles to achieve different\n"
						+"    access controls for different groups of users.</li>\n"
						+"</ul>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.4 ACGs Extended to Document Store</b><A NAME=\"2.4\"></A><br>\n"
						+"  Access Control Groups have been extended to the Document Store. <br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig02");
					out.print(
						".gif\" width=\"557\" height=\"102\">\n"
						+"</p>\n"
						+"<p>Figure 2 - Docstore object control<br>\n"
						+"</p>\n"
						+"<p>The new object type 'DocStore' in the security access has the following actions:<br>\n"
						+"  &middot; create_files -- Allows user to create files in the docstore<br>\n"
						+"  &middot; view_files -- Allows user to view files in the docstore<br>\n"
						+"  &middot; delete_files -- Allows user to delete files from the docstore<br>\n"
						+"  As before, Access Control Groups are to be linked to roles to achieve different\n"
						+"  access controls for different groups of users.<br>\n"
						+"</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>2.5 Spec Map Screen Change</b><A NAME=\"2.5\"></A><br>\n"
						+"  A drop-down field is provided for users to select catalog attributes. <br>\n"
						+"  For a Catalog to Destination Spec map, the left side are all non-editable text\n"
						+"  boxes with an add button. At the bottom of the screen, there is a drop down\n"
						+"  or a popup selection. Make a attribute selection and click the add button next\n"
						+"  to a text box to add the selected attribute. <br>\n"
						+"</p>\n"
						+"<p><img src=\"images/rel");
					out.print(
						"ease_31/Fig03.gif\" width=\"410\" height=\"102\"><br>\n"
						+"  Figure 3 - Add attributes - Catalog to Destination Spec Map</p>\n"
						+"<p>For File Spec to Catalog map, the bottom of the screen will have the same popup\n"
						+"  or dropdown selection. Next to it there is an add button there. Clicking the\n"
						+"  add button adds an additional row of attribute to be mapped. <br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig04.gif\" width=\"403\" height=\"110\">\n"
						+"</p>\n"
						+"<p>Figure 4 - Add attributes - File Spec to Catalog Map<br>\n"
						+"  <br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.6 Timeout Warning</b> <A NAME=\"2.6\"></A><br>\n"
						+"  A timeout warning has been implemented as a security measure to prevent unauthorized\n"
						+"  users from accessing a user's login session. The timeout warning dialog box\n"
						+"  appears with the following message: &quot;Your session will time out in x minutes.\n"
						+"  Would you like to reset your session with the server? &quot;<br>\n"
						+"  &middot; If user chooses OK - the session is reset<br>\n"
						+"  &middot; If user chooses Cancel - the session expires x minutes lat");
					// The note gives x as max_inactive_interval/6, the same rule the header script
					// applies when it computes api_timeout for the live warning.
					out.print(
						"er<br>\n"
						+"</p>\n"
						+"<p>NOTE: OK must be pressed before the x minutes are up. The value of x is max_inactive_interval/6.\n"
						+"  The default maximum inactive interval is 30 minutes. This value can be changed\n"
						+"  for a particular environment.<br>\n"
						+"</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>2.7 Manual Updating of PO Line Item Status</b><A NAME=\"2.7\"></A><br>\n"
						+"  The PO line item status can be modified manually, in addition to the PO status\n"
						+"  modification, which was possible before. After changing the status to the line\n"
						+"  items of a PO, it is the responsibility of the user to manually change the PO\n"
						+"  status. If desired, existing status update import scripts can be used to update\n"
						+"  the status of the PO correctly.<br>\n"
						+"  <br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.8 Improved Order Gateway Search Interface</b><A NAME=\"2.8\"></A><br>\n"
						+"  After a search for POs have been made through the Order Gateway search GUI,\n"
						+"  the resulting original PO document, which is stored Doc Store, can be displayed.<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_3");
					out.print(
						"1/Fig05.gif\" width=\"700\" height=\"684\">\n"
						+"</p>\n"
						+"<p>Figure 5 - Original PO</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.9 Non-Editable Scripts</b><A NAME=\"2.9\"></A><br>\n"
						+"  When creating an aggregation, the selection of a generated script (as opposed\n"
						+"  to the 'skip' button) was causing problems because the script was not re-generated\n"
						+"  every time the aggregation was run. Users were able to modify the generated\n"
						+"  script, which made the script out of synch with the spec. To prevent this from\n"
						+"  occurring, generated scripts have been made non-editable to users.<br>\n"
						+"  <br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.10 New Document Store View<A NAME=\"2.10\"></A></b><A NAME=\"2.10\"></A><br>\n"
						+"  The Document Store view now uses a &quot;folder view&quot; instead of a &quot;tree\n"
						+"  view&quot;. Only the directories and files of the current directory are listed\n"
						+"  and queried from the database. The &quot;Folder view&quot; is as commonly used\n"
						+"  as &quot;tree view&quot; for file system explorers. The folder view can be navigated");
					out.print(
						"\n"
						+"  using the path in the header of the table.<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig06.gif\" width=\"322\" height=\"157\">\n"
						+"</p>\n"
						+"<p>Figure 6 - New Docstore view<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.11 Schedule Screen Updates<A NAME=\"2.11\"></A></b><A NAME=\"2.11\"></A><br>\n"
						+"  Complete information can now be obtained for the correct schedule and not only\n"
						+"  for the latest run. The ability to search for jobs of any state has been added.\n"
						+"  Previously, users were limited to choosing a state to search for. <br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig07.gif\" width=\"275\" height=\"238\">\n"
						+"</p>\n"
						+"<p>Figure 7- Search jobs by current state<br>\n"
						+"  <br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.12 Extended Security to ACG's<A NAME=\"2.12\"></A></b><A NAME=\"2.12\"></A><br>\n"
						+"  Control through ACGs has been extended to differentiate between system-wide\n"
						+"  access and group-specific access more clear. The following figure displays the\n"
						+"  system-wide access settings.<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig08.gif\" widt");
					out.print(
						"h=\"227\" height=\"323\">\n"
						+"</p>\n"
						+"<p>Figure 8- System-wide access control<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.13 Performance improvements on aggregation<A NAME=\"2.13\"></A></b><A NAME=\"2.13\"></A><br>\n"
						+"  Significant performance improvements have been made on aggregations of items\n"
						+"  when the catalog spec contains value rules, validation rules, a pre-processing\n"
						+"  script, or a post-processing script.<br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.14 Lookup tables<A NAME=\"2.14\"></A></b><A NAME=\"2.14\"></A><br>\n"
						+"  The features of lookup tables have been merged with catalogs. Therefore they\n"
						+"  can now be:</p>\n"
						+"<ul>\n"
						+"  <li>Aggregated into via the Aggregation console</li>\n"
						+"  <li>Browsed at an older version because they are fully version controlled</li>\n"
						+"  <li>Used for clone, bulk-add, bulk-edit entries</li>\n"
						+"</ul>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.15 Improved profiling</b><A NAME=\"2.15\"></A><br>\n"
						+"  The profiling of a running job and completed schedules has been improved with\n"
						+"  the following features:<br");
					out.print(
						">\n"
						+"</p>\n"
						+"<ul>\n"
						+"  <li>From the status bar, click on the [Details] link to access more detail information\n"
						+"    on a schedule run</li>\n"
						+"  <li>Chart to display completion progress with time</li>\n"
						+"  <li>Debug log to view errors that may have occurred</li>\n"
						+"  <li>A navigation bar has been added that easies the navigation between each\n"
						+"    of the analysis screens</li>\n"
						+"</ul>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.15.1 New Profiling Tools<A NAME=\"2.15.1\"></A></b><A NAME=\"2.15.1\"></A><br>\n"
						+"</p>\n"
						+"<p>1) Progress Chart: This displays the current status percentage bar, and also\n"
						+"  two charts to plot progress over time.<br>\n"
						+"</p>\n"
						+"<p><img src=\"images/release_31/Fig09.gif\" width=\"900\" height=\"381\"></p>\n"
						+"<p>Figure 9- Progress chart</p>\n"
						+"<p>a) Chart 1: x-time, y-percent complete</p>\n"
						+"<p><img src=\"images/release_31/Fig10.gif\" width=\"588\" height=\"286\"></p>\n"
						+"<p>Figure 10- Chart 1<br>\n"
						+"  <br>\n"
						+"  b) Chart 2: y-percent complete, x-time<br>\n"
						+"</p>\n"
						+"<p><img src=\"images/release_31/Fig11.gif\" width=\"588\" height=\"286\"></p>\n"
						+"<p>Figure 11 - Chart 2</p>\n"
						+"<p");
					out.print(
						"><br>\n"
						+"  2) Performance: An expandable/collapsible table to provide insight into all\n"
						+"  the operations that were performed during the job run.</p>\n"
						+"<p>If the job is still running, the row with a yellow background was the last\n"
						+"  updated row (operation last performed during the job run)</p>\n"
						+"<p><img src=\"images/release_31/Fig12.gif\" width=\"905\" height=\"232\"></p>\n"
						+"<p>Figure 12- Expand/collapse performance table<br>\n"
						+"  <br>\n"
						+"  3) Debug Report: This displays useful debug information for certain job types.\n"
						+"  To write messages to this debug report, use the logDebug script operation<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig13.gif\" width=\"594\" height=\"274\">\n"
						+"</p>\n"
						+"<p>Figure 13- Debug report</p>\n"
						+"<p><br>\n"
						+"  4) Progress Table: This displays the duration from the start of the job it took\n"
						+"  to reach each percentage point. The durations are in milliseconds.</p>\n"
						+"<p>Also displayed on this screen for comparison are the average duration times\n"
						+"  for the job and for the schedule.<br>\n"
						+"</p>\n"
						+"<p><img src=\"images/release_31/Fig14.gif\" width=");
					out.print(
						"\"820\" height=\"244\"></p>\n"
						+"<p>Figure 14- Progress table</p>\n"
						+"<p><br>\n"
						+"  5) Compare With Job Runs<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig15.gif\" width=\"790\" height=\"336\"></p>\n"
						+"<p>Figure 15 - Compare run jobs</p>\n"
						+"<p><br>\n"
						+"  6) Compare With Schedule Runs<br>\n"
						+"  Expanded versions of #4 above. Extra columns for the durations for each job/schedule\n"
						+"  run are also displayed.<br>\n"
						+"  In addition, these two screens allows you to delete the information displayed\n"
						+"  in #1-#6 for a particular job run. These two screens also allow you to change\n"
						+"  focus to a different job run by clicking on the &quot;&lt;-- Compare&quot; link.\n"
						+"  They can also be accessed from the Jobs Console, Job Details, and Schedule Details\n"
						+"  screens.<br>\n"
						+"  <br>\n"
						+"  <img src=\"images/release_31/Fig16.gif\" width=\"870\" height=\"262\">\n"
						+"</p>\n"
						+"<p>Figure 16 - Compare scheduled run jobs </p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.16 Item Set Views<A NAME=\"2.16\"></A></b><A NAME=\"2.16\"></A><br>\n"
						+"  All ItemSet views are now sorted by the primary key, if no sort order is");
					out.print(
						" defined\n"
						+"  (this would also be applicable to the view when browsing lookup tables)<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.17 Category Tree Change<A NAME=\"2.17\"></A></b><A NAME=\"2.17\"></A><br>\n"
						+"  The category tree is no longer locked when modifying a single category's attributes.<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.18 Item Attribute Screen Enhancement<A NAME=\"2.18\"></A></b><A NAME=\"2.18\"></A><br>\n"
						+"  After adding or deleting an occurrence for an attribute on the item add/modify\n"
						+"  screen, the screen is re-drawn and automatically scrolls down to the respective\n"
						+"  attribute<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.19 Added Alert Events<A NAME=\"2.19\"></A></b><A NAME=\"2.19\"></A><br>\n"
						+"  The following additional alert events have been added:<br>\n"
						+"</p>\n"
						+"<ul>\n"
						+"  <li>Job pending approval from the approver for aggregations and syndications.\n"
						+"    For example, when an aggregation is started and if it requires an approval\n"
						+"    from a user, an event will be fired which will indicate to ");
					out.print(
						"the approver that\n"
						+"    an approval is required for the job to complete.</li>\n"
						+"  <li>Distribution of a document has started (similar to the event that gets fired\n"
						+"    when the distribution of a document is completed)</li>\n"
						+"</ul>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.20 Increase Aggregation Performance<A NAME=\"2.20\"></A></b><A NAME=\"2.20\"></A><br>\n"
						+"  <br>\n"
						+"  <br>\n"
						+"  <b>2.20.1 Global structure of an aggregation in Norvane<A NAME=\"2.20.1\"></A></b><A NAME=\"2.20.1\"></A><br>\n"
						+"  When saving an item, the following steps take place:<br>\n"
						+"</p>\n"
						+"<ul>\n"
						+"  <li>Retrieve previous version of the item</li>\n"
						+"  <li>Merge current item is with previous version</li>\n"
						+"  <li>Populate sequences</li>\n"
						+"  <li>Run catalog PRE script</li>\n"
						+"  <li>Compute value rules</li>\n"
						+"  <li>Run catalog POST script</li>\n"
						+"  <li>Evaluate validation rules and do type validation</li>\n"
						+"  <li>If anything has changed, commit the changes to the database</li>\n"
						+"  <li>The following four script operations are designed to bypass all or some\n"
						+"    of these steps</li>\n"
						+"</ul>\n"
						+"<p><br>\n"
						+"  ");
					out.print(
						"[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.20.2 New aggregation option for item:</b><A NAME=\"2.20.2\"></A><br>\n"
						+"  disableValidateOption(String[] options)<br>\n"
						+"</p>\n"
						+"<p>Description:<br>\n"
						+"  Allows disabling basic validation options for catalog.<br>\n"
						+"  The lists of options that can be provided are:<br>\n"
						+"</p>\n"
						+"<ul>\n"
						+"  <li>PRE_SCRIPT</li>\n"
						+"  <li>POST_SCRIPT<br>\n"
						+"  </li>\n"
						+"</ul>\n"
						+"<p>These scripts are run before committing an item to the database (either through\n"
						+"  the GUI or through an aggregation). When committing an item, the following steps\n"
						+"  are involved (Refer to steps in 2.20.1). First, the PRE_SCRIPT is evaluated.\n"
						+"  Then value rules are computed. And finally, run the POST_SCRIPT. The PRE/POST_SCRIPT\n"
						+"  are stored as an attribute of the catalog (see catalog attributes on the catalog\n"
						+"  console) and apply to every single item of this catalog. These scripts can throw\n"
						+"  an exception to indicate that the item should not be committed to the database.<br>\n"
						+"  <br>\n"
						+"  Note: PRE_SCRIPT/POST_SCRIPT are different from aggregation scripts ");
					out.print(
						"and are\n"
						+"  also executed when an item is saved from the GUI. They do not need an external\n"
						+"  file to populate the item. Also, they assume that the item is already populated\n"
						+"  and simply perform some validation / calculation on the item.<br>\n"
						+"</p>\n"
						+"<ul>\n"
						+"  <li>VALUE_RULES - Disables the execution of value rules.</li>\n"
						+"  <li>VALIDATION_RULES - Disables the execution of validation rules. </li>\n"
						+"  <li>SEQUENCES -Disable calculation of sequences. </li>\n"
						+"  <li>TYPE_VALIDATION - Disable min/max occurrence, length and type validation.\n"
						+"  </li>\n"
						+"  <li>ALL - Disables all of the above.<br>\n"
						+"  </li>\n"
						+"</ul>\n"
						+"<p>Note that if a catalog does not contain any of the advanced features, disabling\n"
						+"  them will not gain any performance time.<br>\n"
						+"</p>\n"
						+"<blockquote>\n"
						+"  <p>Example:<br>\n"
						+"    // before main aggregation loop<br>\n"
						+"    // create array to be used for each item<br>\n"
						+"    disabledOptions = [];<br>\n"
						+"    disabledOptions.add(&quot;PRE_SCRIPT&quot;);<br>\n"
						+"    disabledOptions.add(&quot;VALUE_RULE&quot;);</p>\n"
						+"  <p>// in main aggregation loop,<br>\n"
						+"    /");
					out.print(
						"/ before saving item<br>\n"
						+"    item.disableValidateOption(disabledOptions);</p>\n"
						+"  </blockquote>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.20.3 New aggregation option for item:</b><A NAME=\"2.20.3\"></A><br>\n"
						+"  setIgnoreCategorySpecificAttributes(true/false);</p>\n"
						+"<p>Description:<br>\n"
						+"  Disables handling of category specific attributes<br>\n"
						+"  By setting this option to true, the category specific attributes for the item\n"
						+"  are not retrieved/processed. Use this option when you know that the aggregation\n"
						+"  is not using category specific attributes. Setting this option will save database\n"
						+"  time.<br>\n"
						+"</p>\n"
						+"<blockquote>\n"
						+"  <p>Example<br>\n"
						+"    // in main aggregation loop,<br>\n"
						+"    // before saving the item<br>\n"
						+"    item.setIgnoreCategorySpecificAttributes (true);</p>\n"
						+"</blockquote>\n"
						+"<p><br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>2.20.4 New aggregation option for catalog:</b><A NAME=\"2.20.4\"></A><br>\n"
						+"  behaveAsSimpleCatalog()<br>\n"
						+"</p>\n"
						+"<p>Description:<br>\n"
						+"  This option will not retrieve the current item from the database. Do no");
					out.print(
						"t use\n"
						+"  this option if any value rules used need attributes that are not provided in\n"
						+"  the current aggregation file. Note that the value rules / validation rules are\n"
						+"  only evaluated for the attributes provided in your aggregation file (i.e., the\n"
						+"  mapped attributes).<br>\n"
						+"</p>\n"
						+"<blockquote>\n"
						+"  <p>Example:<br>\n"
						+"    Suppose the following item structure (in your catalog spec) is used:<br>\n"
						+"    &middot; sku: string<br>\n"
						+"    &middot; description: string<br>\n"
						+"    &middot; units per box: number<br>\n"
						+"    &middot; price per unit: number<br>\n"
						+"    &middot; box price: value rule (price = units per box * price per unit)</p>\n"
						+"  <p>If the aggregation just modifies the description, there is no need to waste\n"
						+"    time retrieving the price per unit and the units per box in order to calculate\n"
						+"    the box price. Disabling the value rules using disableValidateOption() will\n"
						+"    save time on calculating the price, but will still go to the database to retrieve\n"
						+"    the other attributes. Use behaveAsSimpleCatalog to indicate that the fields\n"
						+"   ");
					out.print(
						" necessary to run the aggregation do not require reading the complete item\n"
						+"    picture from the database.</p>\n"
						+"  <p><br>\n"
						+"    Now of course, if the aggregation changes the price per unit or units per\n"
						+"    box, this option should not be used.<br>\n"
						+"    Use this option also if the item has a large list of attributes and only a\n"
						+"    small number of attributed of items are being aggregated.<br>\n"
						+"  </p>\n"
						+"  <p>If the catalog does not contain any advanced feature (no value rule, validation\n"
						+"    rule, string enumeration rule, pre/post script), this option is set by default.<br>\n"
						+"  </p>\n"
						+"  <p>Note that this operation applies to the default catalog used for the aggregation.<br>\n"
						+"    // before main aggregation loop<br>\n"
						+"    behaveAsSimpleCatalog();</p>\n"
						+"</blockquote>\n"
						+"<p> <br>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"  <b>2.20.5 New aggregation option for catalog: <A NAME=\"2.20.5\"></A></b><A NAME=\"2.20.5\"></A><br>\n"
						+"  setItemAttributesToRetrieveForAggregation(String[] paths)</p>\n"
						+"<p>Description:<br>\n"
						+"  This option will only retrieve the specified");
					out.print(
						" list of attribute from the database\n"
						+"  for each item. This is similar to the previous option, when there it no need\n"
						+"  for the full item picture but the attributes needed for the aggregation is known.<br>\n"
						+"</p>\n"
						+"<p>Example:<br>\n"
						+"  Take the previous example, and assume that the spec has another 50 various attributes.\n"
						+"  Now suppose that the aggregation simply updates the price per unit for a set\n"
						+"  of items. The only attributes that needs to be worked with are:</p>\n"
						+"<ul>\n"
						+"  <li>sku (to identify the item)</li>\n"
						+"  <li>price per unit (you want to update this attribute)</li>\n"
						+"  <li>units per box (needed to calculate the price)</li>\n"
						+"  <li>box price (has to be recalculated since price per unit has changed)</li>\n"
						+"</ul>\n"
						+"<p>The operation behaveAsSimpleCatalog() can not be used because the file is not\n"
						+"  providing the price and the units per box (if using behaveAsSimpleCatalog(),\n"
						+"  the price per unit is modified but the box price will not be recalculated&#133;)<br>\n"
						+"  Retrieving all the attributes (and assume that there are over 50 ");
					out.print(
						"attributes\n"
						+"  per item) would generate a lot of data transfer.<br>\n"
						+"  To avoid this, simply use setItemAttributesToRetrieveForAggregation and provide\n"
						+"  the list of attributes needed for the aggregation.</p>\n"
						+"<p><br>\n"
						+"  Note that this operation applies to the default catalog used for the aggregation.<br>\n"
						+"  // before main aggregation loop<br>\n"
						+"  attribsToRetrieve = [];<br>\n"
						+"  attribsToRetrieve.add(&quot;catalog spec/sku&quot;);<br>\n"
						+"  attribsToRetrieve.add(&quot;catalog spec/price per unit&quot;);<br>\n"
						+"  attribsToRetrieve.add(&quot;catalog spec/units per box&quot;);<br>\n"
						+"  attribsToRetrieve.add(&quot;catalog spec/box price&quot;);<br>\n"
						+"  setItemAttributesToRetrieveForAggregation(attribsToRetrieve);</p>\n"
						+"<p><b>3. Script Operations<A NAME=\"3\"></A></b><A NAME=\"3\"></A><br>\n"
						+"</p>\n"
						+"<p><b>3.1 New Script Operations<A NAME=\"3.1\"></A></b><A NAME=\"3.1\"></A><br>\n"
						+"  The following sections describe the new script operations that were included\n"
						+"  in the Norvane Enterprise v3.1 script operations library.<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\"");
					out.print(
						">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.1.1 getItemSetForCatalog <A NAME=\"3.1.1\"></A></b><A NAME=\"3.1.1\"></A><br>\n"
						+"  This operation is used to return a set of items from a user-defined catalog.<br>\n"
						+"</p>\n"
						+"<p>Example:<br>\n"
						+"  ctg = getCtgByName(&quot;My Catalog&quot;);<br>\n"
						+"  itemSet = getItemSetForCatalog(ctg);<br>\n"
						+"  forEachItemSetElement(itemSet, item)<br>\n"
						+"  {<br>\n"
						+"  out.println(&quot;&quot; + item);<br>\n"
						+"  }</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>3.1.2 Date::getTime() <A NAME=\"3.1.2\"></A></b><A NAME=\"3.1.2\"></A><br>\n"
						+"  Returns the number of seconds since January 1, 1970, 00:00:00 GMT represented\n"
						+"  by this Date object<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.1.3 Capability to delete docs <A NAME=\"3.1.3\"></A></b><A NAME=\"3.1.3\"></A><br>\n"
						+"  Document can be deleted from the Doc Store through scripting.<br>\n"
						+"</p>\n"
						+"<p>Operations used:</p>\n"
						+"<p>Date IDoc::getDocLastModifiedTimeStamp() <br>\n"
						+"  IDoc getDocByPath(String sPath) <br>\n"
						+"  void IDoc::deleteDoc() <br>\n"
						+"  String IDoc::getDocPath() <br>\n"
						+"  Integer IDoc::getDocLength() <br>\n"
						+"  String");
					out.print(
						" getDocAttribute(String sAttributeName) <br>\n"
						+"  String[] getDocStoreSubtreeList(String sPath) </p>\n"
						+"<p>Examples:<br>\n"
						+"  // delete all the empty documents under /archives<br>\n"
						+"  list = getDocStoreSubtreeList(&quot;/archives&quot;);<br>\n"
						+"  for (i=0; i&lt;list.size(); i++)<br>\n"
						+"  {<br>\n"
						+"  doc = getDocByPath(list[i]);<br>\n"
						+"  if (null!=doc &amp;&amp; doc.getDocLength()==0)<br>\n"
						+"  {<br>\n"
						+"  out.println(&quot;Deleting &quot; + doc.getDocPath());<br>\n"
						+"  doc.deleteDoc();<br>\n"
						+"  }<br>\n"
						+"  }</p>\n"
						+"<p><br>\n"
						+"  // delete all the documents under /archives that have not been accessed in the\n"
						+"  last 30 days<br>\n"
						+"  today = today();<br>\n"
						+"  secondsInMonth = 30*24*3600;<br>\n"
						+"  list = getDocStoreSubtreeList(&quot;/archives&quot;);<br>\n"
						+"  for (i=0; i&lt;list.size(); i++)<br>\n"
						+"  {<br>\n"
						+"  doc = getDocByPath(list[i]);<br>\n"
						+"  lastModifiedDate = doc.getLastModifiedTimeStamp();<br>\n"
						+"  if (today.getTime()-lastModifiedDate.getTime() &gt; secondsInMonth)<br>\n"
						+"  {<br>\n"
						+"  out.println(&quot;Deleting &quot; + doc.getDocPath());<br>\n"
						+"  doc.deleteDoc();<br>\n"
						+"  }<br>\n"
						+"  }</p>\n"
						+"[<");
					out.print(
						"a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>3.1.4 void ICategory::deleteCategory()</b><A NAME=\"3.1.4\"></A><br>\n"
						+"  <br>\n"
						+"  This only deletes a leaf category that does not have any items in it.<br>\n"
						+"  Can be used in a script as below:<br>\n"
						+"  For a category tree like:</p>\n"
						+"<p>+ --- master ctg<br>\n"
						+"  |<br>\n"
						+"  - test1</p>\n"
						+"<p>ctr = getCategoryTreeByName(&quot;master ctg&quot;);<br>\n"
						+"  out.writeln(&quot;ctr=&quot; + ctr);<br>\n"
						+"  cat1 = ctr.getCategoryByPath(&quot;test1&quot;, &quot;:&quot;);<br>\n"
						+"  out.writeln(&quot;category=&quot; + cat1);<br>\n"
						+"  cat1.deleteCategory();<br>\n"
						+"  out.writeln(&quot;successfull&quot;);</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>3.1.5 Get list of selections for a given catalog</b><A NAME=\"3.1.5\"></A><br>\n"
						+"  The following operation will return the names of the selections of a catalog.</p>\n"
						+"<p>New operation: String[] getSelectionNamesList(ICatalog ctg);</p>\n"
						+"<p><br>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"  <b>3.1.6 removeCategorySpec and deleteSpec</b><A NAME=\"3.1.6\"></A></p>\n"
						+"<p>&middot; void ICategory::removeCategory");
					out.print(
						"Spec(ISpec catSpec)<br>\n"
						+"  &middot; void ISpec::deleteSpec()</p>\n"
						+"<p>An example script:<br>\n"
						+"  In the category tree below, the category test1 has category spec ctgspec:<br>\n"
						+"  + --- master ctg<br>\n"
						+"  |<br>\n"
						+"  - test1 (ctgspec)</p>\n"
						+"<p>ctr = getCategoryTreeByName(&quot;master ctg&quot;);<br>\n"
						+"  out.writeln(&quot;ctr=&quot; + ctr);<br>\n"
						+"  cat1 = ctr.getCategoryByPath(&quot;test1&quot;, &quot;:&quot;);<br>\n"
						+"  out.writeln(&quot;category=&quot; + cat1);<br>\n"
						+"  catSpec = getSpecByName(&quot;ctgspec&quot;);<br>\n"
						+"  out.writeln(&quot;catSpec = &quot; + catSpec);<br>\n"
						+"  cat1.removeCategorySpec(catSpec);<br>\n"
						+"  out.writeln(&quot;removed cat spec from the category successfully&quot;);<br>\n"
						+"  catSpec.deleteSpec();<br>\n"
						+"  out.writeln(&quot;Deleted the category spec successfully&quot;);</p>\n"
						+"<p><br>\n"
						+"  Note: If the parent category has the same category spec, you cannot delete the\n"
						+"  category spec on the child because the child could have inherited the category\n"
						+"  spec from the parent.<br>\n"
						+"  In this case, the script operation removeCategorySpec");
					out.print(
						" throws an exception (this\n"
						+"  is similar to what the application GUI would do today).<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.1.7 logDebug(String sMessage)<A NAME=\"3.1.7\"></A></b><A NAME=\"3.1.7\"></A><br>\n"
						+"  Logs the debug message with the debug log that is available from the schedule\n"
						+"  profile details screens. This is useful to get ongoing feedback from debug messages\n"
						+"  in the script, while the script is still running.<br>\n"
						+"  <br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.1.8 behaveAsAdvancedCatalog()<A NAME=\"3.1.8\"></A></b><A NAME=\"3.1.8\"></A><br>\n"
						+"  This is the opposite of behaveAsSimpleCatalog() and is useful in the case when\n"
						+"  an item has required attributes (min occurance &gt;= 1). However, the required\n"
						+"  attribute is not mapped to anything in the incoming file.<br>\n"
						+"</p>\n"
						+"<p>The operation ensures that the old item is retrieved from the database and\n"
						+"  merged with the attributes set during aggregation, before the validation routine\n"
						+"  is called. <br>\n"
						+"</p>\n"
						+"<p>Note that this operation applies to ");
					out.print(
						"the default catalog used for the aggregation.</p>\n"
						+"<p>Usage:</p>\n"
						+"<p>// before main aggregation loop<br>\n"
						+"  behaveAsSimpleCatalog();</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>3.1.9 Version ICatalog::insertNewVersion(String sName)<A NAME=\"3.1.9\"></A></b><A NAME=\"3.1.9\"></A><br>\n"
						+"  Add a version called sName on this catalog. This operation is used to tag the\n"
						+"  catalog.<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2 Modified Script Operations<A NAME=\"3.2\"></A></b><A NAME=\"3.2\"></A><br>\n"
						+"  The following sections describe the modifications that have been made to the\n"
						+"  script operation.<br>\n"
						+"</p>\n"
						+"<p><b>3.2.1 getItemNodeValue<A NAME=\"3.2.1\"></A></b><A NAME=\"3.2.1\"></A><br>\n"
						+"</p>\n"
						+"<p>Old:<br>\n"
						+"  getCtgItemAttrib was returning an object of the type specified in the spec,\n"
						+"  while getItemNodeValue was always returning a String.<br>\n"
						+"</p>\n"
						+"<p>New:<br>\n"
						+"  Both operations return an object of the type specified in the spec.<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2.2 containsByPrimaryKey <A NAME=\"3.2.2\"></A></");
					out.print(
						"b><A NAME=\"3.2.2\"></A><br>\n"
						+"</p>\n"
						+"<p>Old:<br>\n"
						+"  The operation did was not available for ItemSet's<br>\n"
						+"</p>\n"
						+"<p>New:<br>\n"
						+"  This operation now operates on ItemSet's.<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2.3 Advanced selections from scripts<A NAME=\"3.2.3\"></A></b><A NAME=\"3.2.3\"></A><br>\n"
						+"  An issue was found with the advanced selections script operations, new Selection(ctg,\n"
						+"  name, path_to_script). This script was modified to resolve the issues and has\n"
						+"  been renamed to &quot;new AdvancedSelection(ctg, name, expr)&quot;. <br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  3.2.4 Item Difference and its operations<A NAME=\"3.2.4\"></A><br>\n"
						+"  Added a new operation 'Item::getCtgItemAtOldVersion()' to get the older version\n"
						+"  of the item in the differences syndication. This way there is no use of the\n"
						+"  methods 'getCtgItemAttributeOldValue' and 'getCtgItemAttributeNewValue' and\n"
						+"  hence they have been deprecated. Previously, the older version of the item was\n"
						+"  being retrieved for every call to the method 'ge");
					out.print(
						"tCtgItemAttributeOldValue'.<br>\n"
						+"</p>\n"
						+"<p>Now, in order to get the attribute value of the older version of the item,<br>\n"
						+"  oldItem = item.getCtgItemAtOldVersion(); // returns the older version of the\n"
						+"  item. (this is only for differences syndication)<br>\n"
						+"  oldValue = oldItem.getCtgItemAttrib(&quot;Master Catalog Spec/Mfg_Number&quot;);<br>\n"
						+"  newValue = item.getCtgItemAttrib(&quot;Master Catalog Spec/Mfg_Number&quot;);<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2.5 Introducing CategorySets <A NAME=\"3.2.5\"></A></b><A NAME=\"3.2.5\"></A><br>\n"
						+"  In response to the memory allocation problems associated with getting an entire\n"
						+"  CategoryTree at once from a script, categorysets have been introduced. The exposure\n"
						+"  of the Ids in the scripts are now gone. The following are the script operation\n"
						+"  changes:</p>\n"
						+"<p>old name <br>\n"
						+"  old signature <br>\n"
						+"  new name <br>\n"
						+"  new signature </p>\n"
						+"<p>getCategoriesWithAttrib <br>\n"
						+"  HashMap ICategoryTree::getCategoriesWithAttrib <br>\n"
						+"  getCategorySetByAttributeValue <br>\n"
						+"  ICateg");
					out.print(
						"orySet ICategoryTree::getCategorySetByAttributeValue </p>\n"
						+"<p>forEachCategory <br>\n"
						+"  forEachCategory(...) <br>\n"
						+"  forEachCategorySetElement <br>\n"
						+"  forEachCategorySetElement(ICategorySet categorySet, ICategory cat) </p>\n"
						+"<p>getCategoryTreeAllCats <br>\n"
						+"  HashMap getCategoryTreeAllCats <br>\n"
						+"  getCategorySet <br>\n"
						+"  ICategorySet ICategoryTree::getCategorySet </p>\n"
						+"<p>getCategoryTreeCatIdsAtLevel <br>\n"
						+"  String[] getCategoryTreeCatIdsAtLevel ( <br>\n"
						+"  getCategorySetByLevel <br>\n"
						+"  ICategorySet ICategoryTree::getCategorySetByLevel </p>\n"
						+"<p>The following methods are removed:<br>\n"
						+"  getCategoryTreeId()<br>\n"
						+"  getCategoryId()<br>\n"
						+"  getCategoryTreeCatNamesAtLevel() </p>\n"
						+"<p>Note: Use getCategorySetAtLevel and build the hashmap yourself in the future\n"
						+"  so it should be faster to get the categoryset and build it yourself.</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>3.2.6 Setting category spec attributes in aggregations<A NAME=\"3.2.6\"></A></b><A NAME=\"3.2.6\"></A><br>\n"
						+"  Previously, category spec attributes could only be set if a spec-ma");
					out.print(
						"p was defined\n"
						+"  (using &quot;setCtgItemMappedAttrib&quot;), or if the item was received from\n"
						+"  the database (using &quot;getCtgItemByPrimaryKey&quot;).<br>\n"
						+"</p>\n"
						+"<p>Now, item.setCtgItemAttrib (&quot;some category spec/node&quot;, value) can\n"
						+"  be used directly so setting category spec attrs is easier when parsing complicated\n"
						+"  files.<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2.7 parseCSV Operation<A NAME=\"3.2.7\"></A></b><A NAME=\"3.2.7\"></A><br>\n"
						+"  Solution: The qualifier (&quot;) is no longer returned.<br>\n"
						+"</p>\n"
						+"<p>Note: parseCSV operates on strings while CSVParser operates on a stream. Both\n"
						+"  operations are available.<br>\n"
						+"  <br>\n"
						+"  [<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2.8 buildCategoryOperation <A NAME=\"3.2.8\"></A></b><A NAME=\"3.2.8\"></A><br>\n"
						+"  Allows creating categories in multiple category trees<br>\n"
						+"  buildCategory (aka &quot;new Category()&quot;) now supports building categories\n"
						+"  in any category tree. Previously, this was limited to just the ctr the aggregation\n"
						+"  was setup with.<br>\n"
						+"</p>\n"
						+"<p");
					out.print(
						">The scripting operation buildCategory (aka &quot;new Category()&quot;) now\n"
						+"  takes an additional argument -- the category tree.<br>\n"
						+"  The operation &quot;getCategoryTreeByName()&quot; with no arguments returns\n"
						+"  the default ctr, so for migration of existing scripts:<br>\n"
						+"</p>\n"
						+"<p>Old: category = buildCategory(path, &quot;/&quot;, desc);<br>\n"
						+"</p>\n"
						+"<p>New: category = getCategoryTreeByName().buildCategory(path, &quot;/&quot;,\n"
						+"  desc);<br>\n"
						+"  The user is responsible for calling saveCategoryTree() on any extra ctrs. <br>\n"
						+"  saveCategoryTree() is implicitly called on the ctr the aggregation was setup\n"
						+"  for. <br>\n"
						+"  If saveCategoryTree() is *NOT* called, the category tree data might get corrupted.\n"
						+"  The only way to recover from this is to rollback the catalog or category tree<br>\n"
						+"</p>\n"
						+"<p>[<a href=\"#top\">top</a>]<br>\n"
						+"  <br>\n"
						+"  <b>3.2.9 buildSpec operation<A NAME=\"3.2.9\"></A></b><A NAME=\"3.2.9\"></A><br>\n"
						+"  Use CATEGORY_SPEC, CATEGORY_TREE_SPEC and CATALOG_SPEC for Category, Category\n"
						+"  Tree and Catalog Specs respectively as t");
					out.print(
						"he specType argument in the buildSpec\n"
						+"  script operation.</p>\n"
						+"[<a href=\"#top\">top</a>]<br><br>\n"
						+"<p><b>4. Bug Fixes<A NAME=\"4\"></A></b><A NAME=\"4\"></A><br>\n"
						+"  The following table provides a list of customer cases that have been fixed in\n"
						+"  version 3.1.<br>\n"
						+"</p>\n"
						+"<blockquote>\n"
						+"  <table width=\"75%\" border=\"0\" bordercolor=\"#FFFFFF\">\n"
						+"    <tr bordercolor=\"#336699\">\n"
						+"      <td width=\"8%\">Case<br>\n"
						+"        ID </td>\n"
						+"      <td width=\"8%\">Bug<br>\n"
						+"        ID </td>\n"
						+"      <td width=\"84%\">Synopsis</td>\n"
						+"    </tr>\n"
						+"  </table>\n"
						+"  <p>C288 P2876 Creating Category spec 'on the fly' does not work<br>\n"
						+"    C298 P3229 Hiding fields on aggregation screen.<br>\n"
						+"    C389 P3290 Creation of view in Item Catalogs sequence of attributes is random.<br>\n"
						+"    C401 C406 P3310 SKUs removed from Halvex category tree when moved within\n"
						+"    matchmaker tree<br>\n"
						+"    C413 P3356 Don't allow special characters in bookmarks<br>\n"
						+"    C413 P3357 Remove illegal bookmarks from Quorvo database<br>\n"
						+"    C447 P3402 Problem with moveCtgItemToCategories Operation<br>\n"
						+"    C451 ");
					out.print(
						"P3476 Subcategory to full paths table<br>\n"
						+"    C458 P3444 IECITMN/IECPRNO files not being moved<br>\n"
						+"    C468 P3442 java.langNullPointerException Error when search value has a &quot;\n"
						+"    sign<br>\n"
						+"    C495 P3472 Error changing base cost (Commit happens twice should be once)<br>\n"
						+"    C504 P3504 Converting basic searches into advanced searches does not work<br>\n"
						+"    C505 P3489 Analysis Tab is not available<br>\n"
						+"    C543 P3548 Add User Menu changes to wrong back button<br>\n"
						+"    C557 P3628 Field length restrictions<br>\n"
						+"    C559 P3569 Catalog locked when working on category tree<br>\n"
						+"    C575 P3598 Need locking removed from CE<br>\n"
						+"    C589 P3618 Adding group attributes on item screen leaves you at top of the\n"
						+"    item, not at new group attribute<br>\n"
						+"    C591 P3614 When cloning an item, do not show the PK in the cloned item<br>\n"
						+"    C598 P3617 HalvexNet Image Syndications are slow moving to ftp server<br>\n"
						+"    C602 P3629 Renaming advanced item selections does not work<br>\n"
						+"    C603 P3627 Time stamps not according to user pre");
					out.print(
						"ference<br>\n"
						+"    C648 P3719 Delete Skus from Norvane<br>\n"
						+"    C649 P3718 Adding New Vendors to Norvane Look Up Table<br>\n"
						+"    C672 P3776 toTitleCase returns wrong values for certain input<br>\n"
						+"    C675 P3832 Search not returning values<br>\n"
						+"    C679 P3838 When Cloning a Item the CG-ID2 Attribute (sequence) is not being\n"
						+"    incremented<br>\n"
						+"    C680 P3841 Multiple item 'modify' button works as 'add' button.<br>\n"
						+"    C695 P3879 Syndication shows changes made after start of syndication<br>\n"
						+"    C76 P1311 DOCSTORE Content Viewer doesn't foward to login page if session\n"
						+"    has timed out<br>\n"
						+"    C95 P1466 Viewing PO caused Server Error in Production<br>\n"
						+"    C193 P2262 Search for POs in GUI, then link to resulting POs in Doc Store<br>\n"
						+"    C202 P2257 Enhancement Request - Need to be able to manuall update line tiem\n"
						+"    statuses of PO's<br>\n"
						+"    C234 P2680 Distribution pop up window<br>\n"
						+"    C82 P1436 ACGs extended to Order Gateway<br>\n"
						+"    C83 P1334 Alerts do not fire<br>\n"
						+"    C96 P1469 Send a email to an approver when the approver ");
					// The closing links to other release-notes pages and the PDF are relative, so
					// they resolve against this page's own directory.
					out.print(
						"is setup - otherwise\n"
						+"    approver may not know to approve job to allow job to run<br>\n"
						+"  </p>\n"
						+"  [<a href=\"#top\">top</a>]<br><br>\n"
						+"</blockquote>\n"
						+"\n"
						+"<p><br> You can download the entire Release Notes 3.1 as a PDF document here [<a href=\"ReleaseNotesv3_1.pdf\">PDF\n"
						+" download</a>]<br>\n"
						+"</p>\n"
						+"\n"
						+"\n"
						+"<br>\n"
						+"<br>\n"
						+"<a href=help_release_notes_30.jsp><b><i>Release Notes for v3.0</i></b></a>\n"
						+"<br>\n"
						+"<a href=help_release_notes_23.jsp><b><i>Release Notes for v2.3</i></b></a>\n"
						+"<br>\n"
						+"<a href=help_release_notes_22.jsp><b><i>Release Notes for v2.2</i></b></a>\n"
						+"<br>\n"
						+"<a href=help_release_notes_214.jsp><b><i>Release Notes for v2.1.4</i></b></a>\n"
						+"<br>\n"
						+"<a href=help_release_notes_21.jsp><b><i>Release Notes for v2.1</i></b></a>\n"
						+"<br>\n"
						+"      </p>\n"
						+"\n"
						+"\n"
						+"    </td>\n"
						+"  </tr>\n"
						+"</table>\n"
						+"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					// A spacer paragraph and whitespace close the body before the footer marker.
					out.print(
						"\n"
						+"\n"
						+"\n"
						+"\n"
						+"            <p>&nbsp;</p>\n"
						);
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"");
					out.print(
						"\n"
						+"\n"
						+"\n"
						+"<!-- start footer -->\n"
						+"\n"
						+"");
				} 
				// The Body span ends for both branches; the footer script that follows continues
				// the client-side timing.
				ctx.getPerfLog().end("Page::Body::" + ctx.getPageURL(subMenu));
				// The client time is the current time minus initialTime, computed when the footer
				// script runs; the server figure is appended to sPerformance with += on the next
				// line.
				out.print("\n"
					+"\n"
					+"<script>\n"
					+"if (null != initialTime)\n"
					+"{\n"
					+"  sPerformance = \"[Client (ms): \" + ((new Date()).valueOf() - initialTime) + \"]\\n\";\n"
					+"}\n"
					);
				
				// Stopping and reporting the timer are wrapped so that any failure only prints a
				// stack trace and never interrupts the footer. Example: a difference of 120 prints
				// sPerformance += "[Server (ms): 120]"; and records 120 for this subMenu.
				try {
					
					timer.stop();
					// getDiff is read twice after stop(): once for the client script and once for
					// AustinPerformance.
					out.println("sPerformance += \"[Server (ms): " + timer.getDiff() + "]\";");
					AustinPerformance.update(subMenu, timer.getDiff());
				} catch (Throwable e) {
					e.printStackTrace();
				}
				out.print("\n"
					+"// alert(sPerformance);\n"
					+"</script>\n"
					+"\n"
					);
				// The bottom row comes from the current look for this page and is placed after the
				// timing script and before the body closes.
				out.println(ctx.getGUIContext().getLook().displayBottomRow(subMenu)); 
				out.print("\n"
					+"\n"
					+"</body>\n"
					+"</html>\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					);
				out.print(
					"\n"
					+"\n"
					);
				out.print(
					"\n"
					);
			} catch (Throwable ex) {
				
				// Any Throwable from rendering is turned into output instead of propagating. The
				// default output is a script that sends the top window to the static error page.
				// Because the exception is caught here, the finally block still runs its commit
				// sequence.
				String error = "<script language=\"JavaScript\">\n" + "top.document.location.href = \"" + Tools.getURL(ctx, ResourceList.PAGE_OBJ_STATIC_ERROR) + "\"\n" + "</script>\n";
				
				try {
					
					// Failures that are not AustinException are logged to jsp.footer with the
					// exception; AustinException failures are not logged here.
					if (!(ex instanceof AustinException)) {
						Logger.getLogger("jsp.footer").error("Not an AustinException", ex);
					} 
					
					// The stack trace is shown on the page only when the exception_visible setting
					// is exactly the string true and the user isAustin(); everyone else gets the
					// redirect script.
					if ("true".equals(Configuration.getValue("exception_visible", "")) && ctx.isAustin()) {
						
						// The trace is collected into a CharArrayWriter with an initial capacity
						// of 1000 characters, which grows as needed, then formatted by
						// UtilBean.showError.
						CharArrayWriter chout = new CharArrayWriter(1000);
						PrintWriter pwriter = new PrintWriter(chout);
						ex.printStackTrace(pwriter);
						error = UtilBean.showError(ctx, chout.toString());
						pwriter.close();
					} 
				} catch (Throwable e) {
				} finally {
					// Any failure while building the error text is swallowed, and the finally
					// still prints whichever error string was assigned last: the redirect script
					// or the formatted trace.
					out.println(error); 
				}
			} finally {
				
				// Cleanup order: clean up the DB context, end the outer Page span, start a
				// transaction, dump the performance log, optionally show the profile link, then
				// commit. A failure anywhere in that sequence rolls back, and cleanUp runs again
				// in the inner finally.
				try {
					
					// cleanUp runs before the transaction is opened, so the dump and the commit
					// start from a cleaned DB context; the inner finally calls it a second time
					// after commit or rollback.
					ctx.getDBContext().cleanUp();
					ctx.getPerfLog().end("Page::" + ctx.getPageURL(subMenu));
					ctx.getDBContext().useTransaction();
					// The id returned by dump becomes the profile_id of the analysis link below.
					int id = ctx.getPerfLog().dump();
					
					try {
						
						// The profile link appears only when the session holds a PERF_POPUP entry.
						// A failure while building it is logged to jsp.footer and does not stop
						// the commit.
						if (((ctx.getSessionContext().getFromSession("PERF_POPUP") != null)) && (performance)) {
							// Example: id 42 gives the analysis page URL followed by
							// ?profile_id=42, opened through openTrigoPopupWin when the button is
							// clicked.
							String url = Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_PERF_PROFILE_ANALYSIS) + "?profile_id=" + id;
							
							String button = UtilBean.getSubmitButtonJS(
								ctx, 
								"<b><u> Page Profile </u></b>", 
								"onClick=\"openTrigoPopupWin('" + url + "'); return false;\"", 
								false);
							
							out.println(UtilBean.showResult(ctx, "Profile info for " + id + " ready at " + button));
						} 
					} catch (Throwable e) {
						Logger.getLogger("jsp.footer").error("Could not display popup", e);
					} 
					ctx.getDBContext().commit();
				} catch (Throwable ex) {
					
					// Rollback, a printed stack trace and a jsp.footer log entry record the
					// failure; the page output already written is not changed.
					ctx.getDBContext().rollback();
					ex.printStackTrace();
					Logger.getLogger("jsp.footer").error("Performance: rollback", ex);
				} finally {
					ctx.getDBContext().cleanUp();
				} 
				
				// Pairs with registerJSP and runs after the DB work, whether that work committed
				// or rolled back.
				FuzaoThread.unregisterThread();
			} 
			
			// Deferred forward. If a forward URL is set on the GUI context once cleanup has
			// finished, the rendered page is discarded and the request is forwarded there. The
			// null checks on ctx and its GUI context guard this final read.
			if (null != ctx && null != ctx.getGUIContext() && ctx.getGUIContext().isJSPForwardSet()) {
				
				StringBuffer urlParams = new StringBuffer("");
				// Optional parameters for the forward come from the GUI context as a map of names
				// to values.
				HashMap map = ctx.getGUIContext().getJSPForwardParams();
				
				// Parameters are appended in the HashMap's iteration order, which is unspecified;
				// the first gets a question mark and the rest an ampersand. Example: {a=1, b=2}
				// may give ?a=1&b=2 or ?b=2&a=1.
				if ((null != map) && (map.size() > 0)) {
					int index = 0;
					
					for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
						Map.Entry e = (Map.Entry)it.next();
						String paramName = (String)e.getKey();
						String paramValue = (String)e.getValue();
						
						// index only decides whether this parameter is the first one and so which
						// separator it gets.
						if (index == 0) {
							urlParams.append("?" + paramName + "=" + paramValue + "");
						} else {
							urlParams.append("&" + paramName + "=" + paramValue + "");
						} 
						
						index++;
					} 
				} 
				String url = ctx.getGUIContext().getJSPForwardURL() + urlParams.toString();
				// The forward URL is cleared before forwarding, so it is used once and a later
				// request does not repeat it.
				ctx.getGUIContext().setJSPForwardURL(null);
				// clear() drops the buffered page so only the forward target's response is sent.
				out.clear();
				// After the forward, return ends the method so the closing newlines are not
				// printed.
				pageContext.forward(url);
				return;
			} 
			// Reached only when no deferred forward is set; these newlines are the page's last
			// output.
			out.print("\n"
				+"\n"
				+"\n"
				 );
		} catch (Throwable t) {
			
			// Pops any nested body writers until out is the original writer again, then hands the
			// Throwable to the page context's handlePageException.
			while ((out != null) && (out != _jspx_out)) {
				out = pageContext.popBody();
			}
			((weblogic.servlet.jsp.PageContextImpl)pageContext).handlePageException(t);
		}
	}

}
