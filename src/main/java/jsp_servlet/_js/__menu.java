/*
 * Serves a JavaScript script that defines the constructor functions for the context menu entries
 * of a catalog explorer, each paired with a MenuItem prototype holding a label constant and
 * usually a click handler. Each request first makes sure the session holds an AustinContext under
 * "ctx". It then streams the script text through the page's JspWriter, stopping at fixed points to
 * splice in server page URLs returned by Tools.getURL(ctx, ResourceList...), so the client-side
 * handlers navigate to the matching pages. The emitted constructors mostly compute a disabled flag
 * from the explorer's isActionAllowed and its view mode. The handlers open pages, ask for
 * confirmation, or drive a shared clipboard object, while the two stale checks report whether
 * /js/menu.jsp has changed against a stored stamp.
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

import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.PageContextImpl;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;


/**
 * The class is final and declares no fields, so all per-request state lives in locals of
 * _jspService and concurrent requests share nothing through the instance.
 */
public final class __menu extends JspBase implements StaleIndicator {


  /**
   * Gets the StaleChecker by casting the servlet context, so this works only where the context
   * implements that interface; any other context makes the cast throw ClassCastException. It then
   * asks whether /js/menu.jsp is stale against the stored stamp and version string.
   */
  public boolean _isStale() {
    StaleChecker __checker = (StaleChecker)this.getServletConfig().getServletContext();

    // The if/return pair yields exactly the boolean from isResourceStale. The path, stamp and
    // version here must match those in _staticIsStale, or the two checks could disagree.
    if (__checker.isResourceStale("/js/menu.jsp", 1140551443000L, "7.0.2.0")) return true;
    return false;
  }

