/*
 * Writes a fixed help console page: a header with a logo and a close link, a keyword search box
 * with a case-sensitive checkbox, and links that open the buttons list and icons list in popup
 * windows. No request data is read; the request is used only to make sure a session exists.
 * _isStale and _staticIsStale let the container reload the page when product_help.jsp changes. Any
 * error during output goes to the page context's exception handler after any pushed body writers
 * are unwound.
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

public final class __product_help extends JspBase implements StaleIndicator {

  static final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/public_html/utils/product_help.jsp#6 $";
  static final String cvsTagName = "$Name$";
/**
 * Returns true when product_help.jsp is stale against the recorded timestamp; the checker is the
 * servlet context cast to StaleChecker.
 */
public boolean _isStale() {
  ServletContext context = null;
  StaleChecker staleChecker = null;
  context = getServletConfig().getServletContext();
  staleChecker = (StaleChecker)context;
    if (staleChecker.isResourceStale("/utils/product_help.jsp", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
  return false;
}

/**
 * Same single check as _isStale, but with a checker supplied by the caller, so no instance is
 * needed.
 */
public static boolean _staticIsStale(StaleChecker staleChecker) {
    if (staleChecker.isResourceStale("/utils/product_help.jsp", 1140551462000L, "7.0.2.0" )) {
    return true;
  }
  return false;
}

public void _jspService(HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
{
  JspFactory factory = JspFactory.getDefaultFactory();
  // Buffered 8192-char writer with autoflush; since the page has no forward, the buffer only
  // batches the static chunks.
  PageContext pageContext = factory.getPageContext(this, request, response, null, true, 8192, true);
  JspWriter out = pageContext.getOut();
  JspWriter baseOut = out;
  // Creates a session if none exists; the returned object is not needed for rendering.
  request.getSession(true);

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
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n\n");
    out.print("\n");
    out.print("\n\n");

 out.print("\n\n");
 // Stores the browser time at the moment this script runs in a global variable on the page.
 out.print("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n");
 // MM_goToURL takes its arguments in pairs of target and URL and evals an assignment to each
 // target's location; e.g. MM_goToURL('parent','a.html') sets parent.location to a.html. The meta
 // tag declares iso-8859-1 for the page.
 out.print("\n\n<html>\n<head>\n<title>Help Console</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n<script language=\"JavaScript\">\n<!--\nfunction MM_goToURL() { //v3.0\n  var i, args=MM_goToURL.arguments; document.MM_returnValue = false;\n  for (i=0; i<(args.length-1); i+=2) eval(args[i]+\".location='\"+args[i+1]+\"'\");\n}\n//-->\n</script>\n<body bgcolor=\"");
// The body background is a fixed colour literal rather than the user's look, unlike the menu pane.
out.print(String.valueOf("#054F40"));
 // Sets a 400 by 350 layout table whose header image cell spans two rows; the close image calls
 // window.close(), and /js/tools.js is loaded before the table.
 out.print("\" topmargin=\"0\" leftmargin=\"0\">\n<basefont face='Arial, Helvetica, sans-serif'>\n\n<style>\nA { color:#b0d0ca; text-decoration:none }\nA:hover,A:active { color:#b0d0ca; text-decoration:underline}\n</style>\n<script src=\"/js/tools.js\"></script>\n<table width=\"400\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" height=\"350\">\n  <tr>\n    <td height=\"50\" width=\"150\" rowspan=2><img src=\"/images/newlook/trigo_helpscreen_logo.gif\" width=\"150\" height=\"50\"></td>\n    <td height=\"25\" bgcolor=\"ffffff\" width=\"250\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/trigo_helpscreen_close.gif\" width=\"25\" height=\"25\" align=\"right\" border=\"0\"></a></td>\n  </tr>\n  <tr>\n    <td height=\"25\" width=\"250\"><img src=\"/images/newlook/trigo_helpscreen_text.gif\" width=\"250\" height=\"25\"></td>\n  </tr>\n  <tr>\n    <td height=\"300\" colspan=2>\n      <table width=\"100%\" height=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n        <tr>\n         <td height=\"2\" colspan=4>&nbsp;</td>\n        </tr>\n        <tr>\n          <td height=\"60\" width=\"3");
 // This literal continues the previous one in the middle of an attribute: the text ending in
 // width="3 and the text starting with 0" join to give width="30", so the chunks must stay in this
 // order. The text field accepts at most 100 characters.
 out.print("0\">&nbsp;</td>\n          <td height=\"60\" width=\"25\" valign=\"top\"><img src=\"/images/newlook/action_search_keyword_icon.gif\" width=\"26\" height=\"26\"></td>\n          <td height=\"60\" width=\"10\">&nbsp;</td>\n          <td height=\"60\" nowrap valign=\"center\">\n\n             <table width=\"100%\" height=\"25\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n              <tr>\n               <td valign=\"middle\" height=\"25\"><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\">Search by Keyword</a></font></b></td>\n               <td valign=\"middle\" height=\"25\">\n                  <input type=\"text\" name=\"textfield\" size=\"20\" maxlength=\"100\">&nbsp;&nbsp;<a href=\"#\"><img src=\"/images/newlook/trigo_helpscreen_go.gif\" width=\"20\" height=\"20\" border=\"0\" align=\"absmiddle\"></a></td>\n               <td valign=\"middle\" height=\"25\">&nbsp;</td>\n              </tr>\n              <tr>\n               <td valign=\"middle\" height=\"25\">&nbsp;</td>\n               <td colspan=2 valign=\"middle\" height=\"25\">\n                 ");
 // The casecheck checkbox is sent with the value "false" whenever it is checked. Both the icon and
 // the text link open /utils/buttons_list.jsp in a 500 by 550 window placed at 100,100.
 out.print(" <input type=\"checkbox\" name=\"casecheck\" value=\"false\">&nbsp;&nbsp;<font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#b0d0ca\">case sensitive</font></td>\n              </tr>\n             </table>\n\n          </td>\n        </tr>\n\t\t   <tr><td height=\"2\" colspan=4><hr></td>\n\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><img src=\"/images/newlook/action_user_flows_icon.gif\" width=\"26\" height=\"26\"></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\">Common\n            User Task Flows</a></font></b></td>\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><a href=\"#\" onClick=\"window.open('/utils/buttons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\"><img src=\"/images/newlook/action_buttons_list_icon.gif\" width=\"26\" height=\"26\" border=\"0\"></a></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial,");
 // The icons list row repeats the same popup pattern with /utils/icons_list.jsp, again on both the
 // image and the text.
 out.print(" Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\" onClick=\"window.open('/utils/buttons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\">Active Buttons List</a></font></b></td>\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><a href=\"#\" onClick=\"window.open('/utils/icons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\"><img src=\"/images/newlook/action_icons_list_icon.gif\" width=\"26\" border=\"0\" height=\"26\"></a></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\" onClick=\"window.open('/utils/icons_list.jsp', '', 'scrollbars=yes width=500, height=550, left=100, top=100')\">Icons List</a></font></b></td>\n        </tr>\n        <tr>\n          <td width=\"30\">&nbsp;</td>\n          <td width=\"25\"><img src=\"/images/newlook/action_release_notes_icon.gif\" width=\"26\" height=\"26\"></td>\n          <td width=\"10\">&nbsp;</td>\n          <td><b");
 // Closes the inner and outer tables and the document; this is the last chunk of static markup.
 out.print("><font face=\"Arial, Helvetica, sans-serif\" size=\"2\" color=\"#FFFFFF\"><a href=\"#\">Release\n            Notes</a></font></b></td>\n        </tr>\n\n      </table>\n\n  \t</td>\n  </tr>\n\n</table>\n</body>\n</html>\n");
  } catch (Throwable t) {
    // Unwinds any nested body writers to the base writer before handing the error to the
    // container, so the error output is not lost in an inner buffer.
    while ((out != null) && (out != baseOut)) {
      out = pageContext.popBody();
    }

    ((PageContextImpl)pageContext).handlePageException(t);
  } 
}
}
