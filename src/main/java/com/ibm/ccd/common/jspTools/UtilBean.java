/*
 * Static helpers that return fixed HTML, style or script snippets as strings for pages to embed;
 * none of them keeps any state.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Markup pieces that the pages share: messages, buttons, fonts.
 */
public class UtilBean
{
    public static String showError(AustinContext ctx, String message)
    {
        return "<table class='errorMessage' border=0 cellpadding=3><tr><td><font color='#cc0000'><b>" + message
            + "</b></font></td></tr></table>";
    }

    public static String showResult(AustinContext ctx, String message)
    {
        return "<table class='resultMessage' border=0 cellpadding=3><tr><td><b>" + message + "</b></td></tr></table>";
    }

    /**
     * A button that submits the form of that name; face is the button's markup, shown as an
     * image button or, when imageButton is false, as a plain link.
     */
    public static String getSubmitButton(AustinContext ctx, String face, String formName, boolean imageButton)
    {
        // The form name is spliced into a script that submits document.<formName>, and returning
        // false keeps the '#' link from navigating; for example, formName "f" gives
        // onclick='document.f.submit(); return false'.
        return getSubmitButtonJS(ctx, face, "onclick='document." + formName + ".submit(); return false'", imageButton);
    }

    public static String getSubmitButtonJS(AustinContext ctx, String face, String js, boolean imageButton)
    {
        // Both variants render a link to '#'; imageButton only adds the imageButton CSS class, and
        // the js text goes in as a raw attribute.
        return "<a href='#'" + (imageButton ? " class='imageButton'" : "") + " " + js + ">" + face + "</a>";
    }

    public static String getSubmitButtonJS(AustinContext ctx, String face, String label, String js, boolean imageButton)
    {
        // The label becomes the link's title tooltip and is escaped for HTML because it sits
        // inside a single-quoted attribute.
        return "<a href='#' title='" + com.ibm.ccd.common.util.StringUtils.escapeForHTML(label) + "'"
            + (imageButton ? " class='imageButton'" : "") + " " + js + ">" + face + "</a>";
    }

    public static String getHeadFont()
    {
        return "<style>\nbody, td, input, select { font-family: Verdana, Arial, Helvetica, sans-serif; font-size: 11px; }\n</style>";
    }

    public static String getAppFont(AustinContext ctx)
    {
        return "<style>\n.appFont { font-family: Verdana, Arial, Helvetica, sans-serif; font-size: 11px; color: #111111; }\n</style>";
    }

    public static String getToolbarPos(AustinContext ctx)
    {
        return "<script>var toolbarPos = \"top\";</script>";
    }
}
