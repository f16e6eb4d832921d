/*
 * Serves browser JavaScript that defines OrgNode, the tree node type OrganizationExplorer installs
 * in newTreeSpecial, inheriting from CatNode through a shared prototype object. init labels
 * category nodes as organizations and every other node with the item type, and getIcon gives nodes
 * directly under the root a fixed organization icon. The server side first makes sure the session
 * holds a "ctx" context object, then writes the script text. The staleness methods check
 * /js/organizationExplorerNode.jsp against the stored timestamp and version string.
 */
package jsp_servlet._js;

public final class __organizationExplorerNode extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator{

   /**
    * Returns true only when the container's checker reports the resource stale for the stored
    * timestamp and version string.
    */
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker s = 
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

      if (s.isResourceStale("/js/organizationExplorerNode.jsp", 1140551444000L, "7.0.2.0"))
         return true;
      return false;
   }
   /**
    * Same check, against a checker passed in, so no instance is needed.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {

      if (s.isResourceStale("/js/organizationExplorerNode.jsp", 1140551444000L, "7.0.2.0"))
         return true;
      return false;
   }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException{

    // * Basic JSP init stuff. *
        // 8192-byte buffer, autoflush on, session attached.
        final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,  null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        final javax.servlet.jsp.JspWriter __pagePostEvalOut = out;
        final javax.servlet.http.HttpSession session = request.getSession(true);
        try {
        out.print("// Acme Confidential\n");
        out.print("// OCO Source Materials\n");
        out.print("// 5724-I68.\n");
        out.print("// (C) Copyright Acme Inc. 2000, 2004 - All Rights Reserved.\n");
        out.print("// US Government Users Restricted Rights - Use, duplication or disclosure\n");
        out.print("// restricted by GSA ADP Schedule Contract with Acme Inc.\n");
        out.print("\n");
          // grabbing the ctx variable, creating it once per session
         com.ibm.ccd.common.context.AustinContext ctx = null;
                    ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                    if (ctx == null ) {
                      // The second lookup under the session lock keeps two concurrent first
                      // requests of one session from each storing their own context.
                      synchronized (session) {
                          ctx = (com.ibm.ccd.common.context.AustinContext) session.getAttribute("ctx");
                          if (ctx == null) {
                              ctx = new  com.ibm.ccd.common.context.AustinContext();
                              session.setAttribute("ctx", ctx);
                          }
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
        out.print("function OrgNode() {\n");
        out.print("}\n");
        out.print("\n");
        // new CatNode() runs while the script loads, so CatNode must be defined earlier in the
        // page.
        out.print("OrgNode.prototype = new CatNode();\n");
        out.print("\n");
        out.print("OrgNode.prototype.init =\n");
        out.print("    function(obj) {\n");
        out.print("        this.baseInit(obj);\n");
        out.print("\n");
        // Category nodes get the type "organization"; every other node gets itemType, which is
        // "user" unless an instance sets its own.
        out.print("        if(this.isCategory)\n");
        out.print("        {\n");
        out.print("            this.type = \"organization\";\n");
        out.print("        }\n");
        out.print("        else\n");
        out.print("        {\n");
        out.print("            this.type = this.itemType;\n");
        out.print("        }\n");
        out.print("    };\n");
        out.print("\n");
        out.print("OrgNode.prototype.itemType = \"user\";\n");
        out.print("\n");
        out.print("OrgNode.prototype.getIcon =\n");
        out.print("    function () {\n");
        out.print("    var result;\n");
        // A node counts as top level when it has a parent but that parent has none, so only
        // children of the root get TrigoTree.IMG_ORG. The root itself and deeper nodes ask their
        // obj for an icon, passing whether they are expanded.
        out.print("    var hasRootNodeAsParent = (this.parent != null && this.parent.parent == null );\n");
        out.print("    if (hasRootNodeAsParent)\n");
        out.print("    {\n");
        out.print("       result = TrigoTree.IMG_ORG;\n");
        out.print("    }\n");
        out.print("    else\n");
        out.print("    {\n");
        out.print("        result = this.obj.getIcon(this.isExpanded);\n");
        out.print("     }\n");
        out.print("     return result;\n");
        out.print("    };\n");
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
