/*
 * Serves a fixed HTML legend page that pairs each toolbar icon with a short label, grouped into
 * general, aggregation and content management, syndication and administration sections reached
 * through an anchor jump bar. The two staleness methods let the container ask whether
 * /utils/buttons_list.jsp has changed against a fixed timestamp and version string, so the class
 * can be reloaded when it has. _jspService reads nothing from the request: it opens or joins a
 * session and writes the markup in order through the page writer. On any Throwable it unwinds
 * nested body writers before passing the error to the page context.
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

/**
 * JspBase supplies the servlet lifecycle and calls _jspService for each request, while
 * StaleIndicator exposes the two staleness checks below to the container.
 */
public final class __buttons_list extends JspBase implements StaleIndicator  {
    static final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/public_html/utils/buttons_list.jsp#6 $";

    static final String cvsTagName = "$Name$";


  /**
   * Instance form of the staleness check: it reaches the container's StaleChecker through this
   * servlet's context and returns true when the resource differs from the recorded timestamp and
   * version. It needs an initialised servlet, because getServletConfig() supplies the context.
   */
  public boolean _isStale()                         
	{
		ServletContext				context = null;			    
		
		// The cast on the next statement relies on the servlet context object also implementing
		// StaleChecker; otherwise it raises a ClassCastException.
		context = this.getServletConfig().getServletContext();
		// The path, timestamp and version here must stay identical to those in _staticIsStale so
		// that both checks judge the same resource the same way.
		if(((StaleChecker)context).isResourceStale("/utils/buttons_list.jsp",
		      1140551462000L,"7.0.2.0")) 
			return true; 
		return false; 
	} 
	/**
	 * Static form of the same check, callable without an instance; the caller passes the
	 * StaleChecker in directly, so no servlet context is involved.
	 */
	public static boolean _staticIsStale(StaleChecker sc)                         
	{
		
		if(sc.isResourceStale("/utils/buttons_list.jsp",
		      1140551462000L,"7.0.2.0")) 
			return true; 
		return false; 
	}