  /**
   * Static form of the same check for callers that already hold a StaleChecker. It touches no
   * instance state and needs no servlet config.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    if (checker.isResourceStale("/js/menu.jsp", 1140551443000L, "7.0.2.0")) return true;
    return false;
  }


    /**
     *
     * @param _request The servlet request to the JSP page
     *
     * @param _response The servlet response object
     *
     * @throws ServletException, IOException
     */
    public void _jspService(final HttpServletRequest _request,
                                   final HttpServletResponse _response)
        throws IOException, ServletException
    {

        // The getPageContext arguments mean: no error page URL, a session is required, an
        // 8192-byte output buffer, and auto-flush on. With auto-flush, output past 8192 bytes is
        // flushed as the buffer fills instead of raising a buffer overflow error.
        final PageContext pageContext =
                JspFactory.getDefaultFactory().getPageContext
                        (this, _request, _response, null, true, 8192, true);
            // out is not final because the catch block reassigns it while popping nested body
            // writers.
            JspWriter out = pageContext.getOut();
            // Keeps the page's root writer as the stop point for that unwinding loop: popping ends
            // once out is back to this writer.
            final JspWriter _originalOut = out;
            // getSession(true) creates a session when none exists, so session is non-null below,
            // and every request for this script leaves the client with a session.
            final HttpSession session = _request.getSession(true);

        // Everything that writes output sits in this try. A Throwable from any print or from
        // Tools.getURL can leave the script partly written; the catch then pops body writers down
        // to _originalOut and passes the error to handlePageException.
        try {

// Newline-only prints put blank lines ahead of the script; JavaScript ignores them, and they carry
// no data the script depends on.
out.print( "\n\n\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n" );
out.print( "\n\n" );

// one context per session, created under the session lock if missing
AustinContext ctx = (AustinContext)session.getAttribute("ctx");
// The first read is unlocked, so requests whose session already holds the context skip the lock
// entirely.
if(ctx == null)
{
	// The session object is the lock. Requests holding the same session object are serialized
	// here, while different sessions do not block each other.
	synchronized(session)
	{
		// The second read inside the lock catches a context stored by another request after the
		// first check but before this thread got the lock. Without it, a second AustinContext
		// could be built and setAttribute would overwrite the first.
		ctx = (AustinContext)session.getAttribute("ctx");

		if(ctx == null)
		{
			// The new context is stored at once, so later requests in this session reuse it for
			// every Tools.getURL call below.
			ctx = new AustinContext();
			session.setAttribute("ctx", ctx);
		}
	}
}

// Script text is split around each server value. This print ends inside an open JavaScript string
// literal (this.action = "), the next print writes the URL, and the one after closes the quote.
// For catId 5, catalog 2 and tree 3, the client's action becomes the resolved URL followed by
// ?doit=add_item&category_id=5&catalog_id=2&category_tree_id=3&quantity=1.
out.print( "\n" +
           "//\n" +
           "//  Menu: Add Item\n" +
           "//\n" +
           "function AddItemMenuItem(ctgExplorer, node)\n" +
           "{\n" +
           "    this.target = \"rightframe\";\n" +
           "    var catId = node.getObjId();\n" +
           "    this.action = \"");
// The URL from Tools.getURL is written as-is inside a double-quoted JavaScript string. It must not
// contain a double quote, backslash or line break, which would end or corrupt that literal.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)) );
// AddItemMenuItem takes ctgExplorer as an argument, while AddUserMenuItem below reads it from
// node.getExplorer(); both disable themselves when isActionAllowed refuses ACTION_ADD_ITEMS. Each
// prototype is a single MenuItem built once when the script runs, so label and handler are shared
// by all instances and per-node data lives on the instance.
out.print( 
           "?\" +\n" +
           "        \"doit=add_item&category_id=\" + catId + \"&catalog_id=\" + ctgExplorer.tree.ctgId + \"&category_tree_id=\" + ctgExplorer.tree.ctrId + \"&quantity=1\";\n" +
           "\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n" +
           "}\n" +
           "\n" +
           "AddItemMenuItem.prototype =\n" +
           "    new MenuItem(CATEGORY_INFO_ADD_ITEM_JS, function () {\n" +
           "        var msg = GENERAL_INFO_LOADING_ITEM_TEMPLATE_JS;\n" +
           "        openInRightPane(this.url, msg);\n" +
           "    });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Add User\n" +
           "//\n" +
           "function AddUserMenuItem(node)\n" +
           "{\n" +
           "    this.target = \"rightframe\";\n" +
           "    var ctgExplorer = node.getExplorer();\n" +
           "\n" +
           "    this.action = \"");
// AddUserMenuItem's action takes the user view URL and adds doit=new_user, the node's id as
// organization_id, and its explorer's tree.ctrId as organization_tree_id.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ADM_USER_VIEW)) );
// AddUserMenuItem's prototype gets only a label and no handler function. AddCategoryMenuItem
// overrides the prototype label only when title is truthy, so an empty string or an omitted title
// keeps the CATEGORY_INFO_ADD_CATEGORY_JS text.
out.print( 
           "?\" +\n" +
           "        \"doit=new_user&organization_id=\" + node.getObjId() + \"&organization_tree_id=\" + node.getExplorer().tree.ctrId;\n" +
           "    var actionAllowed = ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n" +
           "    this.disabled = !actionAllowed;\n" +
           "    //alert(\"this.disabled = \" + this.disabled + \", actionAllowed = \" + actionAllowed);\n" +
           "}\n" +
           "\n" +
           "AddUserMenuItem.prototype = new MenuItem(GENERAL_INFO_ADD_USER_JS);\n" +
           "\n" +
           "//\n" +
           "//  Menu: Add Category\n" +
           "//\n" +
           "function AddCategoryMenuItem(ctgExplorer, node, title)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.catId = node.getObjId();\n" +
           "    if(title)\n" +
           "        this.text = title;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);\n" +
           "}\n" +
           "\n" +
           "AddCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATEGORY_INFO_ADD_CATEGORY_JS,\n" +
           "                 function() {\n" +
           "                     var base = \"");
// Here the URL goes into a handler-local base rather than onto the instance. At click time the
// handler reads catId, the explorer's tree.ctrId and its verId through this, so the constructor
// must already have set catId and ctgExplorer.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY)) );
// For parent 7, tree 4 and version 1, the handler opens the resolved URL with
// ?ctr_id=4&add_parent_id=7&cat_add_type=ad&version_id=1&doit=new_category&quantity=1 in the right
// pane, showing the loading-category message.
out.print( 
           "\";\n" +
           "\n" +
           "                     var parentId = this.catId;\n" +
           "                     var ctrId = this.ctgExplorer.tree.ctrId;\n" +
           "                     var verId = this.ctgExplorer.verId;\n" +
           "                     // P9486 (long comment below)\n" +
           "                     var msg = GENERAL_INFO_LOADING_CATEGORY_TEMPLATE_JS;\n" +
           "                     openInRightPane(base + \"?ctr_id=\"+ctrId+\"&add_parent_id=\"+parentId+\"&cat_add_type=ad&version_id=\"\n" +
           "                                     + verId + \"&doit=new_category&quantity=1\", msg);\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "//  Menu: View Item in MultiEdit\n" +
           "//\n" +
           "function EditAllMenuItem(node, frame)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.frame = frame;\n" +
           "    var ctgExplorer = node.getExplorer();\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_EDIT_ALL);\n" +
           "}\n" +
           "\n" +
           "EditAllMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_EDIT_ALL_JS,\n" +
           "                 function() {\n" +
           "                     var base = \"");
// EditAllMenuItem calls window.open on the item data entry page with this.frame.name as the
// target. The frame passed to the constructor must therefore be an object whose name property
// names a window or frame, and the query carries doit=edit_category_selection.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)) );
// DeleteCategoryMenuItem is disabled when deletion is refused or the explorer is in LIST_VIEW.
// After confirm, the clipboard is emptied if it holds this exact node object, so a later paste
// cannot act on the deleted category; the node's selection is then cleared before deleteCategory
// gets its id.
out.print( 
           "\";\n" +
           "\n" +
           "                     var ctgId = this.node.getExplorer().ctgId\n" +
           "                     var parentId = this.node.getObjId();\n" +
           "                     var ctrId = this.node.getExplorer().tree.ctrId;\n" +
           "                     var verId = this.node.getExplorer().verId;\n" +
           "                     // P9486 (long comment below)\n" +
           "                     window.open(base + \"?catalog_id=\"+ctgId+\"&category_tree_id=\"+ctrId+\"&category_id=\"\n" +
           "                                 +parentId+\"&doit=edit_category_selection\", this.frame.name);\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Delete Category\n" +
           "//\n" +
           "function DeleteCategoryMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    var ctgExplorer = node.getExplorer();\n" +
           "\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_DELETE_CATEGORIES) || ctgExplorer.mode == CatalogExplorer.LIST_VIEW;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "}\n" +
           "\n" +
           "DeleteCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_DELETE_JS,\n" +
           "                 function() {\n" +
           "                     if(confirm(GENERAL_INFO_DELETE_HIERAR");
// Print boundaries fall mid-identifier here (GENERAL_INFO_DELETE_HIERAR then CHY_NODE_JS). The
// pieces are written back to back, so the client sees one name. Any edit at such a seam, and at
// the several later ones, must keep both halves intact.
out.print( "CHY_NODE_JS))\n" +
           "                     {\n" +
           "                         var obj = clipboard.getObject();\n" +
           "                         if(obj == this.node)\n" +
           "                         {\n" +
           "                             clipboard.setObject(null);\n" +
           "                         }\n" +
           "\n" +
           "                         this.node.clearIfSelected();\n" +
           "                         this.ctgExplorer.deleteCategory(this.node.getObjId());\n" +
           "                     }\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Cut Category\n" +
           "//\n" +
           "function CutCategoryMenuItem(explorer, node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.disabled = !explorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES) || explorer.mode == CatalogExplorer.LIST_VIEW;\n" +
           "}\n" +
           "\n" +
           "CutCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_CUT_JS,\n" +
           "                 function() {\n" +
           "                     clipboard.setObject(this.node, 'cut');\n" +
           "                 });\n" +
           "//\n" +
           "//  Menu: Copy Category\n" +
           "//\n" +
           "function CopyCategoryMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    var ctgExplorer = node.getExplorer();\n" +
           "    this.disabled = !ctgExplor");
// Copy and Remove for categories share Cut's ACTION_RECATEGORIZE_CATEGORIES check and LIST_VIEW
// exclusion. Cut and Copy only put the node on the clipboard with 'cut' or 'copy' semantics; no
// explorer operation runs until Paste or Insert Before.
out.print( "er.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES)  || ctgExplorer.mode == CatalogExplorer.LIST_VIEW;\n" +
           "}\n" +
           "\n" +
           "CopyCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_COPY_JS,\n" +
           "                 function() {\n" +
           "                     clipboard.setObject(this.node, 'copy');\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "//  Menu: Remove Category\n" +
           "//\n" +
           "function RemoveCategoryMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    var ctgExplorer = node.getExplorer();\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_CATEGORIES) || ctgExplorer.mode == CatalogExplorer.LIST_VIEW;\n" +
           "}\n" +
           "\n" +
           "RemoveCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_REMOVE_JS,\n" +
           "                 function() {\n" +
           "                     if(confirm(GENERAL_INFO_WANT_TO_REMOVE_JS + \" \" + this.node.type + GENERAL_INFO_FROM_THIS_JS + this.ctgExplorer.categoryNameLowerCase + \"?\"))\n" +
           "                     {\n" +
           "                         this.node.clearIfSelected();\n" +
           "                         this.ctgExplo");
// Remove passes the category's obj and its parent's obj to removeCategory, whereas Delete passes
// only the id to deleteCategory. PasteCategoryMenuItem keeps both the node and its explorer on the
// instance, because its handler needs them at click time.
out.print( "rer.removeCategory(this.node.obj, this.node.parent.obj);\n" +
           "                     }\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "//  Menu: Paste Category\n" +
           "//\n" +
           "function PasteCategoryMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "\n" +
           "\n" +
           "    // can't paste into unassigned\n" +
           "    // can't paste null\n" +
           "    // can't paste if different explorers\n" +
           "    // and both explorers are NOT org explorers where the paste item is a category and the clip object is a user\n" +
           "    var clipObject = clipboard.getObject();\n" +
           "    this.disabled = false;\n" +
           "    if((node.getObjId() == ");
// The number is printed as a bare JavaScript literal, so the client evaluates node.getObjId() ==
// -3. The same literal is printed again in InsertCategoryMenuItem.
out.print( String.valueOf(-3) );
// Disabled if that id check matches or the clipboard is empty. Otherwise, when the clipboard's
// explorer differs from this one in ctgName or type, the item stays enabled only if both are
// ORGANIZATION_EXPLORER, the target node type is "organization" and the clipped object type is
// "user". For example, a user clipped in one organization explorer passes onto an organization
// node of another, but is disabled onto a user node there.
out.print( ") || !clipObject)\n" +
           "    {\n" +
           "        this.disabled = true;\n" +
           "    }\n" +
           "    else\n" +
           "    {\n" +
           "       var sameNameAndType = ((this.ctgExplorer.ctgName == clipboard.getExplorer().ctgName) && (this.ctgExplorer.type == clipboard.getExplorer().type));\n" +
           "       if ( !sameNameAndType)\n" +
           "       {\n" +
           "          var bothOrgExplorers = ((clipboard.getExplorer().type == Module.ORGANIZATION_EXPLORER) && (this.ctgExplorer.type == Module.ORGANIZATION_EXPLORER));\n" +
           "          var destinationIsCategoryAndObjectToPasteIsUser = ((this.node.type == \"organization\") && (clipObject.type == \"user\"));\n" +
           "          //alert(\"this.node.type = \" + this.node.type + \", clipObject.type = \" + clipObject.type);\n" +
           "         //alert (\"bothOrgExplorers = \" + bothOrgExplorers + \", destinationIsCategoryAndObjectToPasteIsUser = \" + destinationIsCategoryAndObjectToPasteIsUser);\n" +
           "          if (!(bothOrgExplorers && destinationIsCategoryAndObjectToPasteIsUser))\n" +
           "          {\n" +
           "               this.disabled = true;\n" +
           "          }\n" +
           "       }\n" +
           "    }\n" +
           "    if (this.disabled == false)\n" +
           "    {\n" +
           "        if(cli");
// Only items still enabled reach the permission step: a clipped category needs
// ACTION_ADD_CATEGORIES on the target, anything else needs ACTION_ADD_ITEMS. The handler reads the
// clipboard again at click time, then branches on category versus item and on 'cut' versus 'copy';
// any other semantics shows the error alert.
out.print( "pObject.isCategory)\n" +
           "        {\n" +
           "            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_CATEGORIES);\n" +
           "        }\n" +
           "        else\n" +
           "        {\n" +
           "            this.disabled = !this.ctgExplorer.isActionAllowed(node, CatalogExplorer.ACTION_ADD_ITEMS);\n" +
           "        }\n" +
           "    }\n" +
           "}\n" +
           "\n" +
           "PasteCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_PASTE_JS,\n" +
           "                 function() {\n" +
           "                     var clipObject = clipboard.getObject();\n" +
           "                     if(clipObject.isCategory)\n" +
           "                     {\n" +
           "                         if(clipboard.semantics == 'cut')\n" +
           "                         {\n" +
           "                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n" +
           "                                        clipObject.getDisplay() + GENERAL_INFO_INTO_JS +this.node.getDisplay() +\"] ?\"))\n" +
           "                             {\n" +
           "                                 var catToMove = clipObject;\n" +
           "                                 this.ctgExplorer.moveCategory(catToMove, catToMove.parent, this.node);\n" +
           "    ");
// For a cut category, moveCategory gets the category, its current parent and this node. For a
// copy, copyCategory gets only the category and the destination node.
out.print( "                         }\n" +
           "                         }\n" +
           "                         else if(clipboard.semantics =='copy')\n" +
           "                         {\n" +
           "                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n" +
           "                                        clipObject.getDisplay() + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n" +
           "                             {\n" +
           "                                 var catToCopy = clipObject;\n" +
           "                                 this.ctgExplorer.copyCategory(catToCopy, this.node);\n" +
           "                             }\n" +
           "                         }\n" +
           "                         else\n" +
           "                         {\n" +
           "                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n" +
           "                         }\n" +
           "                     }\n" +
           "                     else          // an item\n" +
           "                     {\n" +
           "                         if(clipboard.semantics == 'cut')\n" +
           "                         {\n" +
           "                             if(confirm(GENERAL_INFO_WANT_TO_MOVE_JS+clipObject.type+\" [\"+\n" +
           "           ");
// For a cut item, moveItem gets the item, its parent as source and this node as destination, and
// onUnCut is then called on the clipped object straight after moveItem returns. For a copy,
// copyItem takes the destination before the source, the reverse of moveItem's order.
out.print( "                             clipObject.getDisplay() + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n" +
           "                             {\n" +
           "                                 var srcCat = clipObject.parent;\n" +
           "                                 var dstCat = this.node;\n" +
           "\n" +
           "                                 this.ctgExplorer.moveItem(clipObject, srcCat, dstCat);\n" +
           "\n" +
           "                                 clipObject.onUnCut(); // unhighlight (in case we fail)\n" +
           "                             }\n" +
           "                         }\n" +
           "                         else if(clipboard.semantics =='copy')\n" +
           "                         {\n" +
           "                             if(confirm(GENERAL_INFO_WANT_TO_COPY_JS+clipObject.type+\" [\"+\n" +
           "                                        clipObject.getDisplay() + GENERAL_INFO_INTO_JS + this.node.getDisplay() + \"] ?\"))\n" +
           "                             {\n" +
           "                                 var srcCat = clipObject.parent;\n" +
           "                                 this.ctgExplorer.copyItem(clipObject, this.node, srcCat);\n" +
           "                             }\n" +
           "   ");
// In InsertCategoryMenuItem, each check only ever sets disabled to true and none resets it, so any
// one failing condition disables the item. When all pass, the instance sets no disabled value of
// its own and reads the one on the shared MenuItem prototype.
out.print( "                      }\n" +
           "                         else\n" +
           "                         {\n" +
           "                             alert(GENERAL_INFO_ERROR_OCCURRED_JS);\n" +
           "                         }\n" +
           "                     }\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "//  Menu: Insert Category - reorder\n" +
           "//\n" +
           "function InsertCategoryMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "\n" +
           "    // can't paste into unassigned\n" +
           "    if(node.getObjId() == ");
// Same printed literal as in PasteCategoryMenuItem's id check.
out.print( String.valueOf(-3) );
out.print( ")\n" +
           "    {\n" +
           "        this.disabled = true;\n" +
           "    }\n" +
           "\n" +
           "    if(!clipboard.getObject())\n" +
           "    {\n" +
           "        this.disabled = true;\n" +
           "    }\n" +
           "\n" +
           "    if (node.getExplorer().verId != ");
// The item is disabled unless the explorer's verId equals this printed number. The same number is
// also printed into several catalog URLs below as the ctg_version or ctr_version value.
out.print( String.valueOf(999999999) );
// Reordering also needs an ordered tree. The handler acts only on 'cut' semantics and only when
// target and clipboard object share a type. After reorderCategory it switches semantics to 'copy',
// so a second Insert Before with the same clipboard falls into the
// GENERAL_INFO_ERROR_IN_REORDER_OPERATION_JS alert.
out.print( ")\n" +
           "    {\n" +
           "        this.disabled = true;\n" +
           "    }\n" +
           "\n" +
           "    if (!node.getExplorer().tree.ordered)\n" +
           "    {\n" +
           "        this.disabled = true;\n" +
           "    }\n" +
           "}\n" +
           "\n" +
           "InsertCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_INSERT_BEFORE_JS,\n" +
           "                 function() {\n" +
           "                     if(clipboard.semantics == 'cut')\n" +
           "                     {\n" +
           "                         if (this.node.type == clipboard.getObject().type)\n" +
           "                         {\n" +
           "\n" +
           "                             if (confirm(GENERAL_INFO_WANT_TO_REORDER_JS+\n" +
           "                                         clipboard.getObject().getDisplay()\n" +
           "                                         + GENERAL_INFO_BEFORE_JS + this.node.getDisplay() + \"] ?\"))\n" +
           "                             {\n" +
           "                                 var catToReorder = clipboard.getObject();\n" +
           "                                 this.ctgExplorer.reorderCategory(catToReorder, this.node);\n" +
           "                                 // keep object for copy menu\n" +
           "                                 clipboard.semantics = 'copy';\n" +
           "                         ");
// DeleteItemMenuItem takes the explorer as a parameter instead of reading node.getExplorer().
// Unlike the category delete, which compares object identity, the item delete clears the clipboard
// when the clipped object has the same id as this node, after first checking that the clipboard
// holds something.
out.print( "    }\n" +
           "                         }\n" +
           "                         else\n" +
           "                         {\n" +
           "                             alert(GENERAL_INFO_REORDER_LIKE_NODES_JS\n" +
           "                                   + \"\\n\" + GENERAL_INFO_CATEGORY_BEFORE_CATEGORY_JS);\n" +
           "                         }\n" +
           "                     }\n" +
           "                     else\n" +
           "                     {\n" +
           "                         alert(GENERAL_INFO_ERROR_IN_REORDER_OPERATION_JS);\n" +
           "                     }\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "//  Menu: Delete Item\n" +
           "//\n" +
           "function DeleteItemMenuItem(explorer, node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = explorer;\n" +
           "    this.disabled = !explorer.isActionAllowed(node, CatalogExplorer.ACTION_DELETE_ITEMS) || explorer.mode == CatalogExplorer.LIST_VIEW;\n" +
           "}\n" +
           "\n" +
           "DeleteItemMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_DELETE_JS,\n" +
           "                 function() {\n" +
           "                     if(confirm(GENERAL_INFO_WANT_TO_DELETE_JS+ this.ctgExplorer.itemNameLowerCase + \"?\"))\n" +
           "                     {\n" +
           "                         var obj = clipboard.getObject();");
// After the clipboard check, it clears the node's selection and calls deleteItem with the node id.
// Cut and Copy item both require ACTION_RECATEGORIZE_ITEMS and are both disabled in LIST_VIEW; Cut
// puts the node on the clipboard with 'cut' semantics.
out.print( "\n" +
           "\n" +
           "                         if(obj != null  && (obj.getObjId() == this.node.getObjId()))\n" +
           "                         {\n" +
           "                             clipboard.setObject(null);\n" +
           "                         }\n" +
           "\n" +
           "                         this.node.clearIfSelected();\n" +
           "\n" +
           "                         this.ctgExplorer.deleteItem(this.node.getObjId());\n" +
           "                     }\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "//  Menu: Cut Item\n" +
           "//\n" +
           "function CutItemMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.disabled = !node.getExplorer().isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS) || node.getExplorer().mode == CatalogExplorer.LIST_VIEW\n" +
           "}\n" +
           "\n" +
           "CutItemMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_CUT_JS,\n" +
           "                 function() {\n" +
           "                     clipboard.setObject(this.node, 'cut');\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Copy Item\n" +
           "//\n" +
           "function CopyItemMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.disabled = !node.getExplorer().isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS) ||  node.getExplorer().mode == CatalogE");
// Copy and Remove item add the parent-id test against CatalogExplorer.UNASSIGNED_CATEGORY_ID on
// top of the shared conditions; CutItemMenuItem does not carry that test.
out.print( "xplorer.LIST_VIEW\n" +
           "        || node.getParent().getObjId() == CatalogExplorer.UNASSIGNED_CATEGORY_ID;    // for unassigned itmems, can only cut/paste them, not remove/copy;\n" +
           "}\n" +
           "\n" +
           "CopyItemMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_COPY_JS,\n" +
           "                 function() {\n" +
           "                     clipboard.setObject(this.node, 'copy');\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Remove Item\n" +
           "//\n" +
           "function RemoveItemMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "    this.disabled = !node.getExplorer().isActionAllowed(node, CatalogExplorer.ACTION_RECATEGORIZE_ITEMS)||  node.getExplorer().mode == CatalogExplorer.LIST_VIEW\n" +
           "       || node.getParent().getObjId() == CatalogExplorer.UNASSIGNED_CATEGORY_ID;    // for unassigned itmems, can only cut/paste them, not remove/copy;\n" +
           "}\n" +
           "\n" +
           "RemoveItemMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_REMOVE_JS,\n" +
           "                 function() {\n" +
           "                     if(confirm(GENERAL_INFO_WANT_TO_REMOVE_JS + \" \" +this.ctgExplorer.itemNameLowerCase + GENERAL_INFO_F");
// RemoveItemMenuItem passes removeItem the id and the parent node itself, not the parent's obj as
// the category removal does. SetUserActiveMenuItem and SetUserInactiveMenuItem both require
// ACTION_MODIFY_ITEMS. Both handlers send "Y" when node.obj.isDisabled is true and "N" otherwise,
// so the flag follows the user's current state rather than which of the two items was clicked.
out.print( "ROM_THIS_JS + this.ctgExplorer.categoryNameLowerCase + \"?\"))\n" +
           "                     {\n" +
           "                         this.node.clearIfSelected();\n" +
           "                         this.ctgExplorer.removeItem(this.node.getObjId(), this.node.parent);\n" +
           "                     }\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Remove Item\n" +
           "//\n" +
           "function SetUserActiveMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "    // QX -- no idea what the permission should be!\n" +
           "    this.disabled = !node.getExplorer().isActionAllowed(node, CatalogExplorer.ACTION_MODIFY_ITEMS);\n" +
           "}\n" +
           "\n" +
           "SetUserActiveMenuItem.prototype =\n" +
           "    new MenuItem( CATALOG_INFO_ENABLE_USER_JS ,\n" +
           "                  function() {\n" +
           "                      this.ctgExplorer.setUserActive(this.node.getObjId(), this.node.getParent().getObjId(), (this.node.obj.isDisabled ? \"Y\" : \"N\"));\n" +
           "                  });\n" +
           "\n" +
           "function SetUserInactiveMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "    this.disabled = !node.getExplorer().isActionAllowed(node, Catal");
// RefreshCategoryMenuItem sets no disabled value; its handler asks the explorer's search to browse
// back to the node's path, passing whether the node is expanded. EditCatalogAttributesMenuItem
// passes null instead of a node to isActionAllowed, as do the other catalog-level items below.
out.print( "ogExplorer.ACTION_MODIFY_ITEMS);\n" +
           "}\n" +
           "\n" +
           "SetUserInactiveMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_DISABLE_USER_JS ,\n" +
           "                 function() {\n" +
           "                     this.ctgExplorer.setUserActive(this.node.getObjId(), this.node.getParent().getObjId(), (this.node.obj.isDisabled ? \"Y\" : \"N\"));\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Menu: Refresh Category\n" +
           "//\n" +
           "function RefreshCategoryMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    this.ctgExplorer = node.getExplorer();\n" +
           "}\n" +
           "\n" +
           "RefreshCategoryMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_REFRESH_JS,\n" +
           "                 function() {\n" +
           "                     this.ctgExplorer.search.browseToCategoryPath(this.node.getPath(), this.node.isExpanded);\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "//\n" +
           "// Edit Catalog Attributes menu item\n" +
           "//\n" +
           "function EditCatalogAttributesMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "function EditCategoryTreeAttributesMenuItem(ctgE");
// EditCategoryTreeAttributesMenuItem checks ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES. Both prototypes
// are assigned after both constructors are declared, which works because JavaScript function
// declarations are hoisted.
out.print( "xplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATEGORY_TREE_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "\n" +
           "EditCatalogAttributesMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_CATALOG_ATTRIBUTES_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     // P9486 (long comment below)\n" +
           "                     openInRightPane(\"");
// The catalog detail URL sets both ctg_id and catalog_id to the explorer's ctgId. For ctgId 12,
// the pane opens the resolved URL with
// ?ctg_id=12&catalog_id=12&ctg_version=999999999&radio_ctg_id=12.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATALOG_DETAIL)) );
out.print( "?ctg_id=\" + ctgId +\n" +
           "                                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");
// The number is printed outside the JavaScript string and joined with +, so the client
// concatenates it into the query as a numeric literal.
out.print( String.valueOf(999999999) );
out.print( " + \"&radio_ctg_id=\" + ctgId);\n" +
           "                 });\n" +
           "\n" +
           "EditCategoryTreeAttributesMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_HIERARCHY_ATTRIBUTES_JS,\n" +
           "                 function() {\n" +
           "                     var ctrId = this.ctgExplorer.ctrId;\n" +
           "                     this.frame.location = \"");
// This handler reads ctrId straight off the explorer rather than from tree.ctrId. It navigates by
// assigning this.frame.location instead of calling openInRightPane.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_TREE_DETAIL)) );
out.print( "?ctr_id=\" + ctrId +\n" +
           "                     \"&ctr_version=\"+ ");
// Printed as a bare numeric literal, followed by the semicolon that ends the location assignment.
out.print( String.valueOf(999999999) );
out.print( ";\n" +
           "                 });\n" +
           "\n" +
           "function EditSelection(id, type, frameToSendSelectionTo)\n" +
           "{\n" +
           "    if ( id > 0 )\n" +
           "    {\n" +
           "        if ( type == \"S\" || type == \"O\")\n" +
           "        {\n" +
           "            frameToSendSelectionTo.location = \"");
// EditSelection navigates only when id > 0 and type is "S" or "O"; any other input leaves the
// frame alone. Every path returns false.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT)) );
// RichSearchMenuItem checks ACTION_RICH_SEARCH. Its handler opens the item data entry page with
// the explorer's ctgId and doit=search_catalog_in_data_entry.
out.print( "?doit=edit&selection_id=\" + id;\n" +
           "        }\n" +
           "    }\n" +
           "    return false;\n" +
           "}\n" +
           "\n" +
           "//\n" +
           "// Rich Search Attributes menu item\n" +
           "//\n" +
           "function RichSearchMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_RICH_SEARCH);\n" +
           "}\n" +
           "\n" +
           "RichSearchMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_RICH_SEARCH_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "\n" +
           "\n" +
           "                     // P9486 - Use window.open instead of former 'this.frame.location.href= ...',\n" +
           "                     //         because window.open throws exception following Cancel in warning\n" +
           "                     //         popup, this.frame.location.href= doesn't.  (same comment for all\n" +
           "                     //         P9486-commented lines)\n" +
           "                     openInRightPane(\"");
// Same page URL as Add Item and Edit All; only the query and doit value tell the requests apart.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)) );
out.print( "?ctg_id=\"\n" +
           "                                     + ctgId + \"&doit=search_catalog_in_data_entry\");\n" +
           "                 });\n" +
           "//\n" +
           "// Edit Catalog Views menu item\n" +
           "//\n" +
           "function EditCatalogViewsMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    //this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_VIEWS);\n" +
           "    this.disabled = false;\n" +
           "}\n" +
           "\n" +
           "EditCatalogViewsMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_CATALOG_VIEWS_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     openInRightPane(\"");
// EditCatalogViewsMenuItem sets disabled to false unconditionally, so permissions never disable
// it. Its handler opens the view page with catalog_id, doit=new_view and sequence=2.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CTG_VIEW)) );
out.print( "?\" +\n" +
           "                                     \"catalog_id=\" + ctgId  + \"&doit=new_view&sequence=2\");\n" +
           "                 });\n" +
           "\n" +
           "//\n" +
           "// Preview Catalog menu item\n" +
           "//\n" +
           "function PreviewCatalogMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "PreviewCatalogMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_CATALOG_PREVIEW_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     // P9486 (long comment above)\n" +
           "                     openInRightPane(\"");
// For ctgId 12, the preview query appended to the resolved URL is
// ?ctg_id=12&catalog_id=12&ctg_version=999999999&radio_ctg_id=12&sel_ctg_id=12&doit=sel_ctg&sequence=2.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_RUN_PREVIEW_SCRIPT)) );
out.print( "\"\n" +
           "                                     + \"?ctg_id=\" + ctgId\n" +
           "                                     + \"&catalog_id=\" + ctgId\n" +
           "                                     + \"&ctg_version=\"+ ");
// A newline follows the number, and the next printed line begins with +, so the number stays
// inside one JavaScript expression spanning several lines.
out.print( String.valueOf(999999999) );
out.print( "\n" +
           "                                     + \"&radio_ctg_id=\" + ctgId\n" +
           "                                     + \"&sel_ctg_id=\" + ctgId\n" +
           "                                     + \"&doit=sel_ctg\"\n" +
           "                                     + \"&sequence=2\");\n" +
           "                 });\n" +
           "\n" +
           "function SyndicationMainMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "SyndicationMainMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_EXPORTS_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     this.frame.location = \"");
// Syndication, Feeds, CatDelete, CatRollback and CatDifferences share one pattern. Each requires
// ACTION_EDIT_CATALOG_ATTRIBUTES at catalog level and assigns this.frame.location to its page with
// ctg_id, catalog_id, ctg_version and radio_ctg_id.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SYNDICATION_MAIN)) );
out.print( "?ctg_id=\" + ctgId +\n" +
           "                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");
out.print( String.valueOf(999999999) );
out.print( " + \"&radio_ctg_id=\" + ctgId;\n" +
           "                 });\n" +
           "\n" +
           "function FeedsMainMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "FeedsMainMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_IMPORTS_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     this.frame.location = \"");
// The feeds item builds the same query shape as syndication, only with the feeds page URL.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_FEEDS_MAIN)) );
out.print( "?ctg_id=\" + ctgId +\n" +
           "                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");
out.print( String.valueOf(999999999) );
out.print( " + \"&radio_ctg_id=\" + ctgId;\n" +
           "                 });\n" +
           "\n" +
           "function CatDeleteMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES) || ctgExplorer.mode == CatalogExplorer.LIST_VIEW;\n" +
           "}\n" +
           "\n" +
           "CatDeleteMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_DELETE_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     this.frame.location = \"");
// CatDeleteMenuItem is the only one of those five items that is also disabled in LIST_VIEW.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DELETE)) );
out.print( "?ctg_id=\" + ctgId +\n" +
           "                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");
out.print( String.valueOf(999999999) );
out.print( " + \"&radio_ctg_id=\" + ctgId;\n" +
           "                 });\n" +
           "\n" +
           "function CatRollbackMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "CatRollbackMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_ROLLBACK_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     this.frame.location = \"");
// The rollback item follows the shared five-item pattern, with the rollback page URL.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_ROLLBACK)) );
out.print( "?ctg_id=\" + ctgId +\n" +
           "                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");
out.print( String.valueOf(999999999) );
out.print( " + \"&radio_ctg_id=\" + ctgId;\n" +
           "                 });\n" +
           "\n" +
           "function CatDifferencesMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "CatDifferencesMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_DIFFERENCES_JS,\n" +
           "                 function() {\n" +
           "                     var ctgId = this.ctgExplorer.ctgId;\n" +
           "                     this.frame.location = \"");
// The differences item follows the same pattern, with the differences page URL.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_DIFFERENCES)) );
out.print( "?ctg_id=\" + ctgId +\n" +
           "                     \"&catalog_id=\" + ctgId + \"&ctg_version=\"+ ");
out.print( String.valueOf(999999999) );
out.print( " + \"&radio_ctg_id=\" + ctgId;\n" +
           "                 });\n" +
           "\n" +
           "function CatalogActivityMenuItem(ctgExplorer, frame)\n" +
           "{\n" +
           "    this.ctgExplorer = ctgExplorer;\n" +
           "    this.frame = frame;\n" +
           "\n" +
           "    // cant' mess with catalog attribs if no permission\n" +
           "    this.disabled = !ctgExplorer.isActionAllowed(null, CatalogExplorer.ACTION_EDIT_CATALOG_ATTRIBUTES);\n" +
           "}\n" +
           "\n" +
           "CatalogActivityMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_QUERY_CATALOG_ACTIVITY_JS,\n" +
           "                 function() {\n" +
           "                     this.frame.location = \"");
// CatalogActivityMenuItem reads ctgId from the explorer inside the URL expression itself, and
// sends sequence=1 instead of a version parameter.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_USER_DEFINED_LOGS)) );
out.print( "?ctg_id=\" + this.ctgExplorer.ctgId +\n" +
           "                     \"&catalog_id=\" + this.ctgExplorer.ctgId + \"&sequence=1\" ;\n" +
           "                 });\n" +
           "\n" +
           "function NewSpecMenuItem(specExplorer, frame)\n" +
           "{\n" +
           "    this.specExplorer = specExplorer;\n" +
           "    this.frame = frame;\n" +
           "}\n" +
           "\n" +
           "NewSpecMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_NEW_SPEC_JS,\n" +
           "                 function () {\n" +
           "                     this.frame.location = \"");
// NewSpecMenuItem sets no disabled value of its own. Its handler points the frame at the spec tree
// page with doit=new.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)) );
out.print( "?doit=new\";\n" +
           "                 });\n" +
           "\n" +
           "\n" +
           "function EditSpecMenuItem(specId, nodeId, frame)\n" +
           "{\n" +
           "    this.nodeId = nodeId;\n" +
           "    this.specId = specId;\n" +
           "    this.frame = frame;\n" +
           "}\n" +
           "\n" +
           "EditSpecMenuItem.prototype =\n" +
           "    new MenuItem(CATALOG_INFO_DELETE_JS,\n" +
           "                 function () {\n" +
           "                     this.invoke();\n" +
           "                 });\n" +
           "\n" +
           "EditSpecMenuItem.prototype.invoke =\n" +
           "    function () {\n" +
           "\tthis.frame.location = \"");
// EditSpecMenuItem's click handler delegates to invoke on the prototype, so invoke can also be
// called directly. It opens the spec tree detail with fromLeftPane=true and the stored node and
// spec ids.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SPEC_TREE)) );
out.print( "?doit=detail&fromLeftPane=true&nodeid=\"+this.nodeId+\"&specid=\" + this.specId;\n" +
           "    };\n" +
           "\n" +
           "\n" +
           "\n" +
           "//\n" +
           "//  Collaboration Area Wfl Step Entries menus\n" +
           "//\n" +
           "//\n" +
           "function ViewAllRecordsInStepMenuItem(caId, stepPathId, frame, sBackLink)\n" +
           "{\n" +
           "    this.caId = caId;\n" +
           "    this.stepPathId = stepPathId;\n" +
           "    this.frame = frame;\n" +
           "    this.sBackLink = sBackLink;\n" +
           "    this.text = GENERAL_INFO_VIEW_ALL_RECORDS_JS;\n" +
           "}\n" +
           "\n" +
           "ViewAllRecordsInStepMenuItem.prototype =\n" +
           "    new MenuItem(\"\",\n" +
           "                 function () {\n" +
           "                     this.invoke();\n" +
           "                 });\n" +
           "\n" +
           "ViewAllRecordsInStepMenuItem.prototype.invoke =\n" +
           "    function () {\n" +
           "        this.frame.location = \"");
// The four collaboration-area items differ only in text and edit_option, here
// VIEW_ALL_RECORDS_IN_STEP. Each prototype label is empty and each constructor sets this.text,
// which shadows it. sBackLink is appended as-is, so it must already be in a form that fits a query
// string.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)) );
out.print( "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_IN_STEP&sBackLink=\"+this.sBackLink;\n" +
           "    };\n" +
           "\n" +
           "function ViewAllMyRecordsMenuItem(caId, stepPathId, frame, sBackLink)\n" +
           "{\n" +
           "    this.caId = caId;\n" +
           "    this.stepPathId = stepPathId;\n" +
           "    this.frame = frame;\n" +
           "    this.sBackLink = sBackLink;\n" +
           "    this.text = GENERAL_INFO_VIEW_MY_RECORDS_JS;\n" +
           "}\n" +
           "\n" +
           "ViewAllMyRecordsMenuItem.prototype =\n" +
           "    new MenuItem(\"\",\n" +
           "                 function () {\n" +
           "                     this.invoke();\n" +
           "                 });\n" +
           "\n" +
           "ViewAllMyRecordsMenuItem.prototype.invoke =\n" +
           "    function () {\n" +
           "\tthis.frame.location = \"");
// Same pattern with edit_option VIEW_ALL_MY_RECORDS.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)) );
out.print( "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_MY_RECORDS&sBackLink=\"+this.sBackLink;\n" +
           "    };\n" +
           "\n" +
           "\n" +
           "function ViewAllRecordsNotYetReservedMenuItem(caId, stepPathId, frame, sBackLink)\n" +
           "{\n" +
           "    this.caId = caId;\n" +
           "    this.stepPathId = stepPathId;\n" +
           "    this.frame = frame;\n" +
           "    this.sBackLink = sBackLink;\n" +
           "    this.text = GENERAL_INFO_RECORDS_NOT_YET_RESERVED_JS;\n" +
           "}\n" +
           "\n" +
           "ViewAllRecordsNotYetReservedMenuItem.prototype =\n" +
           "    new MenuItem(\"\",\n" +
           "                 function () {\n" +
           "                     this.invoke();\n" +
           "                 });\n" +
           "\n" +
           "ViewAllRecordsNotYetReservedMenuItem.prototype.invoke =\n" +
           "    function () {\n" +
           "        this.frame.location = \"");
// Same pattern with edit_option VIEW_ALL_RECORDS_NOT_YET_RESERVED.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)) );
out.print( "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_NOT_YET_RESERVED&sBackLink=\"+this.sBackLink;\n" +
           "    };\n" +
           "\n" +
           "\n" +
           "\n" +
           "function ViewAllRecordsReservedByOthersMenuItem(caId, stepPathId, frame, sBackLink)\n" +
           "{\n" +
           "    this.caId = caId;\n" +
           "    this.stepPathId = stepPathId;\n" +
           "    this.frame = frame;\n" +
           "    this.sBackLink = sBackLink;\n" +
           "    this.text = GENERAL_INFO_ALL_RECORDS_RESERVED_JS;\n" +
           "}\n" +
           "\n" +
           "ViewAllRecordsReservedByOthersMenuItem.prototype =\n" +
           "    new MenuItem(\"\",\n" +
           "                 function () {\n" +
           "                     this.invoke();\n" +
           "                 });\n" +
           "\n" +
           "ViewAllRecordsReservedByOthersMenuItem.prototype.invoke =\n" +
           "    function () {\n" +
           "        this.frame.location = \"");
// Same pattern with edit_option VIEW_ALL_RECORDS_RESERVED_BY_OTHERS.
out.print( String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_WORKFLOW_STEP)) );
// BrowseInListViewMenuItem picks its text from the mode at construction: a fixed English string in
// LIST_VIEW, otherwise the CATALOG_INFO_BROWSE_IN_LIST_VIEW_JS constant. Its handler only calls
// toggleViewMode on the node's explorer. This is the last print; after it, control leaves the try
// normally.
out.print( "?doit=edit_col_area_items&fromLeftPane=false&ca_id=\"+this.caId+\"&wfl_step_id=\" + this.stepPathId+\"&edit_option=VIEW_ALL_RECORDS_RESERVED_BY_OTHERS&sBackLink=\"+this.sBackLink;\n" +
           "    };\n" +
           "\n" +
           "\n" +
           "function BrowseInListViewMenuItem(node)\n" +
           "{\n" +
           "    this.node = node;\n" +
           "    var isListView = node.getExplorer().mode == CatalogExplorer.LIST_VIEW;\n" +
           "\n" +
           "    if (isListView)\n" +
           "    {\n" +
           "        this.text = \"Browse In Tree View\";\n" +
           "    }\n" +
           "    else\n" +
           "    {\n" +
           "        this.text = CATALOG_INFO_BROWSE_IN_LIST_VIEW_JS;//\"Browse In List View\";\n" +
           "    }\n" +
           "}\n" +
           "\n" +
           "BrowseInListViewMenuItem.prototype =\n" +
           "    new MenuItem(\"\", function () {\n" +
           "        var n = this.node;\n" +
           "        var explorer = n.getExplorer();\n" +
           "        explorer.toggleViewMode();\n" +
           "    });\n" +
           "");
}catch(Throwable e){
 // unwind any body writers pushed since the page started
while(out != null && out != _originalOut)
	out = pageContext.popBody();
 ((PageContextImpl) pageContext).handlePageException(e);
}
}
}
