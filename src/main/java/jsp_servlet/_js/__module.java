/*
 * Serves the shared Module script that wraps explorer content in a collapsible, closable pane and
 * reports each pane change to the server. Each request first makes sure the session holds an
 * AustinContext under "ctx", because the form action written at the end is built from that
 * context. The printed script makes the Module function double as a registry keyed by module id.
 * getActiveModules, containsModule and refreshCatalogModule read that registry, and toggle, remove
 * and insert report state changes by filling a hidden form and submitting it into a zero-size
 * iframe. Staleness checks and exception handling follow the same pattern as the other servlets in
 * this package.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __module extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {

  /**
   * Page identifier of the module state server; it is the same constant passed to Tools.getURL
   * when the form action is built.
   */
  static int subMenu = ResourceList.PAGE_OBJ_MODULE_STATE_SERVER;

  /**
   * Returns true only when the servlet context, cast to a stale checker, reports /js/module.jsp as
   * changed against the recorded timestamp and version.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      if (sc.isResourceStale("/js/module.jsp", 1140551444000l, "7.0.2.0")) return true;
    return false;
  }


  /**
   * Same check without an instance, with the checker passed in by the caller.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
      if (sc.isResourceStale("/js/module.jsp", 1140551444000l, "7.0.2.0")) return true;
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException {

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
      	null, true, 8192, true);
    JspWriter _jspx_out = pageContext.getOut();
    JspWriter out = _jspx_out;
    // Creates a session when none exists, so the context lookup below always has a session.
    HttpSession session = request.getSession(true);

    try {
      _jspx_out.print("\n");
      _jspx_out.print("\n");
      _jspx_out.print("\n");
      _jspx_out.print("\n");
      _jspx_out.print("\n\n");
    // make sure the session holds a context
    AustinContext ctx = (AustinContext)session.getAttribute("ctx");
       // The check is done twice, the second time under the session lock, so concurrent first
       // requests on one session share one context; ctx stays in method scope because the form
       // action below needs it.
       if (ctx == null) {
          synchronized (session) {
              ctx= (AustinContext)session.getAttribute("ctx");
              if (ctx== null) {
                  ctx= new AustinContext();
                  session.setAttribute("ctx", ctx);
              }
          }
      }
      _jspx_out.print("\n");
      // The constructor prefixes the id and stores the instance as a property of Module: id 7
      // becomes 'module_7' and is found at Module['module_7']. getActiveModules enumerates those
      // properties and skips null entries, which is how remove takes a pane out of the active
      // list.
      _jspx_out.print("\n\n"+
      "function Module(id, title, content)\n"+
      "{\n"+
      "    this.id = 'module_' + id;\n"+
      "    Module[this.id] = this;\n"+
      "    this.title = title;\n"+
      "    this.content = content;\n"+
      "    this.expanded = true;\n"+
      "\n"+
      "    this.type = content.TYPE;\n"+
      "}\n"+
      "\n"+
      "function getActiveModules()\n"+
      "{\n"+
      "    var activeMods = new Array();\n"+
      "    var count = 0;\n"+
      "    for (mod in Module)\n"+
      "    {\n"+
      "        if (Module[mod] != null)\n"+
      "            activeMods[count++] = Module[mod];\n"+
      "    }\n"+
      "    return activeMods;\n"+
      "}\n"+
      "\n"+
      "function containsModule(type)\n"+
      "{\n"+
      "    var al = getActiveModules();\n"+
      "    for (var i=0; i < al.length; i++)\n"+
      "    {\n"+
      "        var mod = al[i];\n"+
      "        if (mod.type == type)\n"+
      "            return true;\n"+
      "    }\n"+
      "    return false;\n"+
      "}\n"+
      "\n"+
      "function refreshCatalogModule(ctg_id)\n"+
      "{\n"+
      "    var al = getActiveModules();\n"+
      "    for (var i=0; i < al.length; i++)\n"+
      "    {\n"+
      "        var mod = al[i];\n"+
      "        if (mod.type == \"");
      // refreshCatalogModule refreshes a module only when its type, taken from content.TYPE in the
      // constructor, is one of these three literals and its content.ctgId equals the argument.
      _jspx_out.print("CATALOGEXPLORER");
      _jspx_out.print("\" || mod.type == \"");
      _jspx_out.print("ORGANIZATIONEXPLORER");
      _jspx_out.print("\" || mod.type == \"");
      _jspx_out.print("CATEGORYTREEEXPLORER");
      // toString gives the outer div the id 'modulepane_' plus the module id, which remove looks
      // up; the content div ends in "Content" and the header image ends in "Tab3", and toggle
      // looks both up through document.all. The onclick handlers reach the instance through the
      // Module registry. toggle flips expanded, hides or shows the content, swaps the image (bMO
      // is fixed false, so the file suffix is always ".png") and posts "min" or "max"; remove
      // returns early when the pane is absent, otherwise removes the pane, clears the registry
      // entry and posts "remove"; insert posts "add".
      _jspx_out.print("\" )\n"+
      "        {\n"+
      "            if (mod.content.ctgId == ctg_id)\n"+
      "            {\n"+
      "                mod.content.refresh();\n"+
      "            }\n"+
      "        }\n"+
      "    }\n"+
      "}\n"+
      "\n"+
      "Module.prototype.toString =\n"+
      "    function() {\n"+
      "        var ctgId = this.ctgId;\n"+
      "        var res =\n"+
	  "        \"<div id='modulepane_\" + this.id+\"'> \\n\" +\n"+
      "        \"   <table cellspacing=\\\"2\\\" cellpadding=\\\"2\\\" border=\\\"0\\\"> \\n\" +\n"+
      "        \"      <tr><td></td></tr>\\n\" +\n"+
      "        \"      <tr><td></td></tr>\\n\" +\n"+
      "        \"   </table> \\n\" +\n"+
      "\n"+
	  "        \"   <table cellpadding=\\\"0\\\" cellspacing=\\\"0\\\" width=\\\"100%\\\" style='border-style:solid; border-width:1px; border-color:#5F7F9C'> \\n\" +\n"+
      "        \"     <tr><td> \\n\" +\n"+
	  "        \"       <table border=\\\"0\\\" cellpadding=\\\"0\\\" cellspacing=\\\"0\\\" width=\\\"100%\\\" background=\\\"/locales/en_US/images/newlook/leftnav_header_background.gif\\\"> \\n\" +\n"+
	  "        \"          <tr valign=\\\"middle\\\"> \\n \"+\n"+
	  "        \"             <td align=\\\"left\\\"><img id=\\\"\" + this.id + \"Tab3\\\" src=\\\"/locales/en_US/images/newlook/leftnav_minimize.png\\\" alt=\\\"\\\" border=\\\"0\\\" style=\\\"cursor:hand;\\\" onclick=\\\"Module['\"+this.id+\"'].toggle();\\\"></td> \\n\" +\n"+
	  "        \"             <td align=\\\"left\\\"><img src=\\\"/locales/en_US/images/newlook/leftnav_close.png\\\" alt=\\\"\\\" border=\\\"0\\\" style=\\\"cursor:hand;\\\" onclick=\\\"Module['\" + this.id + \"'].remove();\\\"></td> \\n\" +\n"+
	  "        \"             <td align=\\\"left\\\" height=\\\"16\\\" nowrap> \\n\"+\n"+
	  "        \"                 <font face=\\\"verdana,arial,helvetica\\\" style='font-size:11px' color=\\\"#F2F0E6\\\"> \\n\" +\n"+
	  "        \"                   &nbsp;<B>\"+this.title+\"</B> \\n \"+\n"+
	  "        \"                 </font>  \\n\"+\n"+
      "        \"             </td> \\n\"+\n"+
      "        \"             <td width=100%><font face=verdana size=1>&nbsp;</font></td>\\n\" +\n"+
	  "        \"          </tr> \\n\"+\n"+
      "        \"          <tr><td colspan='4' bgcolor='#000000'></td></tr> \\n\"+\n"+
	  "        \"       </table> \\n\"+\n"+
	  "        \"<div id=\\\"\" + this.id + \"Content\\\" style=\\\"width:100%;\\\">\";\n"+
      "        res += this.content.toString();\n"+
	  "        res +=\n"+
      "        \"</div> \\n\" +\n"+
	  "        \"     </td></tr> \\n\" +\n"+
      "        \"     <tr bgcolor='#5F7F9C'><td></td></tr>\\n\" +\n"+
      "        \"     <tr bgcolor='#5F7F9C'><td></td></tr>\\n\" +\n"+
      "        \"  </table> \\n\" +\n"+
      "        \"</div> \\n\";\n"+
      "        return res;\n"+
      "    };\n"+
      "\n"+
      "Module.prototype.toggle =\n"+
      "    function() {\n"+
      "        var bOn = !this.expanded;\n"+
      "        this.expanded = bOn;\n"+
      "        var bMO = false;\n"+
      "        var expandedState;\n"+
      "        var oContent = document.all.item(this.id+\"Content\");\n"+
      "        var oImage   = document.all.item(this.id+\"Tab3\");\n"+
      "        if (!oContent || !oImage) return;\n"+
      "\n"+
      "        if (bOn == false)\n"+
      "        {\n"+
      "            expandedState = \"min\";\n"+
      "            oContent.style.display = \"none\";\n"+
      "            oImage.src = \"/locales/en_US/images/newlook/leftnav_maximize\" + (bMO? \"_mo.png\" : \".png\");\n"+
      "        }\n"+
      "        else\n"+
      "        {\n"+
      "            expandedState = \"max\";\n"+
      "            oContent.style.display = \"\";\n"+
      "            oImage.src = \"/locales/en_US/images/newlook/leftnav_minimize\" + (bMO? \"_mo.png\" : \".png\");\n"+
      "        }\n"+
      "        var f = document.module_state_server_form;\n"+
      "        f.doit.value = expandedState;\n"+
      "        f.module_type.value = this.type;\n"+
      "        f.save_param.value = this.content.saveParams();\n"+
      "        f.submit();\n"+
      "\n"+
      "    };\n"+
      "\n"+
      "\n"+
      "Module.prototype.remove =\n"+
      "    function () {\n"+
      "        var elmtoremove = document.getElementById('modulepane_' + this.id);\n"+
      "        if (elmtoremove == null)\n"+
      "        { return; }\n"+
      "\n"+
      "        elmtoremove.removeNode(true);\n"+
      "        Module[this.id] = null;\n"+
      "        var f = document.module_state_server_form;\n"+
      "        f.doit.value = 'remove';\n"+
      "        f.module_type.value = this.type;\n"+
      "        f.save_param.value = this.content.saveParams();\n"+
      "        f.submit();\n"+
      "    };\n"+
      "\n"+
      "Module.prototype.insert =\n"+
      "    function () {\n"+
      "        var f = document.module_state_server_form;\n"+
      "        f.doit.value = 'add';\n"+
      "        f.module_type.value = this.type;\n"+
      "        f.save_param.value = this.content.saveParams();\n"+
      "        f.submit();\n"+
      "    };\n"+
      "\n"+
      "\n"+
      "document.write(\"<form name='module_state_server_form' id='module_state_server_form' action='");
      // Builds the form action from the session context; String.valueOf prints "null" if
      // Tools.getURL returns null. The form targets the zero-size iframe written next, so each
      // submission leaves the current page in place.
      _jspx_out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_MODULE_STATE_SERVER)));
      _jspx_out.print("' target='iframe_module_state_server'> \\n\");\n"+
      "document.write(\"   <input type=hidden name='doit'> \\n\");\n"+
      "document.write(\"   <input type=hidden name='module_type'> \\n\");\n"+
      "document.write(\"   <input type=hidden name='save_param'> \\n\");\n"+
      "document.write(\"   <input type=hidden name='expanded'> \\n\");\n"+
      "document.write(\"</form> \\n\");\n"+
      "\n"+
      "document.write(\"<iframe name='iframe_module_state_server' application=yes height='0' width='0'></iframe>\");\n"+
      "\n");

    } catch (Throwable t) {
      // out is never replaced in this method, so the loop exits at once; the page context's
      // handler then deals with the Throwable.
      while (out != null && out != _jspx_out) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
