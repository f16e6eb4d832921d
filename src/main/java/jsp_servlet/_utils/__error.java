/*
 * Renders a fixed server error page: banner images, an error notice, a mailto link whose address
 * and text both come from Const.SUPPORT_EMAIL_ADDRESS, and a link back to the login page. It reads
 * no request parameters and holds no state, so every request gets the same HTML apart from that
 * constant.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.util.Const;

import java.io.IOException;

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

public final class __error extends JspBase implements StaleIndicator {
  
/**
 * Tells the container whether "/utils/error.jsp" is stale, by asking the servlet context, used as
 * the stale checker, with the fixed long value and version string.
 */
public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();

        if (sc.isResourceStale( "/utils/error.jsp", 1140551462000L, "7.0.2.0") )
            return true;

        return false;
}

/**
 * Static form of the same check; the checker is passed in, so no servlet config is needed.
 */
public static boolean _staticIsStale(StaleChecker sc) {

        if (sc.isResourceStale( "/utils/error.jsp", 1140551462000L, "7.0.2.0") )
            return true;

        return false;
}

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    
    // Ensures a session exists before output starts; the page context below is also created with a
    // session, though the page never reads it.
    request.getSession(true);
    

      _jspxFactory = JspFactory.getDefaultFactory();
      // No error page is named (null), so a failure here goes straight to the catch below rather
      // than to another page; 8192-byte buffer with autoflush.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
      out = pageContext.getOut();
      // Remembers the base writer so the catch can unwind any nested body writers to it.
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



      out.print("\n"
+ "\n"
+ "<html>\n"
+ "<head>\n"
+ "<title>WebSphere Product Center Server Error Page</title>\n"
+ "<link rel=stylesheet href=\"/css/pa.css\" type=\"text/css\">\n"
+ "<script src=\"/js/tools.js\"></script>\n"
+ "</head>\n"
+ "\n"
+ "<body bgcolor=\"#c4c4c4\" text=\"#000000\" marginwidth=0 marginheight=0 leftmargin=0 topmargin=0>\n"
+ "<table width=100% border=0 cellspacing=0 cellpadding=0>\n"
+ "  <tr>\n"
+ "    <td height=18 valign=top>\n"
+ "\t\t<table width=\"100%\" height=\"30\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n"
+ "\t\t  <tr>\n"
+ "\t\t     <td width=\"160\" bgcolor=\"#000000\"><img src=\"../locales/en_US/images/menu/banner_logo.gif\" width=\"160\" height=\"30\"></td>\n"
+ "\t\t     <td width=\"100%\" bgcolor=\"#000000\">&nbsp;</td>\n"
+ "\t\t     <td width=\"665\" bgcolor=\"#000000\"><img src=\"../locales/en_US/images/menu/banner_graphic.gif\" width=\"665\" height=\"30\"></td>\n"
+ "        </tr>\n"
+ "      </table>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr><td height=1 bgcolor=#000000></td></tr>\n"
+ "  <tr><td height=1 bgcolor=#ffffff></td></tr>\n"
+ "  <tr><td height=1 bgcolor=#000000></td></tr>\n"
+ "  <tr>\n"
+ "\t<td>\n"
+ "      <table width=\"100%\" border=0 cellspacing=0 cellpadding=10 bgcolor=\"e4e4e4\">\n"
+ "        <tr>\n"
+ "          <td width=\"100%\">\n"
+ "            <p>&nbsp;</p>\n"
+ "            <p><img src=\"/locales/en_US/images/newlook/server_error.gif\" border=0 width=\"28\" height=\"28\" align=\"absmiddle\"><font size=\"4\"><b>&nbsp;\n"
+ "              A Server Error Has Occurred</b></font> <br>\n"
+ "            </p>\n"
+ "            <p>\n"
+ "            <font size=\"2\"><b>The server was unable to complete your request.\n"
+ "            Please do not use your browser's \"back\" button</b>\n"
+ "            <p>Please contact WebSphere Product Center Support at: <a href=\"mailto:"
      );
      // The same constant fills both the mailto href and the visible link text, so they always
      // match.
      out.print(Const.SUPPORT_EMAIL_ADDRESS);
      out.print("\">");
      out.print(Const.SUPPORT_EMAIL_ADDRESS);
      out.print("</a>\n"
+ "              and inform them of the time the error occured.<br>\n"
+ "              Remember to mention the functionality you were accessing just prior\n"
+ "              to the error and list anything you might have done that resulted\n"
+ "              in this error.<br>\n"
+ "            </p>\n"
+ "            </font>\n"
+ "            <p><font size=\"2\"><a href=\"/utils/enterLogin.jsp\"><b>Click here to return to\n"
+ "              the WebSphere Product Center Main Page</b></a></font></p>\n"
+ "            <p>&nbsp;</p>\n"
+ "          </td>\n"
+ "        </tr>\n"
+ "      </table>\n"
+ "    </td>\n"
+ "  </tr>\n"
+ "  <tr>\n"
+ "\t<td bgcolor='000000' height='1'><img src=\"/locales/en_US/images/newlook/spacer.gif\" border=0 width=\"1\" height=\"1\"></td>\n"
+ "  </tr>\n"
+ "</table>\n"
+ "</body>\n"
+ "</html>\n"

      );

    } catch (Throwable t) {
		while (out != null && out != _jspx_out)  out = pageContext.popBody();
		((PageContextImpl) pageContext).handlePageException(t);
    }
    }
}
