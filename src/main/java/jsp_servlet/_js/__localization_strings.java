/*
 * Writes a JavaScript body of global string variables, one per localized message, for the resource
 * /js/localization_strings.jsp. Each request makes sure the HTTP session holds an AustinContext
 * under the attribute "ctx", creating and storing one if it is missing. It then prints a fixed
 * sequence of `var NAME = "...";` declarations, each value coming from ctx.getMessage for one
 * ResourceList key and passed through StringUtils.escapeForJS. The two stale-check methods hand a
 * fixed path, a stored modification time and a version string to a StaleChecker and return its
 * verdict. Any Throwable raised while writing is passed to the page context's exception handling
 * once the writer stack is unwound.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

import java.io.IOException;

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
 * Extends JspBase so that requests reach _jspService, and implements StaleIndicator so that
 * _isStale can be called on an instance. The class declares no fields. All per-request state,
 * meaning the page context, the writers, the session and the AustinContext, lives in locals of
 * _jspService, so one instance can serve concurrent requests without sharing anything except the
 * session objects those requests reach.
 */
public final class __localization_strings extends JspBase implements StaleIndicator {

    /**
     * Gets the checker by casting the servlet context, which throws ClassCastException if that
     * context object does not implement StaleChecker. The result is exactly the boolean returned
     * by isResourceStale. The if / return true / return false shape lets more resource checks be
     * chained before the final false, each returning true early. Only one path is checked here.
     */
    public boolean _isStale() {
        StaleChecker checker = (StaleChecker)getServletConfig().getServletContext();
        // Declared without a value and assigned below. The same local can be reassigned for each
        // further resource if more checks are added in sequence.
        long lastModifiedTime;
    
        // stale check for /js/localization_strings.jsp
        lastModifiedTime = 1140551593000L;
        // Passes the resource path relative to the web application root, the stored time and a
        // version string. Whether the resource counts as stale is decided entirely inside the
        // checker. The time literal needs its L suffix because the value is far beyond the int
        // range and would not compile as an int.
        if (checker.isResourceStale("/js/localization_strings.jsp", lastModifiedTime, "7.0.2.0"))
            return true;
    
        // Reached only when the checker reports that the one listed resource is not stale.
        return false;
    }
    
