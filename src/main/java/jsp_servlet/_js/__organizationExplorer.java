/*
 * Serves a fixed block of browser JavaScript that specialises the catalog explorer for
 * organizations and users. It defines OrganizationExplorer, OrganizationExplorerSearch and
 * OrganizationExplorerConf, each inheriting through a prototype object built from the matching
 * CatalogExplorer type, and overrides their titles, permissions, search fields and the round trip
 * that activates or deactivates a user. Before writing the script, _jspService makes sure the
 * session holds a context object under "ctx", creating it at most once per session. The two
 * staleness methods let the container ask whether the resource at /js/organizationExplorer.jsp is
 * stale against the stored timestamp and version string, and any failure while writing goes to the
 * container's page exception handler.
 */
package jsp_servlet._js;

public final class __organizationExplorer extends weblogic.servlet.jsp.JspBase  implements weblogic.servlet.jsp.StaleIndicator{

   /**
    * Casts the servlet context to the container's staleness checker, so it throws
    * ClassCastException if the context does not implement that interface; it returns true only
    * when the checker reports the resource stale for the stored timestamp and version string.
    */
   public boolean _isStale() {
      weblogic.servlet.jsp.StaleChecker s = 
        (weblogic.servlet.jsp.StaleChecker) getServletConfig().getServletContext();

      if (s.isResourceStale("/js/organizationExplorer.jsp", 1140551444000L, "7.0.2.0"))
         return true;
      return false;
   }
   /**
    * Runs the same check as _isStale, but against a checker passed in, so it can be called without
    * an instance of this class.
    */
   public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker s) {

      if (s.isResourceStale("/js/organizationExplorer.jsp", 1140551444000L, "7.0.2.0"))
         return true;
      return false;
   }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException{

    // * Basic JSP init stuff. *
        // Page context with an 8192-byte buffer, autoflush on and a session attached.
        final javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,  null, true, 8192, true);
        javax.servlet.jsp.JspWriter out = pageContext.getOut();
        // Remembers the page-level writer so the catch block can unwind any nested body writers
        // back to exactly this one.
        final javax.servlet.jsp.JspWriter __pagePostEvalOut = out;
        // Creates a session when the request has none, so the ctx lookup below always has a
        // session to read and to lock on.
        final javax.servlet.http.HttpSession session = request.getSession(true);
        try {
        // Everything printed from here on is sent as the script body; these header lines are
        // JavaScript comments and do nothing in the browser.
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
                      // The second read under the session lock matters: two concurrent first
                      // requests on one session can both see null above, and rechecking inside the
                      // lock stops the later one from replacing the context the earlier one
                      // stored.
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
            out.print("function OrganizationExplorer()\n");
            out.print("{\n");
            out.print("}\n");
            out.print("\n");
            // Assigning new CatalogExplorer() runs that constructor while this script loads, so
            // CatalogExplorer must already be defined in the page; every OrganizationExplorer then
            // shares that one object as its prototype, and the fields below override its defaults.
            out.print("OrganizationExplorer.prototype = new CatalogExplorer();\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.catalog_type = \"ORGANIZATION\";  // either CATALOG or ORGANIZATION from CatalogTypeEnum\n");
            // module_url already carries a query string, which is why setUserActive appends its
            // own parameters starting with '&'.
            out.print("OrganizationExplorer.prototype.module_url = \"/ccd_content/catalogExplorerServer.jsp?catalogType=ORGANIZATION\";  // either CatalogExplorer or OrganizationExplorer\n");
            out.print("OrganizationExplorer.prototype.itemNameLowerCase = \"user\";\n");
            // Module.ORGANIZATION_EXPLORER, like the GENERAL_INFO_ constants below, is read when
            // the script loads, so those globals must exist before it runs.
            out.print("OrganizationExplorer.prototype.type = Module.ORGANIZATION_EXPLORER;\n");
            out.print("OrganizationExplorer.prototype.categoryNameLowerCase = \"organization\";\n");
            out.print("\n");
            out.print("\n");
            out.print("function OrganizationExplorerSearch()\n");
            out.print("{\n");
            out.print("}\n");
            out.print("\n");
            out.print("OrganizationExplorerSearch.prototype = new CatalogExplorerSearch();\n");
            // The web action name is written as a quoted JavaScript string literal between these
            // two surrounding prints.
            out.print("OrganizationExplorerSearch.prototype.modifyItemWebaction = \"");
            out.print("modifyuserindataentryscreen_webaction");
            out.print("\";\n");
            out.print("OrganizationExplorerSearch.prototype.categoryObjectName = GENERAL_INFO_ORGANIZATIONS_JS;\n");
            out.print("OrganizationExplorerSearch.prototype.itemObjectName = GENERAL_INFO_USERS_JS;\n");
            out.print("\n");
            out.print("OrganizationExplorerSearch.prototype.itemSearchLabel = GENERAL_INFO_USER_SEARCH_JS;\n");
            out.print("\n");
            out.print("\n");
            // Order matters: baseInit runs first, then search and conf are created and each is
            // handed this explorer through init and start_up.
            out.print(" OrganizationExplorer.prototype.init =\n");
            out.print("     function(id, ctgName)\n");
            out.print(" {\n");
            out.print("     this.baseInit(id, ctgName);\n");
            out.print("     this.search = new OrganizationExplorerSearch();\n");
            out.print("     this.search.init(this);\n");
            out.print("     this.conf = new OrganizationExplorerConf();\n");
            out.print("     this.conf.start_up(this);\n");
            out.print(" }\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.getEditItemFunction =\n");
            out.print("       function (ctgId, itmId, ctrId, verId, catId) {\n");
            out.print("            var action = function () {\n");
            out.print("                ");
            // Emits a call to the global function with this name, passing document.<form name>,
            // then ctgId, itmId, verId, ctrId, the string '0' and catId in that order; the
            // returned closure defers the call until it is invoked.
            out.print( String.valueOf("modifyuserindataentryscreen_webaction"));
            out.print("\n");
            out.print("                ( document.");
            out.print( String.valueOf("modifyuserindataentryscreen_webaction_form"));
            out.print(" ,\n");
            out.print("                  ctgId, itmId, verId, ctrId, '0', catId); };\n");
            out.print("            return action;\n");
            out.print("       }\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.isActionModifyItemsAllowed =\n");
            out.print("    function (node) {\n");
            // This check and the delete and add checks below ignore node and return the matching
            // flag from this.security as it is.
            out.print("       actionAllowed =  this.security.modifyUsers;\n");
            out.print("       return actionAllowed;\n");
            out.print("    }\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.isActionDeleteItemsAllowed =\n");
            out.print("    function (node) {\n");
            out.print("      actionAllowed =  this.security.deleteUsers;\n");
            out.print("       return actionAllowed;\n");
            out.print("    }\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.isActionAddItemsAllowed =\n");
            out.print("    function (node) {\n");
            out.print("      actionAllowed =  this.security.addUsers;\n");
            out.print("      //alert(\"OrganizationExplorer.prototype.isActionAddItemsAllowed = \" + actionAllowed);\n");
            out.print("      return actionAllowed;\n");
            out.print("    }\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.isActionRecategorizeItemsAllowed =\n");
            out.print("    function (node) {\n");
            // A non-leaf node in a tree marked isUsersOnlyOnLeaves gives false at once. Otherwise
            // the result is this.security.recategorizeUsers only when verId equals
            // CONST_MAX_VERSION and the parent's dbId is not the unassigned category; every other
            // case gives false. node.parent.dbId is read, so a node reaching that test needs a
            // parent.
            out.print("         if(!node.isLeaf() && this.tree.isUsersOnlyOnLeaves)\n");
            out.print("         {\n");
            out.print("            return false;\n");
            out.print("         }\n");
            out.print("\n");
            out.print("         if(this.verId == CONST_MAX_VERSION\n");
            out.print("               && node.parent.dbId != CatalogExplorer.UNASSIGNED_CATEGORY_ID)     // can't recategorize unassigned USERS\n");
            out.print("         {\n");
            out.print("           return this.security.recategorizeUsers;\n");
            out.print("         }\n");
            out.print("         else\n");
            out.print("         {\n");
            out.print("             return false;\n");
            out.print("         }\n");
            out.print("    }\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.getTitle =\n");
            out.print("    function () {\n");
            // With ctgName "Sales" the title is the GENERAL_INFO_ORGANIZATION_JS text followed by
            // " [Sales]"; the leading empty string forces string concatenation.
            out.print("        return \"\" + GENERAL_INFO_ORGANIZATION_JS + \" [\" + this.ctgName + \"]\";\n");
            out.print("    };\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.getMoniker =\n");
            out.print("    function () {\n");
            // With ctgName "Sales" this yields "OrganizationExplorer::Sales".
            out.print("        return \"OrganizationExplorer::\" + this.ctgName;\n");
            out.print("    };\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.setUserActive=\n");
            out.print("    function(userId, catId, active){\n");
            // Nothing happens unless checkLock() returns a truthy value.
            out.print("        if(this.checkLock())\n");
            out.print("        {\n");
            // active is expected to be "Y" or "N"; any value other than "Y" is worded as inactive
            // in the dialog message.
            out.print("            var msg = encode_utf8(\"Setting user to \" + (active == \"Y\" ? \"active\" : \"inactive\"));\n");
            out.print("            this.modal = window.showModelessDialog(\"/utils/delete.jsp?msg=\"+msg,\"\",\"status:no;help:no;dialogWidth:350px;dialogHeight:170px\");\n");
            // Navigating the frame named by SERVER_NAME sends the request. For userId 42, catId 7
            // and active "N", module_url is followed by &doit=SET_USER_ACTIVE&, the query string,
            // then &itemId=42&catId=7&active=N. The dialog opened above stays up until
            // onSetUserActive closes it.
            out.print("            window.frames[this.SERVER_NAME].location = this.module_url + \"&doit=SET_USER_ACTIVE&\" + this.getQueryString() + \"&itemId=\" + userId + \"&catId=\" + catId + \"&active=\"+active;\n");
            out.print("        }\n");
            out.print("    };\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.onSetUserActive =\n");
            out.print("    function(itmId, itmParentId, active, errMsg) {\n");
            out.print("        try\n");
            out.print("        {\n");
            // The user node is changed only when errorOccurred reports no error: isDisabled
            // becomes true for "N" and false for any other value, then the node is rendered again.
            out.print("            if(!this.errorOccurred(errMsg))\n");
            out.print("            {\n");
            out.print("                var parent = this.treeModel.getCategory(itmParentId);\n");
            out.print("                var user = this.treeModel.getItem(itmId);\n");
            out.print("                user.isDisabled = (active==\"N\");\n");
            out.print("                this.treeModel.renderNodes(user);\n");
            out.print("            }\n");
            out.print("        }\n");
            out.print("        finally\n");
            out.print("        {\n");
            // Closes the dialog from setUserActive on success, on a reported error and on a thrown
            // exception alike, and clears the reference so a later pass skips the close.
            out.print("            if(this.modal) { this.modal.close(); this.modal = null;}\n");
            out.print("        }\n");
            out.print("    };\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorer.prototype.newTreeSpecial =\n");
            out.print("    function () {\n");
            // Makes the tree build its nodes as OrgNode; that name is looked up only when this
            // method runs, so OrgNode need not exist when this script loads.
            out.print("        this.tree.Node = OrgNode;\n");
            out.print("}\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorerSearch.prototype.isCategorySearch =\n");
            out.print("    function() {\n");
            // A category search is one whose chosen search control is the category-id column.
            out.print("       return (this.searchSelectName==this.SEARCH_COLUMNS_CATEGORY_ID);\n");
            out.print("       }\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorerSearch.prototype.getSearchColumns =\n");
            out.print("    function() {\n");
            out.print("    if (this.isCategorySearch())\n");
            out.print("    {\n");
            // Returns the value of the option selected in the element whose id is
            // searchSelectName; any other kind of search gives an empty column list.
            out.print("      return getSelectedValue(document.getElementById(this.searchSelectName)).value;\n");
            out.print("    }\n");
            out.print("    else\n");
            out.print("    {\n");
            out.print("      return \"\";\n");
            out.print("    }\n");
            out.print(" }\n");
            out.print("\n");
            out.print("OrganizationExplorerSearch.prototype.getRowWithColumnsToSearchOnForItem =\n");
            out.print("    function() {\n");
            out.print("        var searchFormName = \"search_form_\" +this.explorer.id;\n");
            // Returns markup for an empty, visible div with id SEARCH_FIELDS_ITEM_ELT_ID, so item
            // searches offer no extra column fields.
            out.print("        return  \"\\n\" + \"                <div id='\" + this.SEARCH_FIELDS_ITEM_ELT_ID + \"' style='display: block' > \"\n");
            out.print("        + \"\\n\" + \"                </div> \";\n");
            out.print("    }\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("\n");
            out.print("function OrganizationExplorerConf()\n");
            out.print("{\n");
            out.print("}\n");
            out.print("\n");
            out.print("\n");
            out.print("OrganizationExplorerConf.prototype = new CatalogExplorerConf();\n");
            out.print("\n");
            // The organization variant keeps no selection state, and the two show methods below
            // return false to hide the item selection and the category tree drop-down.
            out.print("OrganizationExplorerConf.prototype.initSelection =\n");
            out.print("    function(selections) {\n");
            out.print("    };\n");
            out.print("\n");
            out.print("OrganizationExplorerConf.prototype.showItemSelection =\n");
            out.print("    function() {\n");
            out.print("    return false;\n");
            out.print("    }\n");
            out.print("\n");
            out.print("OrganizationExplorerConf.prototype.showCategoryTreeDropDown =\n");
            out.print("    function() {\n");
            out.print("    return false;\n");
            out.print("    }\n");
            out.print("\n");
            // The category search context menu offers a single entry, an AddCategoryMenuItem for
            // this explorer and catId labelled "Add Organization".
            out.print("OrganizationExplorer.prototype.showCatSearchCtxMenu = function (catId) {\n");
            out.print("    showMenu([new AddCategoryMenuItem(this, catId, \"Add Organization\")]);\n");
            out.print("};\n");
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
        out.print("\n");
        out.print("\n");
        out.print("\n");
        } catch ( java.lang.Throwable __ee  ) {
                // unwind any nested body writers back to the page writer
                while (out != null && out != __pagePostEvalOut) {
                    // popBody returns the enclosing writer each time, so the loop stops at the
                    // page writer saved before the try. With autoflush on, output past the
                    // 8192-byte buffer may already have reached the client before the failure.
                    out = pageContext.popBody();
                }
            // report the exception
            ((weblogic.servlet.jsp.PageContextImpl) pageContext).handlePageException(__ee);
        }
    }
}
