/*
 * Writes, on each request, a JavaScript source that defines a SelectionsModule navigation module,
 * its context-menu items and a Selection value type, with server-side values filled in where the
 * script needs them. _jspService sets up the page context and writer and fetches or creates the
 * per-session AustinContext under a lock on the session. It then prints fixed script text
 * interleaved with URLs from Tools.getURL, the database code of the static selection type and menu
 * labels from ctx.getMessage. _isStale and _staticIsStale answer the container's staleness query
 * with the same path and values. A Throwable during output unwinds nested body writers before the
 * page context handles it.
 */
package jsp_servlet._js;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.SelectionTypeEnum;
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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;

/**
 * Serves the client-side script for the selections navigation module.
 */
public final class __selectionsModule extends JspBase implements StaleIndicator {
// ----------------------------------------------------------------------
// STATIC DATA MEMBER INITIALIZATION
// ----------------------------------------------------------------------


static int  subMenu = ResourceList.PAGE_OBJ_MODULE_STATE_SERVER;
// ----------------------------------------------------------------------
// STALENESS
// ----------------------------------------------------------------------

public boolean _isStale()  {

    // The release value and the string passed below go unchanged to the container's checker, which
    // makes the decision; this method only forwards its answer.
    long 				releaseDate	= 1140551444000L;

	// The cast relies on this servlet context also implementing StaleChecker; a context that does
	// not would raise ClassCastException here.
	StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();

	if (checker.isResourceStale("/js/selectionsModule.jsp", releaseDate, "7.0.2.0")) {
		return true;
	}

    return false;
  }

/**
 * Static counterpart of _isStale for callers that already hold a checker, so no servlet instance
 * or config is needed; it must keep the same path and values so that both methods give the same
 * answer.
 */
public static boolean _staticIsStale(StaleChecker checker)  {

    long 				releaseDate	= 1140551444000L;

	if (checker.isResourceStale("/js/selectionsModule.jsp", releaseDate, "7.0.2.0")) {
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
	// Following the JspFactory.getPageContext signature, the arguments mean: no error page URL,
	// the page takes part in the session, an 8192-byte buffer, and autoflush on.
	PageContext pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Kept so the catch block can pop any pushed body writers until it is back at the writer that
	// feeds the response.
	JspWriter	_originalOut = out;

	// Passing true creates a session when there is none, so the context lookup below always has a
	// session to read from and store into.
	HttpSession session = request.getSession( true ); 

	try {

		 out.print("// Example Corp Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure\n// restricted by GSA ADP Schedule Contract with Example Corp.\n\n");

		 out.print("\n"); 
		 out.print("\n"); 
		 out.print("\n"); 
		 out.print("\n"); 
		 out.print("\n"); 
	 out.print("\n\n"); 
	 // one shared context per session, created on first use
	 AustinContext ctx	= (AustinContext) session.getAttribute("ctx");
	// The unsynchronized read serves the common case cheaply; the second read inside the lock
	// stops two concurrent requests in the same session from each storing their own context.
	if (ctx == null) {
		synchronized (session) {
			ctx = (AustinContext) session.getAttribute("ctx");
			if (ctx == null) {
				ctx = new AustinContext();
				session.setAttribute("ctx", ctx);
			}
		}
	}

		 out.print("\n"); 

		 // The script is split into separate print calls wherever a server value must go inside a
		 // JavaScript string literal, so each print that follows continues the literal the
		 // previous one left open.
		 out.print("\n\nfunction SelectionsModule()\n{\n    SelectionsModule.instance = this;\n    this.TYPE = \"SELECTIONS\";\n}\n\n// extends Module\nSelectionsModule.prototype = new Module();\n\nSelectionsModule.prototype.saveParams =\n    function() {\n        return \"\";\n    };\n\nSelectionsModule.prototype.getTitle =\n    function() {\n        return GENERAL_INFO_SELECTIONS_JS;\n    };\n\nSelectionsModule.prototype.getMoniker =\n    function() {\n        return \"Selections\";\n    };\n\nSelectionsModule.prototype.toString =\n    function () {\n\n        var server =\n        \"<form method='post' name='cat_preview_form' action='");
		 	// This URL becomes the action of cat_preview_form, which preview() submits with the
		 	// chosen selection id into the right frame.
		 	out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_PREVIEW_SELECT) )); 
		 out.print("' target=rightframe > \\n\" +\n        \"   <input type=hidden name=selection_id value=''> \\n\" +\n        \"</form> \\n\" +\n\n        \"<form target=rightframe method=post name=selection_form action=''> \\n\" +\n        \"    <input type=hidden name=doit> \\n\" +\n        \"    <input type=hidden name=selection_name> \\n\" +\n        \"    <input type=hidden name=selection_id> \\n\" +\n        \"    <input type=hidden name=ctg_id> \\n\" +\n        \"    <input type=hidden name=ctg_version> \\n\" +\n        \"</form> \\n\" +\n\n        \"<form target=rightframe method=post name=selection_edit_all_form action=''> \\n\" +\n        \"    <input type=hidden name=doit> \\n\" +\n        \"    <input type=hidden name=selection_id> \\n\" +\n        \"    <input type=hidden name=catalog_id> \\n\" +\n        \"</form> \\n\" +\n\n        \" <form method='post' name='selection_modules_form' action='/utils/selectionServer.jsp' target='iframe_selection_server'> \\n\" +\n        \"   <input type=hidden name=doit> \\n\" +\n        \" </form> \\n\" +\n        \"  <iframe name=\\\"iframe_selection_server\\\" application=yes height=\\\"0\\\" width=\\\"0\\\"></iframe>\\n\";\n\n\n        var selectionsBody =\n        \"<div id=selections_main_div> \" + GENERAL_INFO_LOADING_JS + \" </div> \\n\" +\n        \"<table border='0' cellspacing='0' cellpadding='0'> <tr> \\n\" +\n        \" <td> \\n\" +\n        \"   &nbsp;&nbsp;<a href='javascript:SelectionsModule.instance.refresh()'><img border=0 alt=\\\"\" + GENERAL_INFO_REFRESH_JS + \"\\\" src=\\\"/locales/en_US/images/newlook/refresh.png\\\"></a>\\n\" +\n        \" </td> \\n\" +\n        \" </tr></table> \\n\";\n\n        return server + selectionsBody;\n    };\n\nSelectionsModule.prototype.setContent =\n    function(div_content) {\n        document.getElementById(\"selections_main_div\").innerHTML = div_content;\n    };\n\n\nSelectionsModule.prototype.refresh =\n    function() {\n        var f = document.selection_modules_form;\n        f.doit.value = \"view\";\n        f.submit();\n    };\n\nSelectionsModule.prototype.preview =\n    function (selectionId) {\n        var formObj = document.cat_preview_form;\n        formObj.selection_id.value = selectionId;\n        formObj.submit();\n        return true;\n    };\n\n\nSelectionsModule.prototype.editSelection =\n    function (sel){\n        var formObj = document.selection_form;\n        formObj.doit.value = 'edit';\n        formObj.selection_id.value = sel.sid;\n        formObj.selection_name.value = sel.name;\n        formObj.ctg_id.value = sel.ctgid;\n        formObj.ctg_version.value = sel.verid;\n        if (sel.type == '");
		 	// editSelection submits only when sel.type equals this database code; for any other
		 	// type it returns false without submitting, so only static selections reach the
		 	// single-edit page.
		 	out.print(String.valueOf( SelectionTypeEnum.STATICSELECTION_ENUM.db )); 
		 out.print("')\n        {\n            formObj.action = '");
		 	// Target page for single-selection edits, set as the form action just before the
		 	// submit.
		 	out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT) )); 
		 out.print("';\n        }\n        else\n        {\n            return false;\n        }\n        formObj.submit();\n        return false;\n    };\n\n\nSelectionsModule.prototype.editAllSelection =\n    function (sel){\n        var formObj = document.selection_edit_all_form;\n        formObj.doit.value = 'edit_selection_items';\n        formObj.selection_id.value = sel.sid;\n        formObj.catalog_id.value = sel.ctgid;\n        formObj.action = '");
		 	// editAllSelection submits to this item data-entry page for every selection type, with
		 	// doit set to edit_selection_items.
		 	out.print(String.valueOf( Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY) )); 
		 out.print("';\n        formObj.submit();\n        return false;\n    };\n\nfunction showSelectionContextMenu(selection)\n{\n    var menuItems =  [];\n    var editMenuItem = new EditSelectionMenuItem(selection);\n    var editAllMenuItem = new EditAllSelectionMenuItem(selection);\n    if (!selection.canedit)\n    {\n        editMenuItem.disabled = true;\n        editAllMenuItem.disabled = true;\n    }\n    if (selection.type == '");
		 	// The same type code decides the menu: the Edit item is added only for static
		 	// selections, Edit All is always added, and both are disabled when selection.canedit
		 	// is false.
		 	out.print(String.valueOf( SelectionTypeEnum.STATICSELECTION_ENUM.db )); 
		 out.print("')\n    {\n        menuItems.push(editMenuItem);\n    }\n    menuItems.push(editAllMenuItem);\n\n    showMenu(menuItems);\n}\n\n\nfunction EditSelectionMenuItem(selection)\n{\n    this.selection = selection;\n}\n\nEditSelectionMenuItem.prototype = new MenuItem(\"");
		 	// Menu labels are looked up through the session's context on each request and placed
		 	// as the first argument of the MenuItem constructor.
		 	out.print(String.valueOf( ctx.getMessage(ResourceList.WORKFLOW_INFO_EDIT).toString() )); 
		 out.print("\",\n                                               function() {\n                                                   SelectionsModule.instance.editSelection(this.selection);\n                                               });\n\nfunction EditAllSelectionMenuItem(selection)\n{\n    this.selection = selection;\n}\n\nEditAllSelectionMenuItem.prototype = new MenuItem(\"");
		 	out.print(String.valueOf( ctx.getMessage(ResourceList.CATALOG_INFO_EDIT_ALL_TXT).toString() )); 
		 // The Selection constructor's argument order (sid, ctgid, ctrid, verid, name, type,
		 // canedit, candelete) sets the fields that the menu and edit functions above read, so any
		 // caller that builds Selection objects must keep it.
		 out.print("\",\n                                                  function() {\n                                                      SelectionsModule.instance.editAllSelection(this.selection);\n                                                  });\n\nfunction Selection(sid, ctgid, ctrid, verid, name, type, canedit, candelete)\n{\n    this.sid = sid;\n    this.ctgid = ctgid;\n    this.ctrid = ctrid;\n    this.verid = verid;\n    this.name = name;\n    this.type = type;\n    this.canedit = canedit;\n    this.candelete = candelete;\n}\n\n");

	} catch (Throwable t)	{
		// Pops each body writer pushed since the start, so out is back at the original writer and
		// the error output reaches the response instead of a nested buffer.
		while ((out != null) && (out != _originalOut)) {
			out = pageContext.popBody();
		}

		((PageContextImpl) pageContext).handlePageException(t) ;
	}
}
}
