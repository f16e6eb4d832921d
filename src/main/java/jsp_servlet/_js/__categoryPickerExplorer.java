/*
 * Serves a JavaScript file that defines CategoryPickerExplorer, a CategoryTreeExplorer subclass
 * whose toString renders the explorer's container markup. It also assigns a setTree that attaches
 * a tree and a hierarchy list view. _jspService gets or creates the session's AustinContext and
 * then writes the script in three fixed chunks with no localized text spliced in. The stale checks
 * and error unwinding follow the same pattern as the catalog explorer node page.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;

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

public final class __categoryPickerExplorer extends JspBase implements
		StaleIndicator {

	/**
	 * Reports whether the container finds /js/categoryPickerExplorer.jsp changed against the fixed
	 * timestamp and version; _staticIsStale runs the identical check with a supplied checker.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) getServletConfig()
				.getServletContext();
		boolean _stale;
		_stale = checker.isResourceStale(
				"/js/categoryPickerExplorer.jsp",
				1140551443000L, "7.0.2.0");
		if (_stale)
			return true;
		return false;
	}

	public static boolean _staticIsStale(StaleChecker checker) {
		boolean _stale;
		_stale = checker.isResourceStale(
				"/js/categoryPickerExplorer.jsp",
				1140551443000L, "7.0.2.0");
		if (_stale)
			return true;
		return false;
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		// No error page URL, session required, an 8192-character buffer and auto-flush on.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		JspWriter _originalOut = out;
		HttpSession session = request.getSession(true);
		try {
			out.print("// IBM Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure\n// restricted by GSA ADP Schedule Contract with IBM Corp.\n\n");
			// Lazily create the per-session context
			AustinContext ctx = (AustinContext) session
					.getAttribute("ctx");
			// Double-checked creation under the session lock keeps a single AustinContext in the
			// session attribute named ctx.
			if (ctx == null) {
				synchronized (session) {
					ctx = (AustinContext) session
							.getAttribute("ctx");
					if (ctx == null) {
						ctx = new AustinContext();
						session.setAttribute("ctx", ctx);
					}
				}
			}
			out.print("\n\n");
			// toString nests divs: the tree div shows only in TREE_VIEW mode and starts with the
			// loading text, while the list div shows only in LIST_VIEW mode. Unless
			// CatalogExplorer.DEBUG is set, the debug div is hidden, along with the iframe named
			// SERVER_NAME whose onload calls back through CatalogExplorer[id].
			out.print("\n\n\nfunction CategoryPickerExplorer()\n{\n}\nCategoryPickerExplorer.prototype = new CategoryTreeExplorer();\n\nCategoryPickerExplorer.prototype.toString =\n    function () {\n        var catalogExplorerServer = \"<iframe onload=\\\"CatalogExplorer['\"+this.id+\"'].onIFrameLoad();\\\" name=\\\"\"+this.SERVER_NAME+\"\\\" application=yes height=\\\"500\\\" width=\\\"500\\\"></iframe>\\n\";\n\n        var treeStr = \"\" + GENERAL_INFO_LOADING_JS + \"\";\n\n        var res = this.renderEltLayer() +\n        \"<div id='\"+this.ELT_ID+\"'\" +\n        \" oncontextmenu=\\\"CatalogExplorer['\"+this.id+\"'].showCtxMenu()\\\"\" +\n        \" class=\\\"catalog-explorer\\\">\";\n        res += \"<div id='\"+this.STATUS_ELT_ID+\"'>\" +\n        \"</div>\" +\n        \"<div  id='\"+this.TREE_ELT_ID+\"' style='display:\" + (this.mode == CatalogExplorer.TREE_VIEW ? \"block\" : \"none\") + \";'>\" +\n\n        treeStr +\n        \"</div>\" + \"<div style='display:\" + (this.mode == CatalogExplorer.LIST_VIEW ? \"block\" : \"none\") + \"; padding-bottom: 2px;' id='\"+this.LIST_ELT_ID+\"'>\" +\n        \"</div>\" + \"<div \" +");
			// setTree is assigned on CatalogExplorer.prototype, so it replaces the method for
			// every object inheriting from that prototype. It links tree and explorer both ways,
			// renders the tree, and builds a HierarchyListView from the first root category, using
			// its name as pk, display and path.
			out
					.print("  (CatalogExplorer.DEBUG ? \"\" : \"style='position:absolute;display:none;'\") +\" id='\"+this.DEBUG_ELT_ID+\"'>\" + catalogExplorerServer + \"</div>\" +\n        //\"<div>\"+catalogExplorerServer+\"</div>\" +\n        \"</div>\";\n\n        return res;\n    };\n\nCatalogExplorer.prototype.setTree  =\n    function (tree){\n        this.tree = tree;\n        tree.ctgExplorer = this;\n        tree.container = this;\n        document.getElementById(this.TREE_ELT_ID).innerHTML = tree.display2();\n\n        // create and initialize new HierarchyListView\n        var rootCat = this.treeModel.rootNode.categories[0];\n\tvar display = rootCat.name;\n\tvar pk = display;\n\tvar path = display;\n\n        var dirEnt = new CategoryDirEnt(rootCat.id, pk, display, path, 0);\n        var listView = new HierarchyListView(dirEnt);\n        listView.explorer = this;\n        this.listView = listView;\n\n        document.getElementById(this.LIST_ELT_ID).innerHTML = listView;\n        if (this.mode == CatalogExplorer.LIST_VIEW)\n        {\n            this.listView.fe(dirEnt,");
			// fe is called on the new list view only in LIST_VIEW mode.
			out.print(" 0, true);\n        }\n    };\n");
		} catch (Throwable t) {
			// Unwind any nested body writers before reporting the error
			for (; out != null && out != _originalOut; out = pageContext.popBody()) {
			}
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}
}
