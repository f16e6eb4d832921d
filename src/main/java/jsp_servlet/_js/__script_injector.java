/*
 * Serves a JavaScript bootstrap that defines a window-wide ScriptInjector once, then appends a
 * require call for each recognised tool named in the request's "tool" parameters.
 * ScriptInjector.require writes a script tag for a file only the first time it is asked for,
 * tracking names in includedScripts. The staleness methods check /js/script_injector.jsp against
 * the stored timestamp and version string.
 */
package jsp_servlet._js;

import java.io.IOException;
import java.io.Writer;

public final class __script_injector extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator{

   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker s = 
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

      if (s.isResourceStale("/js/script_injector.jsp", 1140551444000L, "7.0.2.0"))
         return true;
      return false;
   }
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {

      if (s.isResourceStale("/js/script_injector.jsp", 1140551444000L, "7.0.2.0"))
         return true;
      return false;
   }

    private static final String CATEGORY_SELECTION_TOOL = "category-selection-tool";

    /* inject javascript code to the jsp output, based on the passed in tool */
    private static void injectCodeForTool(Writer out, String inToolName) throws IOException
    {
        // getToolName returns its input unchanged, so the test is an exact, case-sensitive match
        // with "category-selection-tool"; any other name writes nothing.
        String toolName = getToolName(inToolName);

        if(toolName.equals(CATEGORY_SELECTION_TOOL))
        {
            categorySelectionTool(inToolName, out);
        }
    }

    private static String getToolName(String inToolName)
    {
        return inToolName;
    }

    private static void categorySelectionTool(String toolName, Writer out) throws IOException
    {
        // Writes into the same response after the bootstrap, so ScriptInjector is already defined
        // when this call runs in the browser.
        out.write("ScriptInjector.require('/js/CategorySelectionTool.js');");
    }
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException{

    // * Basic JSP init stuff. *
        final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,  null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        final javax.servlet.jsp.JspWriter __pagePostEvalOut = out;
        // Creates a session when the request has none; the session is not used further here.
        request.getSession(true);
        try {
        out.print("\n");
        out.print("\n");
        out.print("\n");
        // The guard keeps the first ScriptInjector and its includedScripts map when the script
        // loads again, instead of resetting them.
        out.print("if (!window[\"ScriptInjector\"])\n");
        out.print("{\n");
        out.print("    var f = new Function(\"ScriptInjector\");\n");
        out.print("    window[\"ScriptInjector\"] = f;\n");
        out.print("     \n");
        out.print("    ScriptInjector.includedScripts = {};   \n");
        out.print("\n");
        out.print("    ScriptInjector.require = function (scriptFileName) {\t\n");
        out.print("\tif (!ScriptInjector.includedScripts[scriptFileName])\n");
        out.print("\t{\t    \n");
        // document.writeln adds the script tag to the document being parsed; marking the file
        // afterwards makes any later require for the same name write nothing.
        out.print("\t    document.writeln(\"<script src='\" + scriptFileName + \"'></script>\");\n");
        out.print("\t    ScriptInjector.includedScripts[scriptFileName] = true;\n");
        out.print("\t}\n");
        out.print("    };             \n");
        out.print("}\n");
        out.print("\n");
        out.print("\n");
        out.print("\n");
         
        // Null when no tool parameter is sent, and then no require calls are written; a tool
        // listed twice writes two require calls, and the browser-side map keeps the file from
        // loading twice.
        String[] tools = request.getParameterValues("tool"); 

    if(tools != null)
    {
        int len = tools.length;

        for (int i = 0; i < len; i++)
        {
            injectCodeForTool(out, tools[i]);
        }
    }
  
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
        } catch ( java.lang.Throwable __ee  ) {
                // unwind any nested body writers back to the page writer
                while (out != null && out != __pagePostEvalOut) {
                    // Unwinds nested body writers to the page writer before the exception is
                    // handed to the container.
                    out = pageContext.popBody();
                }
            // report the exception
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(__ee);
        }
    }
}
