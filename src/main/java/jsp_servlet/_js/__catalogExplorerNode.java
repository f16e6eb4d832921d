/*
 * Serves a JavaScript file that defines CatNode, the tree node the catalog explorer uses to render
 * categories and items as HTML links or spans, load subtrees and build paths. _jspService gets or
 * creates the session's AustinContext, then writes the script in fixed chunks. It splices three
 * localized lexicon words in between those chunks. The two stale checks report whether the servlet
 * container finds this class out of date against its page resource. Any Throwable raised while
 * writing goes to the page context's exception handling once nested writers are unwound.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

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
 * Implementing StaleIndicator lets the container call _isStale to decide whether this servlet
 * class must be reloaded.
 */
public final class __catalogExplorerNode extends JspBase implements
		StaleIndicator {

	/**
	 * Asks the servlet context, cast to StaleChecker, whether the page resource changed relative
	 * to the fixed timestamp and version recorded here; the cast throws ClassCastException if the
	 * context does not implement StaleChecker.
	 */
	public boolean _isStale() {
		StaleChecker checker = (StaleChecker) getServletConfig()
				.getServletContext();
		boolean _stale;
		_stale = checker.isResourceStale(
				"/js/catalogExplorerNode.jsp",
				1140551443000L, "7.0.2.0");
		if (_stale)
			return true;
		return false;
	}

	/**
	 * Runs the same check as _isStale but is static and takes the checker as an argument, so it
	 * needs no instance; both must keep the same path, timestamp and version or they would
	 * disagree.
	 */
	public static boolean _staticIsStale(StaleChecker checker) {
		boolean _stale;
		_stale = checker.isResourceStale(
				"/js/catalogExplorerNode.jsp",
				1140551443000L, "7.0.2.0");
		if (_stale)
			return true;
		return false;
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		// Obtains the page context with no error page URL, a session required, an 8192-character
		// buffer and auto-flush on, so output longer than the buffer is flushed instead of raising
		// an overflow.
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,
				request, response, null, true, 8192, true);
		JspWriter out = pageContext.getOut();
		// Kept so the catch block knows how far to unwind: any body writer pushed later is a
		// different object from this one.
		JspWriter _originalOut = out;
		// Creates a session when none exists, because the context below is stored as a session
		// attribute.
		HttpSession session = request.getSession(true);
		try {
			// Output opens with JavaScript line comments, so the served text is still valid script
			// from its first byte.
			out.print("// IBM Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure\n// restricted by GSA ADP Schedule Contract with IBM Corp.\n\n");
			// Lazily create the per-session context
			AustinContext ctx = (AustinContext) session
					.getAttribute("ctx");
			// Double-checked creation: the unlocked read covers the common case, and the second
			// read under the session lock makes two concurrent first requests on the same session
			// object store a single AustinContext.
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
			// These bare newline prints only add blank lines to the served script and carry no
			// behaviour.
			out.print("\n\n");
			out.print("\n");
			out.print("\n");
			out.print("\n");
			out.print("\n");
			out.print("\n");
			// CatNode has an empty constructor and a TreeNode instance as prototype, so nodes are
			// set up through init, which calls baseInit and then replaces a non-category node's
			// type with the itemType word printed next.
			out.print("\n\n\nfunction CatNode(obj) {\n}\n\nCatNode.prototype = new TreeNode();\n\nCatNode.prototype.init =\n    function(obj) {\n    this.baseInit(obj);\n\n    if(this.isCategory)\n    {\n         this.type = \"category\";\n    }\n    else\n    {\n        this.type = this.itemType;\n    }\n }\n\nCatNode.prototype.itemType = '");
			// The localized lowercase item word is placed verbatim inside a single-quoted
			// JavaScript literal, so its text must not contain an unescaped single quote or a line
			// break.
			out.print(ctx.getMessage(
					ResourceList.CATALOG_LEXICON_ITEM_LOWERCASE)
					.toString());
			// baseInit checks obj.type: 'cat' gives an id like cn_<id>_cat, anything else
			// <id>_itm, so category 42 becomes cn_42_cat. Each node also takes the next CatNode.id
			// counter value and registers itself under it. The resulting jsRef, such as
			// CatNode['7'], lets inline HTML handlers reach the node.
			out.print("';\n\nCatNode.prototype.getSecurity = function () {\n        return this.obj.security;\n};\n\nCatNode.prototype.getSecurity = function () {\n        return this.obj.security;\n};\n\nCatNode.prototype.baseInit =\n    function(obj) {\n    this.obj = obj;\n    this.isCategory = (obj.type == \"cat\");\n\n    if(this.isCategory)\n    {\n        this.id = \"cn_\" + obj.id + \"_cat\";\n        this.type = \"category\";\n    }\n    else\n    {\n        this.id = obj.id + \"_itm\";\n        this.type = \"item\";\n    }\n\n// FIX ME -- REMOVE this junk\n// KL 10/28/03 -- Already removed most references, but there may be some left\n// So leaving this in to avoid causing any regressions\n// Let's remove this right after the release\n    this.dbId = obj.id;\n    this.name = obj.name;\n    this.pk = obj.pk;\n    this.path = obj.path;\n// end of FIX ME\n\n    this.isExpanded = false;\n    this.children = [];\n\n    var tmpId = CatNode.id++;\n    CatNode[tmpId] = this;\n    this.jsRef = \"CatNode['\" + tmpId  + \"']\";\n\n    //alert(\"CatNode.baseInit obj = \" + obj + \", this CatNode");
			// In toString, a category whose parent has no parent is the root unless its id is -3,
			// the unassigned case. The root becomes a link only when allowRootSelection is set,
			// and the unassigned category stays a span. Other categories become links when the
			// explorer allows the select-category action.
			out.print("  = id = \" + this.id + \", this.obj.id = \" + this.obj.id + \", this.name = \" + this.name + \", this.obj.path = \" + this.obj.path);\n}\n\nCatNode.id = 0;\n\nCatNode.prototype.isActionAllowed = function (action) {\n        return true;\n};\n\nCatNode.prototype.toString =\n    function() {\n    var s = \"\";\n\n    //alert(\"CatNode.toString this.parent.dbId = \" + this.parent.dbId + \", this.parent.name = \" + this.parent.name);\n    if (this.isCategory)\n    {\n        var isRoot = false;\n        var isUnassigned = false;\n        if (this.parent.parent == null)\n        {\n            isRoot = this.obj.id != -3;\n            isUnassigned = this.obj.id == -3;\n        }\n\n        if( (!isRoot && !isUnassigned) || (isRoot && this.tree.ctgExplorer.allowRootSelection)) // if we're unassigned category, or not the root node // before it was this.obj.id != -3 &&\n        {\n            var action = CatalogExplorer.ACTION_SELECT_CATEGORY.name;\n\n            var title = CatalogExplorer.newCategoryNodeProp(this.obj.pk, this.obj.path);\n\n            var ");
			// Item nodes become links only when the explorer has a handler for the select-item
			// action and isActionAllowed agrees, which CatNode's own version answers true for
			// every action; every branch passes display text through escapeForHtml.
			out.print("attrs = \"id='\"+this.eltId+\"'\" + title + \" class='nodelevel' \";\n            attrs += \" oncontextmenu=\\\"\" + this.jsRef +\".showCategoryContextMenu();\\\"\";\n\t   \t      \t\t\n            if (this.tree.ctgExplorer.isActionAllowed(this, action))\n            {\n                s += \"<a \"+attrs+\" href='' ondeactivate=\\\"\"+this.jsRef+\".onDeactivate();\\\" onactivate=\\\"\"+this.jsRef+\".onActivate();\\\"  onclick=\\\"\"+this.jsRef+\".\"+action+\"(); return false;\\\">\"+ escapeForHtml (this.getDisplay()) + \"</a>\";\n            }\n            else\n            {\n                s += \"<span \"+attrs+\">\" + escapeForHtml (this.getDisplay()) + \"</span>\";\n            }\n        }\n        else\n        {\n            s += \"<span  id='\"+this.eltId+\"' oncontextmenu=\\\"\" + this.jsRef + \".showCategoryContextMenu();\\\">\"\n                + escapeForHtml (this.getDisplay()) + \"</span>\";\n        }\n    }\n    else\n    {\n        var action = CatalogExplorer.ACTION_SELECT_ITEM.name;\n\n\n        var title = CatalogExplorer.newItemNodeProp (this.obj.pk);\n\n        var attrs ");
			// A category with a non-zero item count gets the bracketed link from
			// getMultipleItemsLink appended after its label.
			out.print("= \"id='\"+this.eltId+\"'\" + title + (\" class='itemlevel' \")\n        + \" oncontextmenu=\\\"\"+ this.jsRef+\".showItemContextMenu()\\\"\";\n\n        if (this.tree.ctgExplorer.getHandler(action) && this.isActionAllowed(action))\n        {\n            s += \"<a href='' ondeactivate=\\\"\"+this.jsRef+\".onDeactivate();\\\" onactivate=\\\"\"+this.jsRef+\".onActivate();\\\" onclick=\\\"\"+this.jsRef+\".\"+action+\"(); return false;\\\"\" +attrs+\">\"\n                + escapeForHtml (this.getDisplay())\n                + \"</a>\";\n        }\n        else\n        {\n            s += \"<span \"+attrs+\">\" + escapeForHtml (this.getDisplay()) + \"</span>\";\n        }\n    }\n\n    if(this.isCategory)\n    {\n        var itmCount = this.obj.getItemCount();\n        if (itmCount != 0)\n        {\n            // XXX 6/25/03, Sam - JS Exception now thrown in the onclick by changes for Acme C647 (leave page unsaved work warning popup).\n            //                       For now just catch and continue; fix needed.\n            s += this.getMultipleItemsLink(itmCount);\n       ");
			// getMultipleItemsLink uses the singular word for counts up to 1 and the plural
			// otherwise, so 1 gives "1 <item>" and 5 gives "5 <items>".
			out
					.print(" }\n    }\n\n    // var expId = this.tree.ctgExplorer.id;\n    //    s = \"<span onmouseover=\\\"CatalogExplorer[\"+expId+\"].setDebug(CatalogExplorer[\"+expId+\"].tree['\"+this.eltId+\"'].debug())\\\" onmouseout='CatalogExplorer[\"+expId+\"].setDebug(\\\"\\\")'>\" + s + \"</span>\";\n    return s;\n    };\n\n\nCatNode.prototype.getMultipleItemsLink =\n   function (itmCount) {\n       var action = CatalogExplorer.ACTION_SELECT_CATEGORY_ITEMS.name;\n       var res = \"&nbsp;[\";\n       var label = itmCount + \" \" + (itmCount <= 1 ? \"");
			// The singular and plural words land inside double-quoted JavaScript literals, so
			// their text must not contain unescaped double quotes.
			out.print(ctx.getMessage(
					ResourceList.CATALOG_LEXICON_ITEM_LOWERCASE)
					.toString());
			out.print("\" : \"");
			out.print(ctx.getMessage(
					ResourceList.CATALOG_LEXICON_ITEMS)
					.toString());
			// The link text starts with the localized view word, placed in a single-quoted
			// literal, followed by the count label; without a handler only the label is shown, as
			// plain text.
			out.print("\");\n\n       if (this.tree.ctgExplorer.getHandler(action))\n       {\n           res += \"<a id='\"+this.eltId+\"_itmCount' href='' \"\n               + \"oncontextmenu=\\\"\" + this.jsRef + \".showItemCountContextMenu()\\\"\"\n               + \"onclick=\\\"\"+this.jsRef+\".listItems();return false;\\\">\"+ '");
			out.print(ctx.getMessage(
					ResourceList.CATALOG_LEXICON_VIEW)
					.toString());
			// listItems and editItem pass the tree's ctgId, ctrId, selId and verId on to the
			// explorer. getCategoryInfo recurses through parents until isRoot is true, so the
			// CategoryInfo it returns links this node to every ancestor up to the root.
			out
					.print("'\n               + label + \"</a>\";\n       }\n       else\n       {\n           res += label;\n       }\n       res += \"]\";\n       return res;\n   };\n\nCatNode.prototype.listItems =\n    function () {\n        var catId = this.obj.id;\n        var ctgId = this.tree.ctgId;\n        var ctrId = this.tree.ctrId;\n        var selId = this.tree.selId;\n        var verId = this.tree.verId;\n\n        this.tree.ctgExplorer.listItems(catId, ctgId, selId, ctrId, verId);\n    };\n\nCatNode.prototype.editItem =\n    function () {\n        var ele = window.event.srcElement;\n        this.tree.ctgExplorer.editItem(this.tree.ctgId, this.obj.id, this.tree.ctrId, this.tree.verId, this.parent.dbId, this.obj.pk);\n    };\n\nCatNode.prototype.getCategoryInfo = function () {\n    var parentInfo = null;\n    if (!this.isRoot())\n    {\n\tparentInfo = this.parent.getCategoryInfo();\n    }\n\n    var catInfo = new CategoryInfo(this.tree.ctrId, \n\t\t\t\t   this.obj.id, \n\t\t\t\t   this.obj.pk, \n\t\t\t\t   this.getDisplay(),\n\t\t\t\t   this.obj.path,\n\t\t\t\t   parentInfo,\n\t\t\t\t   this.");
			// onCut saves the element's class in a custom oldClass property before setting
			// nodecut, and onUnCut restores it, so onUnCut must follow an onCut on the same
			// element.
			out
					.print("isRoot(),\n\t\t                   this.isLeafCategory());\n    return catInfo;\n};\n\nCatNode.prototype.editCategory =  function () {\n    var ele = window.event.srcElement;      \n    var catInfo = this.getCategoryInfo();\n    this.tree.ctgExplorer.editCategory(this.tree.ctrId, this.obj.id, this.tree.verId, this.getDisplayPath(), this.obj.pk, catInfo);\n};\n\nCatNode.prototype.debug =\n    function () {\n        var debugStr = \"[node: \"+ this.eltId + \";<br> parent:\"+ this.parent.dbId+\"]\" + this.obj.toString();\n        return debugStr;\n    };\n\nCatNode.prototype.onCut =\n    function () {\n        var elt = document.getElementById(this.eltId);\n        elt.oldClass = elt.className;\n        elt.className = 'nodecut';\n    };\n\nCatNode.prototype.onUnCut =\n    function () {\n        var elt = document.getElementById(this.eltId);\n        elt.className = elt.oldClass;\n    };\n\nCatNode.prototype.isLeafCategory = function () {\n    if (this.isCategory)\n    {\n        return  this.obj.isLeafCategory();\n    }\n    else\n    {\n        return fal");
			// isLeaf depends on showItems: when items are shown obj.isLeaf decides, otherwise only
			// isLeafCategory does. getPath and getDisplayPath loop while a parent exists, so the
			// topmost node is left out. For C under B under A, the result is B, the separator
			// character, then C.
			out
					.print("se;\n    }\n};\n\nCatNode.prototype.clearIfSelected = function () {\n    if (this.tree.selectedEle == this)\n    {\n        this.tree.selectedEle = null;\n    }\n};\n\nCatNode.prototype.getParent = function () {\n    return this.parent;\n};\n\nCatNode.prototype.isLeaf =\n    function () {\n        return  (this.tree.ctgExplorer.showItems ? this.obj.isLeaf() : this.obj.isLeafCategory());\n    };\n\nCatNode.prototype.getIcon =\n    function () {\n    var result = this.obj.getIcon(this.isExpanded);\n    return result;\n    };\n\nCatNode.prototype.getPath =\n function() {\n        var n = this;\n        var path = \"\";\n        while(n.parent)\n        {\n            path = n.obj.path + (path != \"\" ? '\\uF8FF' + path : path);\n            n = n.parent;\n        }\n        return path;\n    };\n\nCatNode.prototype.getDisplayPath =\n    function() {\n        var n = this;\n        var path = \"\";\n        while(n.parent)\n        {\n            path = n.getDisplay() + (path != \"\" ? '\\uF8FF' + path : path);\n            n = n.parent;\n        }\n        return path");
			// populate sets obj.isPopulated before requesting the subtree from the server, so
			// isPopulated is already true while that request is outstanding. isRoot compares
			// against the first category of the tree model's root node.
			out
					.print(";\n    };\n\nCatNode.prototype.populate =\n    function () {\n              this.obj.isPopulated = true;\n              this.tree.ctgExplorer.subtreeServerSubmit(this.tree.ctrId, this.obj.id, this.eltId);\n    };\n\n\nCatNode.prototype.isPopulated =\n    function() {\n        return this.obj.isPopulated;\n    };\n\nCatNode.prototype.showItemCountContextMenu = function () {\n    this.tree.ctgExplorer.showItemCountCtxMenu(this);\n};\n\nCatNode.prototype.showItemContextMenu = function () {\n    this.tree.ctgExplorer.showItemCtxMenu(this);\n};\n\nCatNode.prototype.showCategoryContextMenu = function () {\n    this.tree.ctgExplorer.showCategoryCtxMenu(this);\n};\n\nCatNode.prototype.isRoot = function () {\n     var rootCatId = this.tree.ctgExplorer.treeModel.rootNode.categories[0].id;\n     return this.isCategory && this.obj.id == rootCatId;\n};\n\nCatNode.prototype.getObjId = function () {\n    return this.obj.id;\n};\n\nCatNode.prototype.getObjPk = function () {\n    return this.obj.pk;\n};\n\nCatNode.prototype.getExplorer = function (){\n    return thi");
			// refresh re-browses to this node's own path with -1 and its current expanded state.
			out
					.print("s.tree.ctgExplorer;\n};\n\nCatNode.prototype.refresh = function () {\n    this.tree.ctgExplorer.browseToCategoryPath(this.getPath(), -1, this.isExpanded);\n};\n");
		} catch (Throwable t) {
			// Unwind any nested body writers before reporting the error
			for (; out != null && out != _originalOut; out = pageContext.popBody()) {
			}
			((PageContextImpl) pageContext).handlePageException(t);
		}
	}
}