	/**
	 * Writes the whole legend page on every call; no parameter, header or session value feeds the
	 * output, so every response body is the same.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException
	{
		// declare and set well-known variables:
		// No error page URL, and a session is required. Output is buffered in 8192 bytes with
		// autoflush, so a full buffer is sent rather than raising an overflow error.
		PageContext			pageContext   = JspFactory.getDefaultFactory().getPageContext(this, request, response,null,true,8192,true);
		// Creates a session if the request has none and discards the returned object; the page
		// context above was already obtained with its session flag set.
		request.getSession(true);
		JspWriter			out           = pageContext.getOut();
		// originalOut remembers the page's own writer so that the catch block can pop any body
		// writers pushed above it, and the error output then goes to the right stream.
		JspWriter			originalOut   = out;

		// Everything from here to the closing html tag is one run of print calls whose pieces
		// split tags and even words across call boundaries; only the joined text matters, so an
		// edit must keep neighbouring pieces joining correctly.
		try {
			// Emits an HTML comment holding a notice block at the top of the response; browsers do
			// not display it, but it is sent to every client.
			out.print("<!--\n-- IBM Confidential\n-- OCO Source Materials\n-- 5724-I68.\n-- (C) Copyright IBM");
            out.print(" Corp. 2000, 2004 - All Rights Reserved.\n-- US Government Users Restricted Rights - Use,");
            out.print(" duplication or disclosure\n-- restricted by GSA ADP Schedule Contract with IBM Corp.\n-->\n\n");
            // These newline-only prints add blank lines and carry no markup; removing them changes
            // only the whitespace before the first script.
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
            // The first script stores the page's load moment, in milliseconds since the epoch, in
            // initialTime via Date.valueOf(); it sits ahead of the html element, so it runs as
            // soon as the browser parses it.
            out.print("\n\n<script>var initialTime = (new Date()).valueOf();</script>\n\n");
            // The meta tag declares ISO-8859-1, so label text added to this page has to stay
            // within that character set to render as written.
            out.print("\n\n<html>\n<head>\n<title>Functional Product Buttons</title>\n<meta http-equiv=\"Content-Type");
            // Sets the page background and 10-pixel margins; the basefont and the style block that
            // follows make links blue and underlined only on hover or when active.
            out.print("\" content=\"text/html; charset=iso-8859-1\">\n\n<body bgcolor=\"#dfd8c0\" topmargin=\"10\" leftmargin=\"10");
            out.print("\">\n<basefont face='Arial, Helvetica, sans-serif'>\n\n<style>\nA { color:#195584; text-decoration:");
            out.print("none }\nA:hover,A:active { color:#195584; text-decoration:underline}\n</style>\n<script src=");
            // tools.js is loaded from the site root; the buttontop anchor is the target of every
            // back-to-top link further down.
            out.print("\"/js/tools.js\"></script>\n<a name=\"buttontop\"></a>\n<table width=450 border=0 bgcolor='#757474' cellp");
            // Header bar: an outer 450-pixel table with a grey background wraps an inner table of
            // the same width, and each section below repeats this nesting.
            out.print("adding=0 cellSpacing=0>\n\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellPadding=4 cellSpa");
            out.print("cing=0>\n     \t\t<tr>\n\n          <td bgcolor='#666666' align=left><font face='Arial, Helvetica");
            out.print(", sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">BUTTONS LIST</font></b></fo");
            // The close box links to "#" only to stay clickable, while its onClick closes the
            // browser window, so the page expects to be shown in a window of its own.
            out.print("nt></td>\n\t\t  <td bgcolor='#666666' width=\"18\"><a href=\"#\" onClick=\"window.close()\"><img src=\"/images/");
            out.print("newlook/close_box.gif\" border=\"0\" width=\"18\" height=\"18\" align=\"absmiddle\"></a></td>\n        \t</tr></table");
            out.print(">\n\t\t</td>\n\t   </tr>\n\t  </table>\n\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" c");
            // Jump bar: each href (#general, #agg, #syn, #admin) must match an <a name> placed
            // just before its section, and renaming only one side breaks that jump.
            out.print("olor=\"#195584\"><a href=\"#general\"><font size=\"2\">general</font></a><font size=\"2\">\n  | <a href=\"#agg");
            out.print("\">aggregation &amp; content management</a> | <a href=\"#syn\">syndication</a>\n  | <a href=\"#admin\">admin");
            // General section begins here, with its anchor placed directly before the section
            // table.
            out.print("istration</a></font> </font></p>\n\n\n<a name=\"general\"></a>\n<table width=450 border=0 bgcolor='#");
            out.print("757474' cellpadding=0 cellSpacing=0>\n\t  <tr>\n\t\t<td>\n     \t\t<table width=450 valign=top border=0 cellP");
            out.print("adding=1 cellSpacing=0>\n     \t\t<tr>\n\n          <td bgcolor='#757474' align=left><font face='");
            out.print("Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;General </f");
            out.print("ont></b></font></td>\n        </tr>\n     \t\t<tr><td bgcolor='#777777' align=left>\n\n            <t");
            // Each row of this inner table holds two icon-label pairs, four cells in all; the
            // 1-pixel cell spacing over the #777777 cell background draws the lines between the
            // #c4c4c4 cells.
            out.print("able width='100%' cellspacing=1 cellpadding=2 border=0>\n              <tr>\n                <td ");
            // Every img tag gives an explicit width and height that differ per image, for example
            // 26 by 26 here, 18 by 18 for the alert icon and 78 by 26 for the save button, so
            // replacing an image means updating its sizes too.
            out.print("bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_add_icon.gif\" border=0");
            out.print(" width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sa");
            out.print("ns-serif' size=1 co");
            out.print("lor='#000000'><b>\n                  Add</b></font></td>\n                <td bgcolor='#c4c4c4");
            out.print("' width='60'><img align=absmiddle src=\"/images/newlook/action_delete_icon.gif\" border=0 width=26 he");
            out.print("ight=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif");
            out.print("' size=1 color='#000000'><b>\n                  Delete; Remove</b></font></td>\n              </t");
            out.print("r>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle sr");
            out.print("c=\"/images/newlook/action_new_icon.gif\" border=0 width=26 height=26></td>\n                <td bgco");
            out.print("lor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  N");
            out.print("ew </b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=");
            out.print("\"/images/newlook/action_go_icon.gif\" border=0 width=26 height=26></td>\n                <td bgco");
            out.print("lor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  E");
            out.print("xecute a set-up feed, upload, etc.</b></font></td>\n              </tr>\n              <tr>\n        ");
            out.print("        <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_view_ic");
            out.print("on.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial,");
            out.print(" Helvetica, sans-serif' size=1 color='#000000'><b>View</b></font></td>\n                <td bgcol");
            out.print("or='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_edit_icon.gif\" border=0 widt");
            out.print("h=26 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'><font face='Arial,");
            out.print(" Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Edit</b></font></td>\n        ");
            out.print("      </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absm");
            out.print("iddle src=\"/images/newlook/action_popup_icon.gif\" border=0 width=26 height=26></td>\n             ");
            out.print("   <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n ");
            out.print("                 Pop-up Window Options</b></font></td>\n                <td bgcolor='#c4c4c4' widt");
            out.print("h='60'><img align=absmiddle src=\"/images/newlook/alert_icon.gif\" border=0 width=18 height=18></td>\n  ");
            out.print("              <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#0000");
            out.print("00'><b>\n                  You have an alert!</b></font></td>\n              </tr>\n              <t");
            out.print("r>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/se");
            out.print("lectbean_use_it.gif\" border=0 width=38 height=20></td>\n                <td bgcolor='#c4c4c4'><fon");
            out.print("t face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Use the mapping ");
            out.print("that exists</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmidd");
            out.print("le src=\"/images/newlook/selectbean_modify_it.gif\" border=0 width=55 height=20></td>\n            ");
            out.print("    <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n  ");
            out.print("                Edit the existing mapping</b></font></td>\n              </tr>\n              <");
            out.print("tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/a");
            out.print("ction_mapping_icon.gif\" border=0 width=52 height=26>\n                </td>\n                <td");
            out.print(" bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n             ");
            // The quoted-text button is assembled from three cells: a 15-pixel left cap image, a
            // 50-pixel middle cell tiled with a background image that holds the label, and a
            // 15-pixel right cap.
            out.print("     Mapping button</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'>\n        ");
            out.print("          <table  height=26 border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n                    <tr>\n  ");
            out.print("                    <td width=15><img src=\"/images/newlook/action_leftcap.gif\" width=\"15\" height=");
            out.print("\"26\"></td>\n                      <td nowrap background=\"/images/newlook/action_background.gif\" ");
            out.print("bgcolor=\"#cbcbcb\" width=\"50\">\n                        <div align=\"center\"><font color=\"#000000\" fa");
            out.print("ce=\"Arial, Helvetica, sans-serif\" size=\"2\"><b>&quot;text&quot;</b></font></div>\n                     ");
            out.print(" </td>\n                      <td width=15><img src=\"/images/newlook/action_rightcap.gif\" width");
            out.print("=\"15\" height=\"26\"></td>\n                    </tr>\n                  </table>\n               ");
            out.print(" </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 c");
            // Quotes are written as &quot; entities so the label stays literal text.
            out.print("olor='#000000'><b>\n                  Button that executes the &quot;text&quot; within</b></font></td>");
            out.print("\n              </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img");
            out.print(" align=absmiddle src= \"/images/newlook/action_save_icon.gif\" border=0 width=78 height=26>\n         ");
            out.print("       </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' s");
            out.print("ize=1 color='#000000'><b>\n                  Save your choices/changes</b></font></td>\n            ");
            out.print("    <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/sign_out.jpg\" border");
            out.print("=0 width=56 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, ");
            out.print("sans-serif' size=1 color='#000000'><b>\n                  Log out of the product</b></font></td>\n");
            out.print("              </tr>\n\n            </table>\n\t\t\t</td></tr>\n\t\t    </table>\n\t\t</td></tr>\n\t");
            // The back-to-top link jumps to the buttontop anchor; the same link follows each
            // section except the last.
            out.print("  </table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href=\"#button");
            // Aggregation and content management section. Its header writes the ampersand as
            // &amp;.
            out.print("top\">back\n  to top</a> </font></p>\n<a name=\"agg\"></a>\n<table width=450 border=0 bgcolor='#");
            // Tables from here on spell cellpadding and cellspacing in lower case; HTML attribute
            // names ignore case, so these act the same as the mixed-case ones above.
            out.print("757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border");
            out.print("=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font f");
            out.print("ace='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Aggre");
            out.print("gation &amp; Content Management</font></b></font></td>\n        </tr>\n        <tr>\n          ");
            out.print("<td bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border");
            out.print("=0>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle s");
            // Several icons here are wider than the 60-pixel icon cell, such as 79 pixels for
            // catalog attributes and 100 for rollback, so those cells grow beyond the width given.
            out.print("rc=\"/images/newlook/action_edit_cat_attrib_icon.gif\" border=0 width=79 height=26></td>\n            ");
            out.print("    <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n     ");
            out.print("             Edit Catalog Attributes</b></font></td>\n                <td bgcolor='#c4c4c4' width='");
            out.print("60'><img align=absmiddle src=\"/images/newlook/action_edit_cat_tree.gif\" ");
            out.print("border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helveti");
            out.print("ca, sans-serif' size=1 color='#000000'><b>\n                  Edit Hierarchy</b></font></td>\n      ");
            out.print("        </tr>\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=ab");
            out.print("smiddle src=\"/images/newlook/action_preview_icon.gif\" border=0 width=26 height=26></td>\n          ");
            out.print("      <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n  ");
            out.print("                Preview</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img a");
            out.print("lign=absmiddle src= \"/images/newlook/cat_console_browse.gif\" border=0 width=17 height=17></td>\n     ");
            out.print("           <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>");
            out.print("<b>\n                  Browse this Hierarchy</b></font></td>\n              </tr>\n              <tr>\n");
            out.print("                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_c");
            out.print("at_differences_icon.gif\" border=0 width=79 he");
            out.print("ight=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif");
            out.print("' size=1 color='#000000'><b>Catalog\n                  differences </b></font></td>\n             ");
            // nowrap keeps this cell's image and the whitespace after it on one line.
            out.print("   <td bgcolor='#c4c4c4' width='60' nowrap><img align=absmiddle src=\"/images/newlook/action_moveu");
            out.print("p.gif\" border=0 width=26 height=26>\n                </td>\n                <td bgcolor='#c4c4c4'");
            out.print("><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Move fie");
            out.print("ld up in a spec</b></font></td>\n              </tr>\n              <tr>\n                <td bg");
            out.print("color='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/catalog_rollback_icon.gif\" border");
            out.print("=0 width=100 height=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, ");
            out.print("sans-serif' size=1 color='#000000'><b>\n                  Rollback to older catalog version</b></fon");
            out.print("t></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src= \"/images/ne");
            out.print("wlook/action_movedown.gif\" border=0 width=26 height=26></td>\n                ");
            out.print("<td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n        ");
            out.print("          Move field down in a spec</b></font></td>\n              </tr>\n              <tr>\n ");
            out.print("               <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_d");
            out.print("elink_icon.gif\" border=0 width=26 height=26></td>\n                <td bgcolor='#c4c4c4'><font face=");
            out.print("'Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  Delink catalogs</b></");
            // The last row fills its unused second pair with non-breaking-space cells, so the row
            // still has four cells and the grid stays aligned.
            out.print("font></td>\n                <td bgcolor='#c4c4c4' width='60'>&nbsp;</td>\n                <td b");
            out.print("gcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'>&nbsp;</font></td>");
            out.print("\n              </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    ");
            out.print("</td>\n  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a");
            // Syndication section, reached from the #syn link in the jump bar.
            out.print(" href=\"#buttontop\">back\n  to top</a></font></p>\n<a name=\"syn\"></a>\n<table width=450 border=0 bgcolor");
            out.print("='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border");
            out.print("=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474' align=left><font f");
            out.print("ace='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font size=\"2\">&nbsp;Synd");
            out.print("ication</font></b></font></td>\n        </tr>\n        <tr>\n          <td bgcolor='#777777'");
            out.print(" align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0>\n            ");
            out.print("  <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newloo");
            out.print("k/schedule_view.gif\" border=0 width=28 height=28></td>\n                <td bgcolor='#c4c4c4'><fon");
            out.print("t face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  View Schedule </");
            out.print("b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle src=\"/imag");
            out.print("es/newlook/schedule_running.gif\" border=0 width=28 height=28></td>\n                <td bgcolor='#c4c");
            out.print("4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                  A curre");
            out.print("ntly runni");
            out.print("ng schedule</b></font></td>\n              </tr>\n              <tr>\n                <td bgcolor");
            out.print("='#c4c4c4' width='60'><img align=absmiddle src=\"/images/newlook/action_upload_icon.gif\" border=0 width=26 h");
            out.print("eight=26></td>\n                <td bgcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' ");
            out.print("size=1 color='#000000'><b>\n                  Upload </b></font></td>\n                <td bgc");
            // The second pair in this row is left blank, with a non-breaking space in the icon
            // cell and an empty bold label, to keep four cells per row.
            out.print("olor='#c4c4c4' width='60'>&nbsp; </td>\n                <td bgcolor='#c4c4c4'><font face='Arial, H");
            out.print("elvetica, sans-serif' size=1 color='#000000'><b>\n                  </b></font></td>\n             ");
            out.print(" </tr>\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n");
            out.print("  </tr>\n</table>\n<p><font face=\"Arial, Helvetica, sans-serif\" size=\"1\" color=\"#000000\"><a href");
            // Administration section, reached through #admin; its single row shows the enabled and
            // disabled alert icons.
            out.print("=\"#buttontop\">back\n  to top</a></font></p>\n<a name=\"admin\"></a>\n<table width=450 border=0 bgcolor");
            out.print("='#757474' cellpadding=0 cellspacing=0>\n  <tr>\n    <td>\n      <table width=450 valign=top border");
            out.print("=0 cellpadding=1 cellspacing=0>\n        <tr>\n          <td bgcolor='#757474");
            out.print("' align=left><font face='Arial, Helvetica, sans-serif' size=1 color='#ffffff'><b>\n            <font");
            out.print(" size=\"2\">&nbsp;Administration</font></b></font></td>\n        </tr>\n        <tr>\n          <td");
            out.print(" bgcolor='#777777' align=left>\n            <table width='100%' cellspacing=1 cellpadding=2 border=0");
            out.print(">\n              <tr>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle sr");
            out.print("c=\"/images/newlook/alerts_enabled.gif\" border=0 width=26 height=26></td>\n                <td bgc");
            out.print("olor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n                 ");
            out.print(" Enable</b></font></td>\n                <td bgcolor='#c4c4c4' width='60'><img align=absmiddle sr");
            out.print("c=\"/images/newlook/alerts_disabled.gif\" border=0 width=26 height=26></td>\n                <td b");
            out.print("gcolor='#c4c4c4'><font face='Arial, Helvetica, sans-serif' size=1 color='#000000'><b>\n            ");
            out.print("      Disable</b></font></td>\n              </tr>\n");
            // These closing tags unwind the three nested tables of the last section, then an empty
            // paragraph pads the bottom of the page.
            out.print("\n            </table>\n          </td>\n        </tr>\n      </table>\n    </td>\n  </tr");
            // Closes body and html; nothing further is written to the response by this method.
            out.print(">\n</table>\n\n<p>&nbsp;</p>\n</body>\n</html>\n");
		}
		catch(Throwable e) {
			// Unwind any nested body writers back to the page's own writer
			while(out != null && out != originalOut) out = pageContext.popBody();
			((PageContextImpl)pageContext).handlePageException(e);
		}

	}
 
}
