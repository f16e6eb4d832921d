/*
 * Serves a block of JavaScript for attribute rendering. On each request it makes sure the session
 * holds one shared context object. It then writes fixed script text, spliced with localized
 * labels, image markup and page URLs that come from that context. The script defines a popup-menu
 * builder for attributes, menu item constructors whose prototypes carry those labels and URLs, and
 * a relationship-browse helper. Any throwable raised while writing is handed to the container's
 * page exception handling. The two staleness methods ask the container's stale checker about the
 * JSP resource at a fixed path.
 */
package jsp_servlet._ccd_rendering;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import weblogic.servlet.jsp.PageContextImpl;

public final class __renderingutils extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * Casts the servlet context to a StaleChecker and returns its answer for this resource path
     * with the two fixed stamps. The cast throws ClassCastException if the context does not
     * implement that interface.
     */
    public boolean _isStale() {
        final weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
        if (checker.isResourceStale("/ccd_rendering/renderingutils.jsp", 1140551438000L, "7.0.2.0"))
            return true;
        return false;
    }

    /**
     * Performs the same check as the instance method, but with a checker passed in, so the check
     * needs no servlet instance or config.
     */
    public static boolean _staticIsStale(final weblogic.servlet.jsp.StaleChecker checker) {
        if (checker.isResourceStale("/ccd_rendering/renderingutils.jsp", 1140551438000L, "7.0.2.0"))
            return true;
        return false;
    }

    /**
     * Writes the whole script in one pass. The context lookup must finish before the first
     * out.print that calls ctx, because every label and URL below comes from it.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        final PageContext pageContext;
        javax.servlet.http.HttpSession session = null;
        // With autoflush true, the standard JSP contract flushes the 8192-character buffer when it
        // fills, so a long script does not overflow it.
        final int bufferSize = 8192;
        JspWriter out = null;

        // The arguments are no error page URL, a session required, the buffer size above and
        // autoflush on.
        pageContext = JspFactory.getDefaultFactory().getPageContext(
                this, request, response,
                null, true, bufferSize, true);

        out = pageContext.getOut();
        // Keeps the page's top-level writer so the catch block can unwind back to it.
        final JspWriter writer = out; // Save for future use if diff than out
        // Passing true creates a session when none exists, so the session attribute lookup below
        // never sees a null session.
        session = request.getSession(true);

        try {

            out.print("// IBM Confidential\n// OCO Source Materials\n// 5724-I68.\n// (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved.\n// US Government Users Restricted Rights - Use, duplication or disclosure\n// restricted by GSA ADP Schedule Contract with IBM Corp.\n\n");
            out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n");
    out.print("\n\n");
    // one context per session, created on first use
    AustinContext ctx = null;

    // The first read takes no lock, so requests after the context exists pay no synchronization
    // cost.
    ctx = (AustinContext)session.getAttribute("ctx");

    if (ctx == null) {

      // Two concurrent requests in one session could both see null here; locking on the session
      // and reading again makes only one of them create and store the context.
      synchronized(session) {

        ctx = (AustinContext)session.getAttribute("ctx");

        if (ctx == null) {
          ctx = new AustinContext();
          session.setAttribute("ctx", ctx);
        }
      }
    }
    // In showMenu the help item is always pushed. When bURL is truthy, a separator and a
    // run-script item are pushed before it. The pushes for the path, source and reverse
    // inheritance items sit inside script comments, so those three types are defined but never
    // added here. The finished array is passed to showMenu.
    out.print("\n\nfunction AttrOptions()\n{\n}\n\nAttrOptions.showMenu =\nfunction(enID, enContID, enEntID, enEntVer, enInhID, enInhContID, bCat, bContainer, topWidget, exitWidget, uRL, helpSpell, helpURL, toPath, toSrc, toRev, toHelp, toSpell, bURL)\n{\n    var m = [];\n//    m.push(new InheritancePathMenuItem(enContID, uRL, toPath, getFrame(\"rightframe\")));\n//    m.push(new InheritanceMenuItem(enEntVer, enInhID, enInhContID, topWidget, exitWidget, bContainer, toSrc, getFrame(\"rightframe\")));\n//    m.push(new ReverseInheritanceMenuItem(enID, enContID, enEntID, bCat, toRev, getFrame(\"rightframe\")));\n    if (bURL)\n    {\n        m.push(new MenuSeparator());\n        m.push(new RunScriptMenuItem(bURL, getFrame(\"rightframe\")));\n    }\n//    m.push(new MenuSeparator());\n    m.push(new HelpLinkMenuItem(helpSpell, helpURL, toHelp, getFrame(\"rightframe\")));\n//    m.push(new MenuSeparator());\n    showMenu(m);\n};\n\n\nfunction InheritancePathMenuItem(enContID, uRL, toPath, frame)\n{\n    this.enContID = enContID;\n    this.uRL = uRL\n    this.toPath =");
            // Each item constructor sets disabled to the negation of its flag, so for example a
            // falsy toPath shows the inheritance-path entry greyed out.
            out.print(" toPath;\n    this.frame = frame;\n    this.disabled = !toPath;\n}\n\nInheritancePathMenuItem.prototype = new MenuItem(\"");
            // Menu labels are built as image markup, then a non-breaking space, then the localized
            // message, each printed between the double quotes of a script string literal. If the
            // context returns null, the toString call throws, and the catch block takes over.
            out.print(String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_DETAILS_POPUP,"absmiddle",0).toString()));
            out.print("\" + \"&nbsp;\" + \"");
            out.print(String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_DISPLAY_INHERIT_PATHS).toString()));
            out.print("\",\n                                                    function() {\n                                                        var enContID = this.enContID;\n                                                        var uRL = this.uRL;\n                                                        var base = \"");
            // On click, the inheritance-path page opens with catalog_id set to enContID and values
            // set to uRL appended to this base.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SHOW_INHERITANCE_PATHS)));
            out.print("\";\n                                                        openTrigoPopupWin(base + \"?catalog_id=\"+enContID+\"&values=\"+uRL, 430, 300, 50, 50);\n                                                    });\n\nfunction InheritanceMenuItem(enEntVer, enInhID, enInhContID, topWidget, exitWidget, bContainer, toSrc, frame)\n{\n    this.topWidget = topWidget;\n    this.enInhID = enInhID;\n    this.enEntVer = enEntVer;\n    this.enInhContID = enInhContID;\n    this.exitWidget = exitWidget;\n    this.bContainer = bContainer;\n    this.toSrc = toSrc;\n    this.frame = frame;\n    this.disabled = !toSrc;\n}\n\nInheritanceMenuItem.prototype = new MenuItem(\"");
            out.print(String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_DETAIL_INHERITANCE_CAT,"absmiddle",0).toString()));
            out.print("\"+ \"&nbsp;\" + \"");
            out.print(String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_SOURCE_OF_INHERITANCE).toString()));
            // bContainer chooses the target page. For example, with bContainer true, topWidget w1,
            // enInhID 5, enEntVer 2, enInhContID 9 and exitWidget x, the URL becomes
            // base?name=popup_item_w1&bStandAlone=true&doit=modify_item_in_data_entry&item_id=5&version_id=2&catalog_id=9&x=true.
            out.print("\",\n                                                    function() {\n                                                        topWidget = this.topWidget;\n                                                        enInhID = this.enInhID;\n                                                        enEntVer = this.enEntVer;\n                                                        enInhContID = this.enInhContID;\n                                                        exitWidget= this.exitWidget;\n                                                        bContainer = this.bContainer;\n                                                        var base = \"\";\n                                                        if (bContainer)\n                                                        {\n                                                            base = \"");
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_ITEM_DATA_ENTRY)));
            out.print("\";\n                                                            openTrigoPopupWin(base + \"?name=popup_item_\" + topWidget\n                                                                              + \"&bStandAlone=true\"\n                                                                              + \"&doit=modify_item_in_data_entry\"\n                                                                              + \"&item_id=\" + enInhID\n                                                                              + \"&version_id=\" + enEntVer\n                                                                              + \"&catalog_id=\" + enInhContID\n                                                                              + \"&\" + exitWidget + \"=true\", 768, 1024, 0, 0);\n                                                        }\n                                                        else\n                                                        {\n                                                            base = \"");
            // On the category branch the same values go into category_id, version_id and ctr_id,
            // with doit=view_category and a popup_category_ name prefix.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CATEGORY_DATA_ENTRY)));
            out.print("\";\n                                                            openTrigoPopupWin(base + \"?name=popup_category_\" + topWidget\n                                                                              + \"&bStandAlone=true\"\n                                                                              + \"&doit=view_category\"\n                                                                              + \"&category_id=\" + enInhID\n                                                                              + \"&version_id=\" + enEntVer\n                                                                              + \"&ctr_id=\" + enInhContID\n                                                                              + \"&\" + exitWidget + \"=true\", 768, 1024, 0, 0);\n                                                        }\n                                                    });\n\nfunction ReverseInheritanceMenuItem(enID, enContID, enEntID, bCat, toRev, frame)\n{\n    this.enContID = enContID;\n    this.enID = enID;\n    t");
            // This literal continues the word started at the end of the previous print, so the
            // combined output reads this.bCat.
            out.print("his.bCat = bCat;\n    this.enEntID = enEntID;\n    this.toRev = toRev;\n    this.frame = frame;\n    this.disabled = !toRev;\n}\n\nReverseInheritanceMenuItem.prototype = new MenuItem(\"");
            out.print(String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_INHERITANCE_DETAILS,"absmiddle",0).toString()));
            out.print("\" + \"&nbsp;\" + \"");
            out.print(String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_INHERITING_DATA).toString()));
            out.print("\",\n                                                    function() {\n                                                        var enContID = this.enContID;\n                                                        enID = this.enID;\n                                                        bCat = this.bCat;\n                                                        enEntID = this.enEntID;\n                                                        base = \"");
            // The reverse-inheritance URL sends entry_type=cat when bCat is truthy and itm
            // otherwise, alongside container_id, node_id and entry_id.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_SHOW_INHERITANCE_ENTRIES)));
            out.print("\"\n                                                        openTrigoPopupWin(base + \"?container_id=\" + enContID\n                                                                          + \"&node_id=\" + enID\n                                                                          + \"&entry_type=\" + (bCat ? \"cat\" : \"itm\")\n                                                                          + \"&entry_id=\" + enEntID, 430, 300, 50, 50);\n                                                    });\n\nfunction HelpLinkMenuItem(helpSpell, helpURL, toHelp, frame)\n{\n    this.helpURL = helpURL;\n    this.helpSpell = helpSpell;\n    this.toHelp = toHelp;\n    this.frame = frame;\n    this.disabled = !toHelp;\n    this.icon = \"");
            // The help item takes its icon from a bare image source rather than full image markup.
            // Its label is only the localized message, with no image prefix.
            out.print(String.valueOf(ctx.getImageSrc(ResourceList.RENDER_IMAGE_HELP_LINK)));
            out.print("\";\n}\n\nHelpLinkMenuItem.prototype = new MenuItem(\"");
            out.print(String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_HELP_ON_ATTRIBUTE).toString()));
            // The help click looks up popup_help_text_url by name and calls it with helpURL and
            // helpSpell coerced to strings.
            out.print("\",\n                                          function() {\n                                              var helpURL = this.helpURL;\n                                              var helpSpell = this.helpSpell;\n                                              getFunctionByName(\"popup_help_text_url\")(\"\"+helpURL+\"\", \"\"+helpSpell+\"\"); return false;\n                                          });\n\n\n\nfunction RunScriptMenuItem(bURL, frame)\n{\n    this.frame = frame;\n    this.disabled = !bURL;\n    this.text = \"");
            // The run-script label is stored per instance in this.text, not passed to MenuItem, so
            // the shared prototype below is built with an empty label.
            out.print(String.valueOf(ctx.getImageString(ResourceList.RENDER_IMAGE_DOC_REVIEW, "absmiddle", 0).toString()));
            out.print("\" + \"&nbsp;\" + \"");
            out.print(String.valueOf(ctx.getMessage(ResourceList.RENDER_INFO_DOC_REVIEW).toString()));
            // The click handler calls invoke, which points the item's frame at a fixed custom page
            // with a fixed script_name. relEdit reads the text of the selected catalog option and
            // opens a browse popup. Its onItemSelected callback writes the chosen key into the
            // input whose id is eleId.
            out.print("\";\n}\n\nRunScriptMenuItem.prototype = new MenuItem(\"\",\n                                            function () {\n                                                this.invoke();\n                                            });\n\nRunScriptMenuItem.prototype.invoke =\n    function () {\n        this.frame.location = \"/utils/custom_page.jsp?script_name=PDF Review\";\n    };\n\n\n// used from relationship browsing (see RelationshipWidget);\nfunction relEdit(id, eleId)\n{\n    var doc = document;\n\n    // the input field for the item key\n    var ele = doc.getElementById(eleId);\n\n    // define callback interface\n    var interface = new Object();\n    interface.onItemSelected = function (pk) {\n        ele.value = pk;\n    };\n\n    // get ctg name from catalog drop down\n    var selCtg = doc.getElementById(id);\n    var ctgName = selCtg.options[selCtg.selectedIndex].text;\n\n    var features = \"help:No; resizable: Yes; status: No;dialogHeight:350px;dialogWidth:300px;\";\n    var url = '");
            // The catalog name is appended as the ctgName query parameter to this browse-select
            // URL inside a single-quoted script string.
            out.print(String.valueOf(Tools.getURL(ctx, ResourceList.PAGE_OBJ_CAT_BROWSE_SELECT_POPUP)));
            out.print("?ctgName=' + ctgName;\n\n    openTrigoPopupWin(url, 400, 350, null, null, features, null, null, null, true, interface, true);\n}\n");
        } 
        catch( Throwable e ) 
        {
          // Pops any nested body writers until out is back to the saved page writer, so the error
          // is handled against the top-level output stream.
          while( out != null && out != writer ) {
            out = pageContext.popBody();
          }
          ((PageContextImpl)pageContext).handlePageException(e);
        }
    }
}
