/*
 * Serves a fixed pop-up HTML page that lists the product's icons, each with a caption beside it,
 * grouped into six anchored sections: general, aggregation and content management, syndication,
 * order gateway, administration and tree icons. _jspService gets a page context from the default
 * JspFactory and makes sure a session exists. It then writes the whole page through a fixed
 * sequence of print calls, and nothing in the output depends on the request. _isStale and
 * _staticIsStale let the WebLogic container ask whether /utils/icons_list.jsp has changed, and
 * both pass identical arguments. If anything is thrown, pushed writers are unwound and the error
 * goes to the page context's exception handling.
 */
package jsp_servlet._utils;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import weblogic.servlet.jsp.PageContextImpl;

/**
 * The class is final. It implements StaleIndicator through the two stale checks below and uses
 * _jspService as the request entry point, following the JSP page-service convention that JspBase
 * builds on.
 */
public final class __icons_list
    extends weblogic.servlet.jsp.JspBase
    implements weblogic.servlet.jsp.StaleIndicator
{


    static final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/public_html/utils/icons_list.jsp#6 $";
  static final String  cvsTagName = "$Name$";

  /**
   * Reports staleness by asking the servlet context, which must also be a StaleChecker. If the
   * container's context isn't one, the cast throws ClassCastException before any check runs.
   */
  public boolean _isStale() {
     weblogic.servlet.jsp.StaleChecker sci = (weblogic.servlet.jsp.StaleChecker)
        this.getServletConfig().getServletContext();
     // The resource path, the long value and the string go unchanged to isResourceStale. They must
     // stay identical to the three arguments in _staticIsStale, or the instance check and the
     // static check could give different answers.
     if (sci.isResourceStale("/utils/icons_list.jsp", 1140551462000L,
        "7.0.2.0")) return true;
     
     // Both branches only pass on what isResourceStale returned, so the method's result is exactly
     // that call's answer.
     return false;
  }



 /**
  * Runs the same check without an instance, since the caller supplies the StaleChecker. It
  * therefore needs no ServletConfig. A null sci fails with NullPointerException on the call below.
  */
 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sci) {
     if (sci.isResourceStale("/utils/icons_list.jsp", 1140551462000L,
        "7.0.2.0")) return true;
     
     return false;
  }


  /**
   * Every request gets the same bytes, because no parameter, header or method of the request is
   * read. GET and POST therefore produce identical markup.
   */
  public void _jspService(HttpServletRequest request,
                          HttpServletResponse response)
    throws IOException, ServletException
  {

    // getDefaultFactory returns the factory the container registered statically. The pageContext
    // it creates owns the out writer used for all output.
    javax.servlet.jsp.JspFactory _jspxFactory =
      JspFactory.getDefaultFactory();
    // The arguments are: no error page URL (null), session participation on, an 8192-character
    // buffer and autoflush on. The page text runs to tens of thousands of characters, well past
    // 8192, so the buffer flushes and commits the response part-way through. After that, headers
    // can't change, and an exception can't replace what was already sent.
    javax.servlet.jsp.PageContext pageContext =
      _jspxFactory.getPageContext(this, request, response, null,
                                  true, 8192, true);
    // make "out" local for better performance
    JspWriter out = pageContext.getOut();
// Saved so the catch block can pop any nested body writers until out is back to this one. Nothing
// in the try reassigns out, so that loop normally stops on its first test.
JspWriter _originalOut=out;
    // Creates a session if the request has none. It runs before the first print so that a new
    // session's cookie can still go into the response headers, which become fixed once the buffer
    // flushes.
    request.getSession(true);

  // All output is written inside this try. Any Throwable, Errors included, is caught. The writer
  // stack is then unwound to _originalOut and the exception goes to handlePageException. That step
  // casts pageContext to PageContextImpl, so the factory must have returned WebLogic's own
  // implementation.
  try
  {
   
    // A fixed HTML comment is sent first. Browsers don't render it, but it reaches the client and
    // shows in the page source.
    out.print("<!--\n-- Acme Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright Acme Ltd. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use, duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with Acme Ltd.\n-->\n\n");
 // These prints, up to the first script, emit only line breaks. Browsers ignore whitespace before
 // the first markup, so these calls change the bytes sent but not the rendered page.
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
 out.print("\n\n");
 out.print("\n");
 out.print("\n\n\n");

 out.print("\n\n");
 // Stores the time in milliseconds since the epoch as the global initialTime. It is written ahead
 // of the html element so it runs before anything else on the page, and any later script can read
 // it.
 out.print("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n");
 // Starts the document with the title, body colour and margins, link styles for A, the shared
 // /js/tools.js script, and the buttontop anchor that every back-to-top link targets. The close
 // box calls window.close(), which browsers allow for windows opened by script, so the page is
 // meant to be shown as a pop-up. This string ends at "sans-ser" and the next call supplies "if".
 // Chunk boundaries fall anywhere, so edit the joined text, not one call in isolation.
 out.print("\n\n<html>\n<head>\n<title>Product Icons</title>\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n\n<body bgcolor=\"#dfd8c0\" topmargin=\"10\" leftmargin=\"10\">\n<basefont face='Arial, Helvetica, sans-serif'>\n\n<style>\nA { color:#195584; text-decoration:none }\nA:hover,A:active { color:#195584; text-decoration:underline}\n</style>\n<script src=\"/js/tools.js\"></script>\n<a name=\"buttontop\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=4 cellSpacing=0>\n     \t\t<tr>\n\n          <td bgcolor='#666666' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">ICONS LIST</font></b></font></td>\n\t\t  <td bgcolor='#666666' width=\"18\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/newlook/close_box.gif\" border=\"0\" width=\"18\" height=\"18\" align=\"absmiddle\"></a></td>\n        \t</tr></table>\n\t\t</td>\n\t   </tr>\n\t  </table>\n\n<p><font face=\"Arial, Helvetica, sans-ser");
 // Each navigation href must match an a name written further down: general, agg, syn, order, admin
 // and tree, in the same order as the sections. The General section then opens with the pattern
 // every section repeats: a grey outer table 450 wide, a heading row, and an inner table at 100%
 // width holding the icon rows.
 out.print("if\" size=\"2\" color=\"#195584\"><a href=\"#general\"><font size=\"2\">general</font></a><font size=\"2\">\n  | <a href=\"#agg\">aggregation &amp; content management</a></font> | <font size=\"2\"><a href=\"#syn\">syndication</a></font>\n  | <br>\n  <font size=\"2\"><a href=\"#order\">order gateway</a></font> | <font size=\"2\"><a href=\"#admin\">administration</a></font>\n  | <font size=\"2\"><a href=\"#tree\">tree icons</a></font></font></p>\n\n\n<a name=\"general\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellSpacing=0>\n\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=1 cellSpacing=0>\n     \t\t<tr>\n\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;General </font></b></font></td>\n        </tr>\n     \t\t<tr><td bgcolor='#777777' align=left>\n\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/");
 // Every row has four cells: a 60-wide icon cell, its caption, a second icon cell and its caption,
 // so each row shows two icons. General icons are 26 by 26. Image paths start with /, so the
 // browser resolves them against the host root, not the web application's context path.
 out.print("newlook/home.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>View</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_icon.gif\" border=0 width=26 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Aggregation Module Icon</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Content\n                  Management Icon </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/syndication_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolo");
 // General ends after three rows (six icons) and is followed by a back-to-top link to #buttontop.
 // This call stops inside the next anchor tag at "<a n", and the following call completes it.
 out.print("r='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Syndication\n                  Module Icon </b></font></td>\n              </tr>\n\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Order Gateway Module Icon</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/admin_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Administration Module Icon</b></font></td>\n              </tr>\n            </table>\n\n          </td>\n        </tr>\n\t\t    </table>\n\t\t</td></tr>\n\t  </table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a> </font></p>\n<a n");
 // The heading writes "&" as &amp; so the browser doesn't treat it as the start of an entity. The
 // feed icons in this section are 22 by 22.
 out.print("ame=\"agg\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Aggregation &amp; Content Management</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/feeds_item_icon.gif\" border=0 width=22 height=22></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Item\n                  feed </b></font></td>\n                <td bgcolor='#c4c4c4' width='60' nowrap><img align=absmiddle src=\"/images/newlook/feeds_category_tree_icon.gif\" border=0 width=22 height=22>\n             ");
 // From the data-source rows on, icons are 20 by 20. Icon sizes vary between and within sections,
 // but every icon sits in the same 60-wide cell, and align=absmiddle centres each image on its
 // caption line.
 out.print("   </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Category feed</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_item_category_map_icon.gif\" border=0 width=22 height=22></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Item to Category mapping feed</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/feeds_image_icon.gif\" border=0 width=22 height=22></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Image feed</b></font></td>\n              </tr>\n\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_ftp.gif\" border=0 width=20 height=20></td>\n         ");
 // The pull sources and the supplier push sources take adjacent rows. FTP variants fall in the
 // left icon column and WWW variants in the right, so the pairs line up column by column.
 out.print("       <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Data-source: pull from supplier database via FTP</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_www.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Data-source: Northwind retrieves via WWW</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_ftp.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Data-source: Supplier uploads to Northwind via FTP</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_push_www.gif\" border=0 widt");
 // The database and e-mail sources complete the data-source group, which covers three rows and six
 // icons.
 out.print("h=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Data-source: Supplier uploads via WWW</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_pull_db.gif\" border=0 width=20 height=20>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Data-source: From database</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_feeds_email.gif\" border=0 width=20 height=20>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Data-source: Sent via e-mail</b></font></td>\n              </tr>\n\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/image");
 // Item states come next: current and deleted here, with old two rows later. Between them, basic
 // selection sits beside advanced, rules-based selection.
 out.print("s/newlook/item_search_current.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Current Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_deleted.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Deleted Item</b></font></td>\n              </tr>\n\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_basic_selection_icon.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Basic Selection</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/content_advanced_selection_icon.gif\" border=0 width=20 heigh");
 // mapping_icon is 44 by 22, twice the width of the feed icons but still inside the 60-wide cell.
 // The catalog icons that follow return to 26 by 26.
 out.print("t=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Advanced, rules-based Selection</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/item_search_old.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Old Item</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/mapping_icon.gif\" border=0 width=44 height=22></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Icon signifying mapping</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_icon.gif\" border=0 width=26 height=26></td>\n           ");
 // Master and child catalog share a row. Their category-specific attribute variants follow in the
 // next rows, so each catalog type appears beside or below its attribute icon.
 out.print("     <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Master Catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/child_cat_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Child Catalog</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/master_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, ");
 // The lock icon is 16 by 23. It and the mapping icon are the only non-square icons in this
 // section. Its row is the last of eleven, which gives 22 icons for Aggregation.
 out.print("Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Master Catalog Category Specific Attribute</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/child_cat_attribute_cat_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Child Catalog Category Specific Attribute</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/newlook/catalog_locked.gif\" border=0 width=16 height=23></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  This Catalog is Locked</b></font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">ba");
 // Syndication's version icons are 18 by 18. First version and manually uploaded version share the
 // first row.
 out.print("ck\n  to top</a></font></p>\n<a name=\"syn\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Syndication</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_first_icon.gif\" border=0 width=18 height=18></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>First\n                  version of catalog</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_manual_icon.gif\" border=0 width=18 height=18>\n     ");
 // Syndication has only three entries. The fourth pair is filled with an &nbsp; cell and an empty
 // label so the row still has four cells and the grid stays even.
 out.print("           </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Manually\n                  uploaded version</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/version_upload_icon.gif\" border=0 width=18 height=18></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Scheduled\n                  uploaded version </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp;</td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  </b></font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a></font></p>\n<a name=\"order\"></a>\n<table width=450 border=0 b");
 // Order Gateway lists purchase-order states with 16 by 16 icons, two per row, opening with new
 // and acknowledged.
 out.print("gcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Order Gateway</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_new.gif\" border=0 width=16 height=16></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>New purchase order</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_acknowledged.gif\" border=0 width=16 height=16>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, san");
 // Image names must match the files exactly. Respelling order_gateway_fullfilment.gif here alone
 // would request a different path and show a broken image.
 out.print("s-serif' size=1 color='#000000'><b>\n                  Purchase order acknowledged</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_fullfilment.gif\" border=0 width=16 height=16></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Purchase order in process</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_shipped.gif\" border=0 width=16 height=16>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Order has been shipped</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_backorder.gif\" border=0 width=16 height=16></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, ");
 // Backorder sits beside rejected, and in the next row partial shipment sits beside no shipment,
 // so related outcomes appear side by side.
 out.print("Helvetica, sans-serif' size=1 color='#000000'><b>Order is in Backorder</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_rejected.gif\" border=0 width=16 height=16>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Order has been Rejected</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_part_ship.gif\" border=0 width=16 height=16></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Partial Order has been shipped</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_zero_ship.gif\" border=0 width=16 height=16>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=");
 // The payment-received and invoiced states share one row.
 out.print("1 color='#000000'><b>\n                  No part of order has been shipped</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_payment.gif\" border=0 width=16 height=16></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Payment received</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_invoiced.gif\" border=0 width=16 height=16>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Order has been Invoiced</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_deleted.gif\" border=0 width=16 height=16></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif");
 // Deleted and closed complete Order Gateway at six rows and twelve icons. Administration then
 // opens with the same outer-table pattern under the admin anchor.
 out.print("' size=1 color='#000000'><b>Deleted purchase order</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/order_gateway_closed.gif\" border=0 width=16 height=16>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Purchase order closed</b></font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a></font></p>\n<a name=\"admin\"></a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Administration</font></b></font></td>\n        </tr>\n ");
 // The first Administration row pairs the completed-action notification with the workflow approval
 // prompt.
 out.print("       <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/status_alert_icon.gif\" border=0 width=24 height=24></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>System\n                  notification of completed action</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/workflow_question.gif\" border=0 width=20 height=20>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  A workflow prompt requiring approval (i.e. accept or reject)</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_single_icon.gif\" border=0 width=20 height");
 // The distribution icons are 20 by 24, taller than wide, with single-user distribution beside
 // group distribution.
 out.print("=24></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Single\n                  user Distribution</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/distribution_group_icon.gif\" border=0 width=20 height=24>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Group Distribution</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_error_icon.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Error Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_info_icon.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4");
 // Four alert kinds fill two rows: error with info, then system with warning. This call ends
 // inside the tree anchor's closing tag at "</", and the next call finishes it.
 out.print("c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Informational Alert</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_system_icon.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  System Alert</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/alert_warning_icon.gif\" border=0 width=20 height=20></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Warning Alert</b></font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#buttontop\">back\n  to top</a></font></p>\n<a name=\"tree\"></");
 // Tree Icons shows category-tree icons from /images/newlook first, then Spec Tree icons from
 // /images/spec.
 out.print("a>\n<table width=450 border=0 bgcolor='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Tree Icons</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_item.gif\" border=0 width=20 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Leaf category with only <i>Items</i> in it</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_last.gif\" border=0 width=20 height=23></td>\n                <td bgcolor='#c4c4c4'><f");
 // The connectors cell holds two 20-wide images side by side, 40 pixels in total, inside the
 // 60-wide cell. Some captions in this section aren't wrapped in <b>, so they render at normal
 // weight, unlike most captions.
 out.print("ont face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Category or Sub-category with further sub-categories in it</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/category_open_last.gif\" border=0 width=20 height=23></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Open\n                  category, displaying the tree under it</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/newlook/tree_hori.gif\" border=0 width=20 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Connectors for the hierarchies</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=ab");
 // The collapse and expand glyphs are 13 by 25, narrower than the 20-wide tree icons but the same
 // height.
 out.print("smiddle src=\"/images/newlook/tree_minus.gif\" border=0 width=13 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Collapse\n                  sub-categories </font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/tree_plus.gif\" border=0 width=13 height=25>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Expand sub-categories</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_leaf.gif\" border=0 width=20 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Leaf\n                  node on Spec Tree</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closed.gif\" borde");
 // The open Spec Tree node sits beside its connector pair, which is again two 20-wide images
 // totalling 40.
 out.print("r=0 width=20 height=25>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Closed node on Spec Tree; click to further expand</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_open.gif\" border=0 width=20 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>Open\n                  node on Spec Tree; click to collapse</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_cross.gif\" border=0 width=20 height=25><img align=absmiddle src=\"/images/spec/spec_map_tree_horizontal.gif\" border=0 width=20 height=25>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Spec Tree connectors</b></font></t");
 // Move down and move up are two 9 by 18 images in one cell, shown as a single reorder entry.
 out.print("d>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_add.gif\" border=0 width=20 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Add\n                  node to spec tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_movedown.gif\" border=0 width=9 height=18><img align=absmiddle src=\"/images/spec/spec_map_tree_moveup.gif\" border=0 width=9 height=18>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Move/re-order nodes within a Spec Tree</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_detail.gif\" border=0 width=20 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, ");
 // The Save and close-window buttons are 57 by 25, the widest images on the page and close to the
 // 60 the icon cell declares.
 out.print("Helvetica, sans-serif' size=1 color='#000000'>View\n                  node details on a Spec Tree</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_remove.gif\" border=0 width=20 height=25>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Delete a spec tree node</b></font></td>\n              </tr>\n\t\t\t  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_save.gif\" border=0 width=57 height=25></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>Save\n                  your Specification</font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/spec/spec_map_tree_closewindow.gif\" border=0 width=57 height=25>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' si");
 // This last chunk closes body and html. The two &nbsp; paragraphs add blank space below the final
 // table.
 out.print("ze=1 color='#000000'><b>\n                  Close the pop-up window</b></font></td>\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr>\n</table>\n<p>&nbsp;</p>\n<p>&nbsp;</p>\n</body>\n</html>\n");
 


  }
  catch(Throwable __ee)
  {
    while(out!=null&&out!=_originalOut) out=pageContext.popBody();
    ((PageContextImpl)pageContext).handlePageException(__ee);
  }
  }

}
