/*
 * Looks up a look's background and style sheet once, in the constructor, from the page registry.
 * It then renders the HTML pieces that frame pages: paragraph tables, a divider and a bottom row
 * showing the page title, all built from the two stored values.
 */
package com.ibm.ccd.common.context;

import com.ibm.ccd.common.menu.Tools;

/**
 * How pages are dressed: a look is named in the page registry data as
 * LOOK_name=background|style sheet; without a name the default_look setting is taken.
 */
public class Look
{
    private String bodyBackGround;
    private String styleSheet;

    public Look(String name)
    {
        // A null name gives the key "LOOK_null", which finds no entry unless one is registered
        // under it, so the default is taken.
        String[] entry = Tools.getRegistryEntry("LOOK_" + name);
        if (entry == null)
        {
            // The default look must itself be registered; if it is not, entry stays null and the
            // next line throws.
            name = com.ibm.ccd.common.util.Configuration.getValue("default_look", "classic");
            entry = Tools.getRegistryEntry("LOOK_" + name);
        }
        bodyBackGround = entry[0];
        styleSheet = entry[1];
    }

    public String getBodyBackGround()
    {
        return bodyBackGround;
    }

    public String getStyleSheet()
    {
        return "<link rel=stylesheet type=\"text/css\" href=\"" + styleSheet + "\">";
    }

    public String startParagraph(int page, String title, int width)
    {
        // A width of 0 or less leaves the width attribute out; a width of 400 adds " width=400".
        return "<table class='paragraph' border=0 cellspacing=0 cellpadding=3" + (width > 0 ? " width=" + width : "")
            + "><tr><td class='paragraphTitle'><b>" + title + "</b></td></tr><tr><td class='paragraphBody'>";
    }

    public String endParagraph()
    {
        return "</td></tr></table>";
    }

    public String getScroller(int page, com.ibm.ccd.common.util.ButtonList buttonList)
    {
        return "<hr size=1 noshade>";
    }

    public String displayBottomRow(int page)
    {
        return "<table width='100%' border=0 cellspacing=0 cellpadding=2 bgcolor='" + bodyBackGround
            + "'><tr><td class='bottomRow' align='right'>" + Tools.getPageEntry(page)[Tools.TITLE] + "</td></tr></table>";
    }
}