    /**
     * Static counterpart of _isStale for callers that hold a StaleChecker but no servlet instance
     * or config. It takes the checker as an argument instead of casting the servlet context, so it
     * cannot fail with ClassCastException. A null checker ends in NullPointerException at the
     * isResourceStale call.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
        long lastModifiedTime;
    
        // stale check for /js/localization_strings.jsp
        lastModifiedTime = 1140551593000L;
        // Same arguments as in _isStale, so for any one checker both methods return the same
        // answer.
        if (checker.isResourceStale("/js/localization_strings.jsp", lastModifiedTime, "7.0.2.0"))
            return true;
    
        // False means the checker accepted the single listed resource. There is nothing else to
        // check in this method.
        return false;
    }

    /**
     * Treats every request the same way: it reads no parameters, headers or request method, and
     * the output depends only on the session's AustinContext. Exceptions from the steps before the
     * try, such as obtaining the factory, page context, writer or session, propagate straight to
     * the caller. Everything from the "ctx" lookup onward, including IOException from any print,
     * goes to the single catch at the end.
     */
    public void _jspService (HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        // The default factory is fetched on every request. The page context it returns links this
        // servlet, the request and the response, and it supplies the writer used for all output.
        JspFactory _jspxFactory = JspFactory.getDefaultFactory();
        // Arguments in order: no error page URL (null), the page uses a session (true), a buffer
        // size of 8192, and autoflush on (true). The fixed text printed below is longer than 8192
        // characters even if every message were empty, so the buffer fills and is flushed, which
        // commits the response partway through. Any header or status change therefore has to
        // happen before the first print.
        PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
        // out is the page context's current writer, and every print below goes through it and its
        // buffer.
        JspWriter out = pageContext.getOut();
        // Saves the base writer. The catch can then compare out against it to tell when any nested
        // body writers pushed on the page context have been popped back to this one. out may be
        // reassigned in the catch, but writer never is.
        JspWriter writer = out;
        // The true argument creates a session when the request has none. A first request without a
        // session therefore still gets a context object below, and it leaves a new session behind
        // for later requests.
        HttpSession session = request.getSession(true);
        try {
          // The first read is unlocked, so the usual case, a session that already holds "ctx",
          // takes no lock. The cast throws ClassCastException if other code stored a different
          // type under "ctx", and that exception goes to the catch below.
          AustinContext ctx = (AustinContext)session.getAttribute("ctx");
  if (ctx == null) {
  	// Locks on the session object so that two concurrent first requests in one session do not each
  	// create their own context. The second request to enter re-reads the attribute and finds the
  	// object the first one stored.
  	synchronized (session) {
  		// The re-check is required. Without it, a request that waited on the lock would overwrite
  		// the context the other request had just stored, and the two requests would go on with
  		// different objects.
  		ctx = (AustinContext) session.getAttribute("ctx");
  		if (ctx == null) {
  			// Created with the no-argument constructor. Nothing here configures the new object
  			// before messages are read from it, so getMessage below works with whatever that
  			// constructor sets up.
  			ctx = new AustinContext();
  			// Stored under the same "ctx" key that both lookups read. Later requests in this
  			// session, and any other code reading that attribute, reuse this instance instead of
  			// creating another.
  			session.setAttribute("ctx", ctx);
  		}
  	}
  }
    // These prints come before any declaration and only add newline characters, one each here and
    // two in the double-newline calls. They carry no data. Removing them would change only the
    // line positions in the returned script, which a browser reports in script errors.
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n\n");
    out.print("\n");
    // Opens the first declaration. From here on, each literal print closes the previous value with
    // a quote, a semicolon and a newline, then opens the next declaration with its name and an
    // opening double quote. The value print in between fills the string. For example, if the next
    // lookup returned Abc, the output would read   var ADMINISTRATION_INFO_NO_SQL_SPECIFIED_JS =
    // "Abc"; once the following literal closes it.
    out.print("\n\n  var ADMINISTRATION_INFO_NO_SQL_SPECIFIED_JS = \"");
    // Each value is looked up by its ResourceList constant with null as the second argument, then
    // passed through StringUtils.escapeForJS. The result is written as-is between the surrounding
    // double quotes. Whatever escapeForJS returns must therefore not contain a bare double quote,
    // backslash or line break, or the script would stop parsing at that point.
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ADMINISTRATION_INFO_NO_SQL_SPECIFIED, null)) );
    // The variable name is the key constant with its leading JS_ dropped and _JS added at the end,
    // so JS_GENERAL_INFO_SELECT_MODULE becomes GENERAL_INFO_SELECT_MODULE_JS. Scripts that use
    // these strings know only the printed names. Renaming one here breaks every script that still
    // reads the old name.
    out.print("\";\n  var GENERAL_INFO_SELECT_MODULE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SELECT_MODULE, null)) );
    // Names and quotes are fixed text and never pass through escapeForJS. Any new name must
    // therefore already be a valid JavaScript identifier, as every existing one is: uppercase
    // letters, digits and underscores, never starting with a digit.
    out.print("\";\n  var GENERAL_INFO_CATALOG_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CATALOG, null)) );
    out.print("\";\n  var GENERAL_INFO_SHOW_FILTER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SHOW_FILTER, null)) );
    // Each lookup and escape runs on every request, and nothing in this method caches the results.
    // A different message for this session's context therefore appears in the next response
    // without any other change here.
    out.print("\";\n  var GENERAL_INFO_SHOW_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SHOW_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_HIDE_FILTER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_HIDE_FILTER, null)) );
    out.print("\";\n  var GENERAL_INFO_HIDE_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_HIDE_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_ALERTS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ALERTS, null)) );
    // Similar names with different prefixes are separate keys and separate variables.
    // GENERAL_INFO_LOADING_JS here and ATTRIBUTE_INFO_LOADING_JS further down each read their own
    // constant, and changing one leaves the other untouched.
    out.print("\";\n  var GENERAL_INFO_LOADING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_LOADING, null)) );
    out.print("\";\n  var GENERAL_INFO_ALERTS_GROUP_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ALERTS_GROUP, null)) );
    out.print("\";\n  var GENERAL_INFO_DOCUMENT_STORE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_DOCUMENT_STORE, null)) );
    out.print("\";\n  var GENERAL_INFO_SPEC_EXPLORER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SPEC_EXPLORER, null)) );
    // If a lookup or escape throws, output stops right after the opening quote printed before it.
    // No later declaration is written, and control passes to the catch with whatever part of the
    // script has already been buffered or flushed.
    out.print("\";\n  var GENERAL_INFO_BOOKMARKS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_BOOKMARKS, null)) );
    out.print("\";\n  var GENERAL_INFO_LAST_VISITED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_LAST_VISITED, null)) );
    out.print("\";\n  var GENERAL_INFO_SELECTIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SELECTIONS, null)) );
    out.print("\";\n  var GENERAL_INFO_APPLICATIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_APPLICATIONS, null)) );
    // The literal-then-value alternation must stay intact. Deleting only a value print would merge
    // two declarations into one malformed string, and deleting only a literal would join two
    // messages into one variable. Entries must be added or removed as a literal print and its
    // value print together.
    out.print("\";\n  var GENERAL_INFO_INVALID_MODULE_MONIKER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_INVALID_MODULE_MONIKER, null)) );
    out.print("\";\n  var GENERAL_INFO_GETMONIKER_METHOD_NOT_IMPLEMENTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_GETMONIKER_METHOD_NOT_IMPLEMENTED, null)) );
    out.print("\";\n  var GENERAL_INFO_REFRESH_METHOD_NOT_IMPLEMENTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_REFRESH_METHOD_NOT_IMPLEMENTED, null)) );
    out.print("\";\n  var GENERAL_INFO_VERSION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_VERSION, null)) );
    out.print("\";\n  var GENERAL_INFO_CATEGORY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CATEGORY, null)) );
    out.print("\";\n  var GENERAL_INFO_ITEM_SELECTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ITEM_SELECTION, null)) );
    out.print("\";\n  var GENERAL_INFO_ORGANIZATION_SELECTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ORGANIZATION_SELECTION, null)) );
    out.print("\";\n  var GENERAL_INFO_POPULATED_CATEGORIES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_POPULATED_CATEGORIES, null)) );
    // Each declaration stands alone: no value is built from another variable or from request data.
    // The order of entries therefore changes only the layout of the output, not any value.
    out.print("\";\n  var GENERAL_INFO_CAL_SINCE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CAL_SINCE, null)) );
    out.print("\";\n  var GENERAL_INFO_CAL_ON_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CAL_ON, null)) );
    out.print("\";\n  var GENERAL_INFO_CAL_UNTIL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CAL_UNTIL, null)) );
    out.print("\";\n  var GENERAL_INFO_CAL_BETWEEN_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CAL_BETWEEN, null)) );
    // The _JS suffix keeps each printed name apart from its key constant. GENERAL_INFO_ITEMS_JS
    // holds the message for JS_GENERAL_INFO_ITEMS and is not the constant itself.
    out.print("\";\n  var GENERAL_INFO_ITEMS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ITEMS, null)) );
    out.print("\";\n  var GENERAL_INFO_CATEGORIES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CATEGORIES, null)) );
    out.print("\";\n  var GENERAL_INFO_DOCUMENTS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_DOCUMENTS, null)) );
    out.print("\";\n  var GENERAL_INFO_ORGANIZATION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ORGANIZATION, null)) );
    out.print("\";\n  var GENERAL_INFO_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_REFRESH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_REFRESH, null)) );
    // GENERAL_INFO_ADD_JS, GENERAL_INFO_ADD_ITEM_JS and GENERAL_INFO_ADD_CATEGORY_JS are three
    // unrelated declarations. Sharing a prefix does not make one derive from another, and each can
    // be removed on its own as long as its literal and value prints go together.
    out.print("\";\n  var GENERAL_INFO_ADD_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ADD, null)) );
    out.print("\";\n  var GENERAL_INFO_SEARCH_STRING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SEARCH_STRING, null)) );
    out.print("\";\n  var GENERAL_INFO_SHOW_CALENDAR_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SHOW_CALENDAR, null)) );
    out.print("\";\n  var GENERAL_INFO_PK_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_PK_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_DISPLAY_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_DISPLAY_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_PK_DISPLAY_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_PK_DISPLAY_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_ITEM_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ITEM_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_CATEGORY_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CATEGORY_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_USER_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_USER_SEARCH, null)) );
    out.print("\";\n  var GENERAL_INFO_ORGANIZATION_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ORGANIZATION_SEARCH, null)) );
    // Names must stay unique across the whole output. With var, a second declaration of the same
    // name would simply replace the earlier value for every later reader. The GENERAL_INFO and
    // CATEGORY_INFO entries for organizations therefore keep their different prefixes.
    out.print("\";\n  var GENERAL_INFO_USERS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_USERS, null)) );
    out.print("\";\n  var GENERAL_INFO_ORGANIZATIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ORGANIZATIONS, null)) );
    out.print("\";\n  var GENERAL_INFO_ADD_ITEM_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ADD_ITEM, null)) );
    out.print("\";\n  var GENERAL_INFO_ADD_CATEGORY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ADD_CATEGORY, null)) );
    // The value is escaped as a whole message. Any placeholder text the message may contain passes
    // through unchanged apart from escaping, because no arguments are filled in here.
    out.print("\";\n  var GENERAL_INFO_SURE_TO_DEL_ITEM_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SURE_TO_DEL_ITEM, null)) );
    out.print("\";\n  var GENERAL_INFO_LOADING_PAGE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_LOADING_PAGE, null)) );
    out.print("\";\n  var GENERAL_INFO_WAIT_TILL_ITEM_LOADING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WAIT_TILL_ITEM_LOADING, null)) );
    // The literal is split with + only in the source. Both halves are constant strings, so the
    // text written is identical to a single literal, and the name
    // GENERAL_INFO_WAIT_TILL_PAGE_LOADING_JS reaches the output unbroken.
    out.print("\";\n  var " +
    "GENERAL_INFO_WAIT_TILL_PAGE_LOADING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WAIT_TILL_PAGE_LOADING, null)) );
    // From here on, every closing-and-opening literal takes this two-part form: the closing quote
    // and newline first, then the indented var and opening quote. A new entry in the middle of the
    // list copies one such print and one value print below it.
    out.print("\";\n" +
    "  var GENERAL_INFO_LOADING_ITEM_TEMPLATE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_LOADING_ITEM_TEMPLATE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_LOADING_CATEGORY_TEMPLATE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_LOADING_CATEGORY_TEMPLATE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_DELETE_HIERARCHY_NODE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_DELETE_HIERARCHY_NODE, null)) );
    // Short values, such as GENERAL_INFO_INTO_JS, go through exactly the same lookup and escape as
    // full sentences. This method treats no value as a fragment or joins any values together.
    out.print("\";\n" +
    "  var GENERAL_INFO_WANT_TO_MOVE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WANT_TO_MOVE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_INTO_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_INTO, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_ERROR_OCCURRED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ERROR_OCCURRED, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_WANT_TO_COPY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WANT_TO_COPY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_WANT_TO_REORDER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WANT_TO_REORDER, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_REORDER_LIKE_NODES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_REORDER_LIKE_NODES, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_BEFORE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_BEFORE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CATEGORY_BEFORE_CATEGORY_JS = \"");
    // Variable names follow their keys exactly, including long ones:
    // JS_GENERAL_INFO_CATEGORY_BEFORE_CATEGORY becomes GENERAL_INFO_CATEGORY_BEFORE_CATEGORY_JS.
    // Only the leading JS_ and the added _JS change.
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CATEGORY_BEFORE_CATEGORY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_ERROR_IN_REORDER_OPERATION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ERROR_IN_REORDER_OPERATION, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_WANT_TO_DELETE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WANT_TO_DELETE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_FROM_THIS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_FROM_THIS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_VIEW_ALL_RECORDS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_VIEW_ALL_RECORDS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_VIEW_MY_RECORDS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_VIEW_MY_RECORDS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_RECORDS_NOT_YET_RESERVED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_RECORDS_NOT_YET_RESERVED, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_ALL_RECORDS_RESERVED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ALL_RECORDS_RESERVED, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_EXCEPTION_OCCURRED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_EXCEPTION_OCCURRED, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_UNEXPECTED_EXCEPTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_UNEXPECTED_EXCEPTION, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_TRIGO_LOADING_YOUR_JS = \"");
    // The name and key are used exactly as written. The printed variable and the ResourceList
    // constant must match the same spelling, or the output declares a name that no script reads.
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_TRIGO_LOADING_YOUR, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_ERROR_IN_EDITCATEGORY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ERROR_IN_EDITCATEGORY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_TRIGO_LOADING_CATEGORY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_TRIGO_LOADING_CATEGORY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_ADD_USER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ADD_USER, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_TRIGO_APPLICATIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_TRIGO_APPLICATIONS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CUSTOM_TOOLS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CUSTOM_TOOLS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CANNOT_MOVE_TOP_ITEM_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CANNOT_MOVE_TOP_ITEM, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_SELECT_VALID_OPTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SELECT_VALID_OPTION, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CANNOT_MOVE_MULTIPLE_SELECTIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CANNOT_MOVE_MULTIPLE_SELECTIONS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_SELECT_ITEMS_TO_MOVE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SELECT_ITEMS_TO_MOVE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CANNOT_MOVE_BOTTOM_ITEM_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CANNOT_MOVE_BOTTOM_ITEM, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CANNOT_REMOVE_OPTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CANNOT_REMOVE_OPTION, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CANNOT_MAKE_VIEW_ONLY_EDITABLE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CANNOT_MAKE_VIEW_ONLY_EDITABLE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_REVERT_VIEW_ONLY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_REVERT_VIEW_ONLY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_SELECT_LANGUAGE_AND_COUNTRY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SELECT_LANGUAGE_AND_COUNTRY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_ADD_LINK_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_ADD_LINK, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_REMOVE_LINK_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_REMOVE_LINK, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_WANT_TO_REMOVE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_WANT_TO_REMOVE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_TRIGO_ERROR_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_TRIGO_ERROR, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_FORM_NOT_CORRECTLY_SUBMITTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_FORM_NOT_CORRECTLY_SUBMITTED, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CORRECT_ERRORS_AND_RESUBMIT_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CORRECT_ERRORS_AND_RESUBMIT, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_RUNNING_ON_IE_JS = \"");
    // The server does not look at the request's browser. This variable and
    // GENERAL_INFO_NOT_RUNNING_ON_IE_JS are always both written, and any choice between them
    // happens outside this method.
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_RUNNING_ON_IE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_NOT_RUNNING_ON_IE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_NOT_RUNNING_ON_IE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_NO_SPECS_FOUND_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_NO_SPECS_FOUND, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_SHOW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SHOW, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_HIDE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_HIDE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_NOT_IN_DICTIONARY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_NOT_IN_DICTIONARY, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_IGNORE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_IGNORE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_IGNORE_ALL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_IGNORE_ALL, null)) );
    // The spelling SUGGESSIONS appears in both the printed name and the key constant. Any script
    // reading the variable has to use this exact spelling.
    out.print("\";\n" +
    "  var GENERAL_INFO_SUGGESSIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_SUGGESSIONS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CHANGE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CHANGE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_CHANGE_ALL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_CHANGE_ALL, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_DICTIONARY_LANGUAGE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_DICTIONARY_LANGUAGE, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_INVALID_CHARACTERS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_INVALID_CHARACTERS, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_TRIGO_PRODUCT_CENTER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_TRIGO_PRODUCT_CENTER, null)) );
    // Like every other entry, this value comes from the session's context object on each request,
    // not from the fixed text written here.
    out.print("\";\n" +
    "  var GENERAL_INFO_COPYRIGHT_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_COPYRIGHT, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_MENU_HELP_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_MENU_HELP, null)) );
    out.print("\";\n" +
    "  var GENERAL_INFO_MENU_RELEASE_NOTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_GENERAL_INFO_MENU_RELEASE_NOTES, null)) );
    // The GENERAL_INFO entries end here and the TABLE_INFO entries begin, followed by CATALOG,
    // CATEGORY, HIERARCHY and a tail of small groups. Keeping a new entry with its prefix group
    // makes it easier to check the printed name against its ResourceList constant.
    out.print("\";\n" +
    "  var TABLE_INFO_COLUMN_MUST_BE_VISIBLE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_TABLE_INFO_COLUMN_MUST_BE_VISIBLE, null)) );
    out.print("\";\n" +
    "  var TABLE_INFO_SHOW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_TABLE_INFO_SHOW, null)) );
    out.print("\";\n" +
    "  var TABLE_INFO_HIDE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_TABLE_INFO_HIDE, null)) );
    // CATALOG_INFO entries follow. Several of them share a suffix with GENERAL_INFO entries, such
    // as REFRESH, SEARCH and REORDER_LIKE_NODES. The prefix is what keeps those names distinct in
    // the output.
    out.print("\";\n" +
    "  var CATALOG_INFO_INVALID_ACTION_PASSED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_INVALID_ACTION_PASSED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_EDIT_ALL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_EDIT_ALL, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DELETE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DELETE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CUT_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CUT, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_COPY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_COPY, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_REMOVE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_REMOVE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_PASTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_PASTE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_INSERT_BEFORE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_INSERT_BEFORE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_ENABLE_USER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_ENABLE_USER, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DISABLE_USER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DISABLE_USER, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_REFRESH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_REFRESH, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CATALOG_ATTRIBUTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CATALOG_ATTRIBUTES, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_HIERARCHY_ATTRIBUTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_HIERARCHY_ATTRIBUTES, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_RICH_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_RICH_SEARCH, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CATALOG_VIEWS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CATALOG_VIEWS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CATALOG_PREVIEW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CATALOG_PREVIEW, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_SEARCH, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_EXPORTS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_EXPORTS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_IMPORTS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_IMPORTS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_ROLLBACK_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_ROLLBACK, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DIFFERENCES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DIFFERENCES, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_QUERY_CATALOG_ACTIVITY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_QUERY_CATALOG_ACTIVITY, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_BROWSE_IN_LIST_VIEW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_BROWSE_IN_LIST_VIEW, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_INHERITANCE_RULES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_INHERITANCE_RULES, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_NEW_SPEC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_NEW_SPEC, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DESTINATION_CATEGORY_ALREADY_CONTAINS_JS = \"");
    // The longest names pass through the same mapping:
    // JS_CATALOG_INFO_DESTINATION_CATEGORY_ALREADY_CONTAINS becomes
    // CATALOG_INFO_DESTINATION_CATEGORY_ALREADY_CONTAINS_JS. Because the name is fixed text, its
    // length has no effect on escaping.
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DESTINATION_CATEGORY_ALREADY_CONTAINS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CANNOT_COPY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CANNOT_COPY, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_INTO_ITSELF_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_INTO_ITSELF, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_INTO_ONE_DECENDENTS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_INTO_ONE_DECENDENTS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DESTINATION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DESTINATION, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_ALREADY_CONTAINS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_ALREADY_CONTAINS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CANNOT_MOVE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CANNOT_MOVE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_MOVING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_MOVING, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_REORDER_LIKE_NODES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_REORDER_LIKE_NODES, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_BEFORE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_BEFORE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_AND_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_AND, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CANNOT_REORDER_NODE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CANNOT_REORDER_NODE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_REORDER_WITHIN_SIBLINGS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_REORDER_WITHIN_SIBLINGS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_REORDERING_NODE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_REORDERING_NODE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DELETING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DELETING, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CANNOT_DELETE_NONEMPTY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CANNOT_DELETE_NONEMPTY, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_MAKE_SURE_THIS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_MAKE_SURE_THIS, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_HAS_NO_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_HAS_NO, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_S_OR_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_S_OR, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_BEFORE_ATTEMPTING_DELETE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_BEFORE_ATTEMPTING_DELETE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_REMOVING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_REMOVING, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_ERROR_IN_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_ERROR_IN_SEARCH, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_NO_OPTIONS_AVAILABLE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_NO_OPTIONS_AVAILABLE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_LOCKED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_LOCKED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_SELECTED_TREE_NOT_VALID_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_SELECTED_TREE_NOT_VALID, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_NO_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_NO, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_FOUND_JS = \"");
    // CATALOG_INFO_FOUND_JS and CATALOG_INFO_FOUND2_JS read two different constants. The digit is
    // part of both the key and the printed name.
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_FOUND, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_FOUND2_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_FOUND2, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_MAXIMUM_COUNT_EXCEEDED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_MAXIMUM_COUNT_EXCEEDED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_ONLY_THE_FIRST_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_ONLY_THE_FIRST, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_HAVE_BEEN_RETRIEVED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_HAVE_BEEN_RETRIEVED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_SEARCH_ON_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_SEARCH_ON, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_NO_CHECK_BOXES_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_NO_CHECK_BOXES_SELECTED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_NO_SEARCH_STRING_SPECIFIED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_NO_ATTRIBUTES_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_NO_ATTRIBUTES_SELECTED, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_ADD_SEARCH_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_ADD_SEARCH_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_DELETE_SELECTED_CATALOG_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_DELETE_SELECTED_CATALOG, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_CATALOG_SEARCH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_CATALOG_SEARCH, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_FINISHED_SEARCHING_ATTRIBUTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_FINISHED_SEARCHING_ATTRIBUTES, null)) );
    out.print("\";\n" +
    "  var CATALOG_INFO_IS_EMPTY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATALOG_INFO_IS_EMPTY, null)) );
    // CATEGORY_INFO entries begin. Names such as CATEGORY_INFO_ADD_ITEM_JS and
    // CATEGORY_INFO_SELECT_MODULE_JS are separate from the GENERAL_INFO entries with the same
    // suffix and can hold different messages.
    out.print("\";\n" +
    "  var CATEGORY_INFO_CATALOGS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_CATALOGS, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_ORGANIZATIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_ORGANIZATIONS, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_HIERARCHIES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_HIERARCHIES, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_CANNOT_ADD_INSTANCE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_CANNOT_ADD_INSTANCE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SELECT_MODULE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SELECT_MODULE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_ADD_ITEM_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_ADD_ITEM, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_ADD_CATEGORY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_ADD_CATEGORY, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_NO_VALUE_SPECIFIED_FOR_SPEC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_NO_VALUE_SPECIFIED_FOR_SPEC, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_NO_VALUE_FOR_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_NO_VALUE_FOR_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_NO_LOCALE_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_NO_LOCALE_SELECTED, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_NO_SPEC_TYPE_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_NO_SPEC_TYPE_SELECTED, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SPEC_NAME_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SPEC_NAME, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SEARCH_TYPE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SEARCH_TYPE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SPECS_ONLY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SPECS_ONLY, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SPECS_AND_ATTRIBUTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SPECS_AND_ATTRIBUTES, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SEARCH_BY_SPEC_TYPE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SEARCH_BY_SPEC_TYPE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SPEC_EXPLORER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SPEC_EXPLORER, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SEARCH_BY_LOCALE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SEARCH_BY_LOCALE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_ATTRIBUTE_PATH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_ATTRIBUTE_PATH, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_ADD_ORGANIZATION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_ADD_ORGANIZATION, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_LIST_VIEW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_LIST_VIEW, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_KEY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_KEY, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_PATH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_PATH, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_HIERARCHY_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_HIERARCHY, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_MUST_ENTER_SEARCH_NAME_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_MUST_ENTER_SEARCH_NAME, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SELECT_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SELECT, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SELECTED_DESTINATION_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SELECTED_DESTINATION_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SELECTED_SOURCE_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SELECTED_SOURCE_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_SOURCE_WINDOW_CLOSED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_SOURCE_WINDOW_CLOSED, null)) );
    out.print("\";\n" +
    "  var CATEGORY_INFO_ENTER_NAME_FOR_EXPRESSION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CATEGORY_INFO_ENTER_NAME_FOR_EXPRESSION, null)) );
    // HIERARCHY_INFO entries follow. For example, JS_HIERARCHY_INFO_PRESS_OK_TO_CONTINUE becomes
    // HIERARCHY_INFO_PRESS_OK_TO_CONTINUE_JS through the same mapping.
    out.print("\";\n" +
    "  var HIERARCHY_INFO_NEW_HIERARCHY_NODES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_NEW_HIERARCHY_NODES, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_UNSAVED_ITEMS_OR_NODES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_UNSAVED_ITEMS_OR_NODES, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_MODIFIED_HIERARCHY_NODES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_MODIFIED_HIERARCHY_NODES, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_HIERARCHY_NODES_FAILED_VALIDATION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_HIERARCHY_NODES_FAILED_VALIDATION, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_HIERARCHY_NODES_PROCESSING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_HIERARCHY_NODES_PROCESSING, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_IN_THE_WORKSET_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_IN_THE_WORKSET, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_ON_CURRENT_PAGE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_ON_CURRENT_PAGE, null)) );
    out.print("\";\n" +
    "  var HIERARCHY_INFO_PRESS_OK_TO_CONTINUE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_HIERARCHY_INFO_PRESS_OK_TO_CONTINUE, null)) );
    // From here, several groups have only one or a few entries: WIDGETS, CUSTOMIZATION, then the
    // larger ATTRIBUTE group. Each still uses the same closing-and-opening literal shape.
    out.print("\";\n" +
    "  var WIDGETS_INFO_SPELL_CHECK_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WIDGETS_INFO_SPELL_CHECK, null)) );
    out.print("\";\n" +
    "  var CUSTOMIZATION_INFO_CONFIRM_DELETE_PAGE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_CUSTOMIZATION_INFO_CONFIRM_DELETE_PAGE, null)) );
    // ATTRIBUTE_INFO entries, the longest run after the GENERAL and CATALOG groups, run up to
    // ATTRIBUTE_INFO_OF_JS.
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_ATTRIBUTE_PICKER_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_ATTRIBUTE_PICKER, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_CHECK_ATTRIBUTE_COLLECTIONS_TO_DELETE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_CHECK_ATTRIBUTE_COLLECTIONS_TO_DELETE, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_DELETE_SELECTED_ATTRIBUTE_COLLECTIONS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_DELETE_SELECTED_ATTRIBUTE_COLLECTIONS, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_ADDING_ATTRIBUTES_TO_COLLECTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_ADDING_ATTRIBUTES_TO_COLLECTION, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_DELETING_ATTRIBUTES_FROM_COLLECTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_DELETING_ATTRIBUTES_FROM_COLLECTION, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SPECS_IN_COLLECTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SPECS_IN_COLLECTION, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_REMOVE_SELECTED_SPECS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_REMOVE_SELECTED_SPECS, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_REMOVE_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_REMOVE_SELECTED, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_ATTRIBUTES_IN_COLLECTION_FOR_SPEC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_ATTRIBUTES_IN_COLLECTION_FOR_SPEC, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_REMOVE_SELECTED_ATTRIBUTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_REMOVE_SELECTED_ATTRIBUTES, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_REMOVE_ALL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_REMOVE_ALL, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_VIEW_ATTRIBUTES_IN_SPEC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_VIEW_ATTRIBUTES_IN_SPEC, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_NO_SEARCH_RESULTS_FOUND_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_NO_SEARCH_RESULTS_FOUND, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_RESULT_SELECT_FROM_SPECS_TO_COLLECTION_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_RESULT_SELECT_FROM_SPECS_TO_COLLECTION, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_PLEASE_SELECT_ATTRIBUTES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_PLEASE_SELECT_ATTRIBUTES, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SEARCHING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SEARCHING, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECT_ALL_RESULTS_FOR_SPEC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECT_ALL_RESULTS_FOR_SPEC, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECT_ALL_RESULTS_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECT_ALL_RESULTS, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECT_SPEC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECT_SPEC, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECT_RESULTS_FOR_LOCALIZED_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECT_LOCALIZE_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECT_LOCALIZE_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECT_ATTRIBUTE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECT_ATTRIBUTE, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_ADD_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_ADD_SELECTED, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_LOADING_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_LOADING, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_SELECTED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_SELECTED, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_ALL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_ALL, null)) );
    out.print("\";\n" +
    "  var ATTRIBUTE_INFO_OF_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_ATTRIBUTE_INFO_OF, null)) );
    // SPEC_INFO_SOURCE_WINDOW_CLOSED_JS and CATEGORY_INFO_SOURCE_WINDOW_CLOSED_JS read different
    // constants even though their suffixes match.
    out.print("\";\n" +
    "  var SPEC_INFO_SOURCE_WINDOW_CLOSED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_SPEC_INFO_SOURCE_WINDOW_CLOSED, null)) );
    // PERFORMANCE, RENDER and REPORT each add one or two entries between the attribute group and
    // the workflow group.
    out.print("\";\n" +
    "  var PERFORMANCE_INFO_WANT_DEL_PROFILE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_PERFORMANCE_INFO_WANT_DEL_PROFILE, null)) );
    out.print("\";\n" +
    "  var RENDER_INFO_ITEM_MODIFIED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_RENDER_INFO_ITEM_MODIFIED, null)) );
    out.print("\";\n" +
    "  var RENDER_INFO_CANCEL_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_RENDER_INFO_CANCEL, null)) );
    out.print("\";\n" +
    "  var REPORT_INFO_DELETE_REPORT_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_REPORT_INFO_DELETE_REPORT, null)) );
    // WORKFLOW_INFO entries close the list. Any entry added after them has to come before the
    // final closing print, which opens no new declaration.
    out.print("\";\n" +
    "  var WORKFLOW_INFO_SRC_WINDOW_CLOSED_OPERATION_CANCELED_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_SRC_WINDOW_CLOSED_OPERATION_CANCELED, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_OPERATION_NOT_PERMITTED_ON_THIS_WORKFLOW, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_WORKFLOW_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_WORKFLOW, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_CONFIRM_DELETE_SELECTED_STEP, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_INVALID_TYPE_COLON_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_INVALID_TYPE_COLON, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_TP_PATH_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_TP_PATH, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_DESC_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_DESC, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_TYPE_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_TYPE, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_NO_ENTRIES_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_NO_ENTRIES, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_TRANSITIONS_OUT_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_TRANSITIONS_OUT, null)) );
    out.print("\";\n" +
    "  var WORKFLOW_INFO_TRANSITIONS_IN_JS = \"");
    out.print( StringUtils.escapeForJS(ctx.getMessage(com.ibm.ccd.common.locale.ResourceList.JS_WORKFLOW_INFO_TRANSITIONS_IN, null)) );
    // This last literal only closes the final value with a quote, a semicolon and a newline.
    // Appending an entry means replacing it with the two-part closing-and-opening form, adding the
    // new value print, and then ending with this closing text again, or the script's last string
    // would be left open.
    out.print("\";\n");
        } catch (Throwable e) {
          // popBody returns the enclosing writer each time a nested body writer is removed. The
          // loop stops at the saved base writer, so exception handling works against the page's
          // own output rather than a nested body. The page context is then cast to PageContextImpl
          // and handlePageException receives the Throwable. That cast requires the factory to have
          // returned that implementation, otherwise a ClassCastException replaces the original
          // error.
          while (out != null && out != (writer)) {
            out = pageContext.popBody();
          }
          ((PageContextImpl) pageContext).handlePageException(e);        }
    }
}
