/*
 * Streams a fixed JavaScript source as the response body; the script defines handler objects and
 * factory functions for a catalog explorer, a category tree explorer and an organization explorer,
 * covering their context menus and the actions they open in the right frame. Before writing the
 * script, the service method makes sure the session holds an AustinContext under "ctx", creating
 * it at most once per session under a lock. The two staleness methods give the container the same
 * answer from an instance or statically. Any failure while writing unwinds nested body writers and
 * then goes to the page context's exception handling.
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

/**
 * Compiled page that emits the left pane explorer scripts (catalog, category
 * tree and organization explorers and their handlers).
 */
public final class __LeftPaneCatalogExplorer extends JspBase implements StaleIndicator {

  /**
   * Reports whether the page resource is stale by passing its path and the fixed lastModified
   * value to the StaleChecker taken from the servlet context; it returns exactly what
   * isResourceStale returns.
   */
  public boolean _isStale() {
    // The cast only succeeds when the servlet context also implements StaleChecker; otherwise a
    // ClassCastException leaves this method.
    final StaleChecker sc = (StaleChecker) getServletConfig().getServletContext();
    long lastModified = 1140551443000L;

    // Check if this JSP page itself is stale
    if ( sc.isResourceStale("/js/LeftPaneCatalogExplorer.jsp", lastModified, "7.0.2.0") ) {
      return true;
    }

    return false;
  }

  /**
   * Static twin of _isStale for callers that have a StaleChecker but no servlet instance; keep its
   * path and arguments identical to the instance method or the two answers can differ.
   */
  static public boolean _staticIsStale(final StaleChecker sc) {
    long lastModified = 1140551443000L;

    // Check if this JSP page itself is stale
    if ( sc.isResourceStale("/js/LeftPaneCatalogExplorer.jsp", lastModified, "7.0.2.0") ) {
      return true;
    }

    return false;
  }

