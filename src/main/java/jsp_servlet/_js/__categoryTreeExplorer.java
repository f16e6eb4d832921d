/*
 * Serves a script that defines CategoryTreeExplorer, CategoryTreeExplorerSearch and
 * CategoryTreeExplorerConf as prototype-based subtypes of CatalogExplorer, CatalogExplorerSearch
 * and CatalogExplorerConf, with the catalog type fixed to CATEGORY_TREE. Each request first makes
 * sure the HTTP session holds an AustinContext under "ctx", then prints the script text in a fixed
 * order through the page's JspWriter. The two staleness methods let the container check whether
 * /js/categoryTreeExplorer.jsp has changed against a recorded timestamp and version. Any Throwable
 * raised while writing goes to the page context's exception handler.
 */
package jsp_servlet._js;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __categoryTreeExplorer extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


  /**
   * Casts the servlet context to a stale checker, so a context of any other type throws
   * ClassCastException here; returns true only when the checker reports the resource as changed.
   */
  public boolean _isStale() {
    weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
      if (sc.isResourceStale("/js/categoryTreeExplorer.jsp", 1140551443000l, "7.0.2.0")) return true;
    return false;
  }


  /**
   * Does the same check as _isStale, but takes the checker as a parameter, so it can run without
   * an instance or its servlet config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
      if (sc.isResourceStale("/js/categoryTreeExplorer.jsp", 1140551443000l, "7.0.2.0")) return true;
    return false;
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
     throws IOException, ServletException {

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments, in order: no error page URL, the page takes part in a session, an 8192-character
    // buffer, and autoflush on.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
      	null, true, 8192, true);
    JspWriter _jspx_out = pageContext.getOut();
    JspWriter out = _jspx_out;
    // Passing true creates a session when none exists, so the attribute lookups below never run
    // against a null session.
    HttpSession session = request.getSession(true);

    try {
      _jspx_out.print("\n");
;{ // scriptlet begin
  com.ibm.ccd.common.context.AustinContext ctx = null;
    // The first read avoids taking the lock on every request; the second read inside the lock
    // stops two concurrent requests on one session from each creating a context and overwriting
    // the other's.
    if (((ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx")) == null )) {
        synchronized (session) {

            if (((ctx = (com.ibm.ccd.common.context.AustinContext)session.getAttribute("ctx")) == null )) {
                ctx = new com.ibm.ccd.common.context.AustinContext();
                session.setAttribute("ctx", ctx);
            }
        }
    }
} // scriptlet end
      _jspx_out.print("\n\n");
      // Assigning new CatalogExplorer() as the prototype means every explorer method not
      // overridden below is inherited, including baseInit, which init calls before it attaches its
      // own search and conf objects.
      _jspx_out.print("\n\n\nfunction CategoryTreeExplorer()\n"+
      "{\n"+
      "}\n"+
      "CategoryTreeExplorer.prototype = new CatalogExplorer();\n"+
      "\n"+
      "CategoryTreeExplorer.prototype.catalog_type = \"");
      // The same literal is printed into both catalog_type and the module_url query string, so the
      // client and the explorer server agree on the catalog type.
      _jspx_out.print("CATEGORY_TREE");
      _jspx_out.print("\";  // either CATALOG or ORGANIZATION from CatalogTypeEnum\n"+
      "CategoryTreeExplorer.prototype.module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=");
      _jspx_out.print("CATEGORY_TREE");
      _jspx_out.print("\";\n"+
      "CategoryTreeExplorer.prototype.type = Module.CATEGORY_TREE_EXPLORER;\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorer.prototype.newTreeSpecial =\n"+
      "    function () {\n"+
      "        this.tree.Node = CatNode;\n"+
      "}\n"+
      "\n"+
      "\n"+
      "function CategoryTreeExplorerSearch()\n"+
      "{\n"+
      "}\n"+
      "\n"+
      "CategoryTreeExplorerSearch.prototype = new CatalogExplorerSearch();\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerSearch.prototype.specialInit = function(explorer)\n"+
      "{\n"+
      "    this.searchSelectName = this.SEARCH_COLUMNS_CATEGORY_ID;\n"+
      "};\n"+
      "\n"+
      "CategoryTreeExplorerSearch.prototype.showCategorySearchByDefault =\n"+
      "    function() {\n"+
      "        return true;\n"+
      "    };\n"+
      "\n"+
      "CategoryTreeExplorer.prototype.newUnassignedListView = function () {\n"+
      "        return null;\n"+
      "};\n"+
      "\n"+
      "CategoryTreeExplorer.prototype.init =\n"+
      "     function(id, ctgName)\n"+
      " {\n"+
      "     this.baseInit(id, ctgName);\n"+
      "     this.search = new CategoryTreeExplorerSearch();\n"+
      "     this.search.init(this);\n"+
      "      this.conf = new CategoryTreeExplorerConf();\n"+
      "      this.conf.start_up(this);\n"+
      " }\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorer.prototype.getTitle =\n"+
      "    function () {\n"+
      "        return ");
      // Printed without quotes, so in the script this is an identifier that must already be
      // defined when getTitle runs; with ctgName "Shoes" the title is that value followed by "
      // [Shoes]".
      _jspx_out.print("CATEGORY_INFO_HIERARCHY_JS");
      // loadConfData submits the conf form only when explorer.checkLock() is true, and first
      // copies the explorer id and ctrId into the form's hidden fields.
      _jspx_out.print(" +\" [\" + this.ctgName + \"]\";\n"+
      "    };\n"+
      "\n"+
      "CategoryTreeExplorer.prototype.getMoniker =\n"+
      "    function () {\n"+
      "        return \"CategoryTreeExplorer::\" + this.ctgName;\n"+
      "    };\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerSearch.prototype.getRowWithColumnsToSearchOn =\n"+
      "    function() {\n"+
      "        var result;\n"+
      "        result =  this.getRowWithColumnsToSearchOnForCategory();\n"+
      "        return result;\n"+
      "    }\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerSearch.prototype.getToggleItemCategorySearch =\n"+
      "    function() {\n"+
      "        return  \"\";\n"+
      "        }\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerSearch.prototype.getSearchType =\n"+
      "    function(searchTypeEltName1, searchTypeEltName2, searchFormName) {\n"+
      "        return \"CATEGORY_SEARCH\";\n"+
      "    }\n"+
      "\n"+
      "\n"+
      "function CategoryTreeExplorerConf()\n"+
      "{\n"+
      "}\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerConf.prototype = new CatalogExplorerConf();\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerConf.prototype.initSelection =\n"+
      "    function(selections) {\n"+
      "    };\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerConf.prototype.loadConfData =\n"+
      "    function() {\n"+
      "        if(this.explorer.checkLock())\n"+
      "        {\n"+
      "            var f = document.getElementById(this.getFormName());\n"+
      "            f.ctgExplorerId.value = this.explorer.id;\n"+
      "            f.ctrId.value = this.explorer.ctrId;\n"+
      "            //f.verId.value = this.explorer.verId;\n"+
      "            f.submit();\n"+
      "        }\n"+
      "    };\n"+
      "\n"+
      "\n"+
      "CategoryTreeExplorerConf.prototype.getShowPopulatedCategoriesCheckbox =\n"+
      "    function(versions) {\n"+
      "                return \"\";\n"+
      "    };\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n"+
      "\n");

    } catch (Throwable t) {
      // No body writer is pushed in this method, so out still equals _jspx_out and the loop ends
      // at once; it only unwinds nested writers back to the page writer.
      while (out != null && out != _jspx_out) {
        out = pageContext.popBody();
      }
      ((PageContextImpl) pageContext).handlePageException(t);
    }
  }
}
