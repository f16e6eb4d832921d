/*
 * Writes, on each request, a JavaScript source that defines DocNode, a TreeNode subtype for a
 * document-store tree whose nodes are directories ("d"), files ("f") or plain labels. After making
 * sure a per-session AustinContext exists, _jspService prints one fixed block of script with no
 * server values spliced into it. In that script, toString renders directories and files as links
 * that find the owning explorer by container id and call browseDirectory or browseFile. populate
 * marks the node and asks the container to list it, and getPath joins names from the node up to
 * the root, leaving the root out.
 */
package jsp_servlet._js._modules;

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

/**
 * Serves the client-side script for the nodes of the DocStore tree.
 */
public final class __docNode extends JspBase implements StaleIndicator {
// ----------------------------------------------------------------------
// STALENESS
// ----------------------------------------------------------------------

public boolean _isStale()  {

    // The checker decides staleness from this path, release value and string; the method only
    // forwards its answer.
    long 				releaseDate	= 1140551444000L;

	StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

	if (checker.isResourceStale("/js/modules/docNode.jsp", releaseDate, "7.0.2.0")) {
		return true;
	}

    return false;
  }

/**
 * Static counterpart of _isStale for callers that already hold a checker; its path and values must
 * match _isStale so both give the same answer.
 */
public static boolean _staticIsStale(StaleChecker checker)  {

    long 				releaseDate	= 1140551444000L;

	if (checker.isResourceStale("/js/modules/docNode.jsp", releaseDate, "7.0.2.0")) {
		return true;
	}

    return false;
  }

// ----------------------------------------------------------------------
// EXECUTION
// ----------------------------------------------------------------------

public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException {

	JspFactory _jspFactory = JspFactory.getDefaultFactory();
	// The arguments request no error page, session participation, an 8192-byte buffer and
	// autoflush, in the order of the JspFactory.getPageContext signature.
	PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
	JspWriter	_originalOut = out;

	// Passing true creates a session when there is none, so the context check below always has a
	// session to work with.
	HttpSession session = request.getSession( true ); 

	try {

		 out.print("// Example Corp Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure\n// restricted by GSA ADP Schedule Contract with Example Corp.\n\n");

		//============================================================
		//Description: Client side javascript for setting up nodes in
		//             the cross-with docStore Tree control.
		//============================================================

	 // one shared context per session, created on first use
	 AustinContext ctx	= (AustinContext) session.getAttribute("ctx");
	// The second read inside the lock keeps two concurrent requests in the same session from each
	// installing a context.
	if (ctx == null) {
		synchronized (session) {
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				session.setAttribute("ctx", new AustinContext());
			}
		}
	}

		 // In the script, getPath stops at the parentless node, so file b in directory a under the
		 // root gives "a/b". isLeaf treats every non-"d" node as a leaf, so only directories
		 // expand and populate. populate sets _isPopulated before calling the container's list, so
		 // isPopulated already reports true while list runs.
		 out.print("\n\n\nfunction DocNode(name)\n{\n    this.name = name;\n\n    this._isPopulated = false;\n    this.isExpanded = false;\n    this.type = \"d\";\n    this.children = [];\n}\n\nDocNode.prototype = new TreeNode();\n\n\nDocNode.prototype.init =\n    function(obj) {\n    this.baseInit(obj);\n }\n\nDocNode.prototype.baseInit =\n    function(obj) {\n    this.name = obj;\n    this.isExpanded = false;\n}\n\nDocNode.prototype.setType =\n    function (type) {\n        this.type = type;\n    };\n\nDocNode.prototype.toString =\n    function() {\n        var s = \"\";\n        if(this.type == \"d\")\n        {\n            var re = new RegExp(\"[\\\"]\", \"g\");\n            var escapedPath = this.getPath().replace(re, \"\\\\\\\"\");\n            s = \"<a href='' onclick='var explorer = DocStoreExplorer[\" + this.tree.container.id + \"]; var node = explorer.tree.getNode(\\\"\"+this.eltId+\"\\\"); explorer.browseDirectory(node); return false;'>\" + this.name + \"</a>\";\n        }\n        else if(this.type == \"f\")\n        {\n            var re = new RegExp(\"[\\\"]\", \"g\");\n            var escapedPath = this.getPath().replace(re, \"\\\\\\\"\");\n            s = \"<a href='' onclick='var explorer = DocStoreExplorer[\" + this.tree.container.id + \"]; var node = explorer.tree.getNode(\\\"\"+this.eltId+\"\\\"); explorer.browseFile(node); return false;'>\" + this.name + \"</a>\";\n        }\n        else\n        {\n            s = this.name;\n        }\n\n        return s;\n    };\n\nDocNode.prototype.isLeaf =\n    function () {\n        // is a leaf if if aint a directory\n        return this.type != \"d\";\n    };\n\nDocNode.prototype.getIcon =\n    function () {\n        if(this.type == \"d\")\n        {\n            return this.isExpanded ? TrigoTree.IMG_FOLDER_EXPANDED : TrigoTree.IMG_FOLDER;\n        }\n        else\n        {\n            return TrigoTree.IMG_PAPER;\n        }\n    };\n\n DocNode.prototype.populate =\n     function () {\n         this._isPopulated = true;\n         this.tree.container.list(this);\n     };\n\nDocNode.prototype.getPath =\n    function() {\n        var n = this;\n        var path = \"\";\n        while(n.parent)\n        {\n            path = n.name + (path != \"\" ? '/' + path : \"\");\n            n = n.parent;\n        }\n\n        return path;\n    };\n\nDocNode.prototype.isPopulated =\n    function () {\n        return this._isPopulated;\n    };\n");

	} catch (Throwable t)	{
		// Pops pushed body writers back to the original writer so the page context's error
		// handling writes to the response rather than into a nested buffer.
		while ((out != null) && (out != _originalOut)) {
			out = pageContext.popBody();
		}

		((PageContextImpl) pageContext).handlePageException(t) ;
	}
}
}