  /**
   * Builds the page context, makes sure the session context exists, then prints the script in
   * order, so the client receives one continuous JavaScript text.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException
  {

    // Arguments are servlet, request, response, no error page URL, a session is needed, an 8192
    // character buffer and autoflush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the error path can tell whether pushed body writers are still on top of the page
    // writer.
    JspWriter originalOut = out;
    // Passing true creates a session when the request has none, which the "ctx" attribute below
    // requires.
    HttpSession session = request.getSession(true);

    // Catches every Throwable, including errors thrown by the prints, so partial output is handled
    // by the page context.
    try {
      out.print("// Acme Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure\n// restricted by GSA ADP Schedule Contract with Acme Corp.\n\n");

      // Create the session context once per session
      if ( (AustinContext) session.getAttribute("ctx") == null )
      {
        // Two concurrent requests in one session can both see a null attribute; the lock and the
        // second check let only the first of them store a new context.
        synchronized (session)
        {
          if ( (AustinContext) session.getAttribute("ctx") == null )
          {
            session.setAttribute("ctx", new AustinContext());
          }
        }
      }

      // These prints only emit blank lines, so the script text begins after several newlines.
      out.print("\n\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      out.print("\n");
      // ToggleTreeViewMenuItem starts checked when the explorer is in LIST_VIEW, and its action
      // flips the mode; editItem builds a loading message from the explorer's lowercase item name,
      // asks the explorer for the edit function, and shows any exception in an alert.
      out.print("\n\n\nfunction ToggleTreeViewMenuItem(ctgExplorer)\n{\n    this.ctgExplorer = ctgExplorer;\n    this.checked = (this.ctgExplorer.mode == CatalogExplorer.LIST_VIEW);\n}\n\nToggleTreeViewMenuItem.prototype = new CheckBoxMenuItem(CATEGORY_INFO_LIST_VIEW_JS,\n                                                        true,\n                                                        function () {\n                                                            this.ctgExplorer.toggleViewMode();\n                                                        });\n\nfunction LeftPaneCatalogExplorerHandlers()\n{\n}\n\nLeftPaneCatalogExplorerHandlers.prototype.editItem =\n    function (explorer, ctgId, itmId, ctrId, verId, catId, pk) {\n        try\n        {\n            var msg = GENERAL_INFO_TRIGO_LOADING_YOUR_JS + explorer.itemNameLowerCase + \".\";\n\n            var action = explorer.getEditItemFunction (ctgId, itmId, ctrId, verId, catId);\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(e);\n        }\n    };");
      // editCategory wraps the edit call in a function so it runs only when openInRightPane
      // invokes it, not when the handler is called.
      out.print("\n\nLeftPaneCatalogExplorerHandlers.prototype.editCategory =\n    function (explorer, ctrId, catId, verId) {\n        try\n        {\n            var msg = GENERAL_INFO_TRIGO_LOADING_CATEGORY_JS;\n            var action = function () {\n                ");
      // String.valueOf on a literal just inserts that fixed function name into the script; the
      // next prints add the form reference the same way.
      out.print(String.valueOf("editcategoryindataentryscreen_webaction"));
      out.print(" (document.");
      out.print(String.valueOf("editcategoryindataentryscreen_webaction_form"));
      // listItems forwards its five ids unchanged to the item list call, in the order catId,
      // ctgId, selId, ctrId, verId.
      out.print(",\n                          ctrId,\n                          catId,\n                          verId,\n                          '0');\n            };\n\n            openInRightPane(action, msg);\n        }\n        catch(e)\n        {\n            alert(\"Error in editCategory: \" + e);\n        }\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n      try{\n          var action = function () {\n                  ");
      out.print(String.valueOf("catitemlist_webaction"));
      out.print("(document.");
      out.print(String.valueOf("catitemlist_webaction_form"));
      // The catalog context menu passes the right frame to each menu item that needs a target
      // frame; the print splits mid-array, and consecutive prints simply concatenate, so split
      // points can move without changing the output.
      out.print(", catId, ctgId, selId, ctrId, verId);\n          };\n\n          openInRightPane(action);\n      }\n      catch(e){alert(e);}\n};\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCtxMenu =\n    function (ctgExplorer) {\n        var menuItems =\n        [\n        new ToggleTreeViewMenuItem(ctgExplorer),\n        new MenuSeparator(),\n        new RichSearchMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatalogActivityMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new EditCatalogViewsMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new MenuSeparator(),\n        new PreviewCatalogMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new CatDifferencesMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new FeedsMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n        new SyndicationMainMenuItem(ctgExplorer, getFrame(\"rightframe\")),\n ");
      // The text breaks inside identifiers here and in later prints; the words rejoin on output,
      // so any edit must keep the pieces adjacent.
      out.print("       new CatRollbackMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n        showMenu(menuItems);\n    };\n\n\n\nLeftPaneCatalogExplorerHandlers.prototype.showCategoryCtxMenu =\n    function(explorer, node) {\n        var catId = node.getObjId();\n\n        var menuItems = [\n        new AddItemMenuItem(explorer, node),\n        new AddCategoryMenuItem(explorer, node),\n        new MenuSeparator(),\n        new CutCategoryMenuItem(explorer, node),\n        new CopyCategoryMenuItem(node),\n        new PasteCategoryMenuItem(node),\n        new InsertCategoryMenuItem(node),\n        new RemoveCategoryMenuItem(node),\n        new DeleteCategoryMenuItem(node),\n        new MenuSeparator(),\n        new BrowseInListViewMenuItem(node),\n        new MenuSeparator(),\n        new RefreshCategoryMenuItem(node)\n        ];\n\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCountCtxMenu =\n    function (explorer, node) {\n        var menuItems = [new EditAllMenuItem(node, getFrame(\"rightframe\"))];\n        sh");
      // buildCheckoutMenu is static on the constructor, not on the prototype. With no
      // collaboration areas the Checkout item is disabled; with areas ["A","B"] it gets a submenu
      // of two items. Each item stores its own colAreaName and the callback reads
      // this.colAreaName, because a JavaScript var inside the loop would otherwise hold only the
      // last name. showItemCtxMenu puts Checkout and a separator first only in TREE_VIEW.
      out.print("owMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.buildCheckoutMenu = function (explorer, node) {\n    var checkoutMI = new MenuItem(\"Checkout\");\n    var colAreas = explorer.colAreas;\n    \n    var len = (colAreas ? colAreas.length : 0);\n    if (len > 0)\n    {\n\tvar checkoutMenu = new Menu();\n\tfor (var i = 0; i < len; i++)\n        {\n\t    var colAreaName = colAreas[i];\n\t    var caMenuItem = new MenuItem(colAreaName, function () {\n\t\texplorer.checkoutItem(node, this.colAreaName);\n\t    });\n\t    caMenuItem.colAreaName = colAreaName;\n\t    checkoutMenu.add(caMenuItem);\n\t}\n\tcheckoutMI.subMenu = checkoutMenu;\n    }\n    else\n    {\n\tcheckoutMI.disabled = true;\n    }\n\n    return checkoutMI;\n};\n\nLeftPaneCatalogExplorerHandlers.prototype.showItemCtxMenu =\n    function (explorer, node) {\t\n\tvar menuItems = [];\n\tif (explorer.mode == CatalogExplorer.TREE_VIEW)\n\t{\n\t    menuItems  = [LeftPaneCatalogExplorerHandlers.buildCheckoutMenu(explorer, node),\n\t\t\t  new MenuSeparator()];\n\t}\n\t\n\tmenuItems = menuItems.concat([new CutItem");
      // destroy expects a container property that the constructor does not set. A single shared
      // instance serves every catalog explorer, and Module.moduleId++ gives each new explorer a
      // distinct id before the handlers are attached.
      out.print("MenuItem(node),\n\t\t\t\t      new CopyItemMenuItem(node),\n\t\t\t\t      new InsertCategoryMenuItem(node),\n\t\t\t\t      new RemoveItemMenuItem(node),\n\t\t\t\t      new DeleteItemMenuItem(explorer, node)\n\t\t\t\t      ]);\n\t\n        showMenu(menuItems);\n    };\n\nLeftPaneCatalogExplorerHandlers.prototype.destroy =\n    function () {\n        this.container.remove();\n    };\n\n\nLeftPaneCatalogExplorerHandlers.instance = new LeftPaneCatalogExplorerHandlers();\n\nfunction LeftPaneCatalogExplorer()\n{\n}\n\nLeftPaneCatalogExplorer.newInstance =\n    function (name) {\n        var ctgExplorer = new CatalogExplorer();\n        ctgExplorer.init(Module.moduleId++, name);\n        ctgExplorer.setHandlers(LeftPaneCatalogExplorerHandlers.instance);\n        return ctgExplorer;\n    };\n\n\nfunction LeftPaneCategoryTreeExplorer()\n{\n}\n\nfunction LeftPaneCategoryTreeExplorerHandlers()\n{\n}\n\nLeftPaneCategoryTreeExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCtxMenu = function (ctgExplorer) {\n    ");
      // Setting the prototype to a new parent handler object makes the category tree handlers
      // inherit every catalog handler and override only the methods defined here; this menu has
      // just the view toggle and the tree attributes item.
      out.print("var menuItems = [new ToggleTreeViewMenuItem(ctgExplorer),\n                     new EditCategoryTreeAttributesMenuItem(ctgExplorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\nLeftPaneCategoryTreeExplorerHandlers.prototype.showCategoryCtxMenu = function(ctgExplorer, node) {\n    var catId = node.getObjId();\n    var menuItems = [new AddCategoryMenuItem(ctgExplorer, node, GENERAL_INFO_ADD_CATEGORY_JS),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(ctgExplorer, node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                    new BrowseInListViewMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n    showMenu(menuItems);\n};\n\n\nLef");
      // The organization handlers inherit from the catalog handlers the same way, and each factory
      // pairs its explorer type with its own shared handler instance.
      out.print("tPaneCategoryTreeExplorerHandlers.instance = new LeftPaneCategoryTreeExplorerHandlers();\n\nLeftPaneCategoryTreeExplorer.newInstance =\n    function (name) {\n        var ctrExplorer = new CategoryTreeExplorer();\n        ctrExplorer.init(Module.moduleId++, name);\n        ctrExplorer.setHandlers(LeftPaneCategoryTreeExplorerHandlers.instance);\n        return ctrExplorer;\n    };\n\n\nfunction LeftPaneOrganizationExplorer()\n{\n}\n\nfunction LeftPaneOrganizationExplorerHandlers()\n{\n}\n\nLeftPaneOrganizationExplorerHandlers.prototype = new LeftPaneCatalogExplorerHandlers();\n\n\n// Some different choices for orgs\nLeftPaneOrganizationExplorerHandlers.prototype.showCtxMenu = function (explorer) {\n    var menuItems = [new EditCatalogAttributesMenuItem(explorer, getFrame(\"rightframe\")),\n                     new EditCategoryTreeAttributesMenuItem(explorer, getFrame(\"rightframe\"))];\n    showMenu(menuItems);\n};\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.showCategoryCtxMenu = function(explorer, node) {\n    var catId = node.getObjId");
      // The item menu offers one status entry: SetUserActiveMenuItem when node.obj.isDisabled is
      // truthy, otherwise SetUserInactiveMenuItem.
      out.print("();\n    var menuItems = [new AddCategoryMenuItem(explorer, node, CATEGORY_INFO_ADD_ORGANIZATION_JS),\n                     new AddUserMenuItem(node),\n                     new MenuSeparator(),\n                     new CutCategoryMenuItem(explorer, node),\n                     new CopyCategoryMenuItem(node),\n                     new PasteCategoryMenuItem(node),\n                     //new InsertCategoryMenuItem(node),\n                     new RemoveCategoryMenuItem(node),\n                     new DeleteCategoryMenuItem(node),\n                     new MenuSeparator(),\n                     new RefreshCategoryMenuItem(node)];\n\n    showMenu(menuItems);\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCtxMenu = function (explorer, node) {\n    var menuItems = [ new CutItemMenuItem(node),\n                      new CopyItemMenuItem(node),\n                      new RemoveItemMenuItem(node)];\n    //new DeleteItemMenuItem(node));\n    if (node.obj.isDisabled)\n    {\n        menuItems.push(new SetUserActiveMenuItem(no");
      // Organization listItems passes a URL string instead of a function; for catId 5 and ctrId 2
      // the query is organization_id=5&organization_tree_id=2. The empty showItemCountCtxMenu
      // overrides the inherited one, so no menu appears for item counts.
      out.print("de));\n    }\n    else\n    {\n        menuItems.push(new SetUserInactiveMenuItem(node));\n    }\n\n    showMenu(menuItems);\n};\n\n\n\nLeftPaneOrganizationExplorerHandlers.prototype.listItems = function (explorer, catId, ctgId, selId, ctrId, verId) {\n    try{\n           var action = \"/administration/display_users.jsp?organization_id=\" + catId + \"&organization_tree_id=\" + ctrId;\n           openInRightPane(action);\n      }\n       catch(e){alert(e);}\n};\n\nLeftPaneOrganizationExplorerHandlers.prototype.showItemCountCtxMenu = function (explorer, node) {\n};\n\nLeftPaneOrganizationExplorerHandlers.instance = new LeftPaneOrganizationExplorerHandlers();\n\nLeftPaneOrganizationExplorer.newInstance =\n    function (name) {\n        var orgExplorer = new OrganizationExplorer();\n        orgExplorer.init(Module.moduleId++, name);\n        orgExplorer.setHandlers(LeftPaneOrganizationExplorerHandlers.instance);\n        return orgExplorer;\n    };\n");
    } catch (Throwable e) {
      // Unwind any nested body writers before reporting the error
      for (; out != null && out != originalOut; out = pageContext.popBody()) {}
      ((PageContextImpl) pageContext).handlePageException(e);
    }
  }
}
