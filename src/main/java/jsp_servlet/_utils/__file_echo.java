/*
 * Saves the raw body of a request to a new file under a "file_echo/" directory beneath the
 * configured supplier base directory, and answers with only a header comment and blank lines. When
 * the declared content length is positive, the body is read line by line, rejoined with "\n" and
 * written out; the directory is created on demand. Exceptions while saving are printed and
 * swallowed, so the response completes either way.
 */
package jsp_servlet._utils;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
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
 * This page reads the request data from the raw input stream and saves it to a disk file
 * in the file_echo directory.
 */
public final class __file_echo extends JspBase implements StaleIndicator {
  static final String cvsHeader = "$Header: //depot/dev/release/5_0_1/main/public_html/utils/file_echo.jsp#6 $";
  static final String cvsTagName = "$Name$";
  
/**
 * Asks the servlet context, used as the stale checker, whether "/utils/file_echo.jsp" is stale for
 * the fixed long value and version string.
 */
public boolean _isStale() {
        StaleChecker sc = (StaleChecker)getServletConfig().getServletContext();

        if (sc.isResourceStale( "/utils/file_echo.jsp", 1140551462000L, "7.0.2.0") )
            return true;

        return false;
}

/**
 * Static form of the same check, with the checker passed in.
 */
public static boolean _staticIsStale(StaleChecker sc) {

        if (sc.isResourceStale( "/utils/file_echo.jsp", 1140551462000L, "7.0.2.0") )
            return true;

        return false;
}

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    
    request.getSession(true);
    

      _jspxFactory = JspFactory.getDefaultFactory();
      pageContext = _jspxFactory.getPageContext(this, request, response,
                null, true, 8192, true);
      out = pageContext.getOut();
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
      out.print("\n\n");
      out.print("\n");
      out.print("\n");
      out.print("\n\n");
      out.print("\n");
      out.print("\n");
      out.print("\n\n");

try{

      // The wrapper supplies the content length and input stream read below.
      ServletRequest wrapped_req = new FuzaoRequest(request);

      // Plain string concatenation, so the configured value needs its own trailing separator for
      // "file_echo/" to be a subdirectory.
      String dumpDir = Const.TOP + Configuration.getValue("supplier_base_dir") + "file_echo/";
      // Two separate Date objects are made, so the hash and the text can come from slightly
      // different moments; Date.hashCode can be negative, giving names like "post-12345_...", and
      // spaces in the date text become underscores.
      String fileName = dumpDir + "post" + new Date().hashCode() + "_" + new Date().toString().replace(' ', '_');

      String result = "";
      
      // getContentLength returns -1 when the length is unknown, so such bodies are never read.
      if (wrapped_req.getContentLength() > 0)
      {
        BufferedReader br;
        br = new AustinReader(wrapped_req.getInputStream());
        
        StringBuffer data = new StringBuffer();
        String line = "";
        
        // readLine strips line terminators and "\n" is appended to each line, so CRLF endings
        // become LF and a last line without a newline gains one.
        while(null != (line=br.readLine()))
        {
          data.append(line);
          data.append("\n");
        }
        
        result = data.toString();
      }

      // An empty result writes nothing and creates no directory.
      if (result.length() > 0)
      {
        File f = new File(dumpDir);
        // mkdirs creates any missing parents; its result is not checked, so a failure shows up as
        // an exception from FileOutputStream, caught below.
        f.mkdirs();
        // PrintStream encodes the text with the platform default charset.
        PrintStream ps = new PrintStream(new FileOutputStream(fileName));
        ps.print(result);
        ps.close();
      }

}
catch(Exception ex){ex.printStackTrace();}

      // The response body holds only the header comment and blank lines, whether or not a file was
      // written.
      out.print("\n");

    } catch (Throwable t) {
		while (out != null && out != _jspx_out)  out = pageContext.popBody();
		((PageContextImpl) pageContext).handlePageException(t);
    }
    }
}
