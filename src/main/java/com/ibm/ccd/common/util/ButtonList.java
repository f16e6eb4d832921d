/*
 * Collects button markup in the order it is added and renders all of it as the cells of a one-row
 * HTML table when toString is called.
 */
package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * The buttons at the foot of a page, shown in one row.
 */
public class ButtonList
{
    private ArrayList buttons = new ArrayList();

    public void addButton(String button)
    {
        buttons.add(button);
    }

    public void addButton(com.ibm.ccd.common.context.AustinContext ctx, com.ibm.ccd.common.selectBeans.BackLink link)
    {
        String button = link.getBackButton();
        // A back link that gives no button adds nothing, so no empty cell appears in the row.
        if (button != null)
        {
            buttons.add(button);
        }
    }

    public String toString()
    {
        StringBuffer sb = new StringBuffer("<table border=0 cellspacing=0 cellpadding=2><tr>");
        for (int i = 0; i < buttons.size(); i++)
        {
            // Each button string is placed as it is, so it must already be HTML.
            sb.append("<td>").append(buttons.get(i)).append("</td>");
        }
        return sb.append("</tr></table>").toString();
    }
}
