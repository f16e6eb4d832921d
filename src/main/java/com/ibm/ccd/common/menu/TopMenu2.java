/*
 * Holds one MENU_ registry entry. getMainPageId turns the main page's name back into a
 * ResourceList id by reflection, and getParentMenu builds the parent menu anew from the registry
 * on each call.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * A menu of the page registry data: MENU_name=display name|main page|parent menu|colour scheme.
 */
public class TopMenu2
{
    private String name;
    private String mainPage;
    private String parentMenu;
    private String colorSchemeName;

    public TopMenu2(String key)
    {
        String[] entry = Tools.getRegistryEntry(key);
        if (entry == null)
        {
            throw new IllegalArgumentException("menu " + key + " is not in the page registry");
        }
        // The entry needs at least four fields; a shorter one throws
        // ArrayIndexOutOfBoundsException.
        name = entry[0];
        mainPage = entry[1];
        parentMenu = entry[2];
        colorSchemeName = entry[3];
    }

    public String getName()
    {
        return name;
    }

    public int getMainPageId()
    {
        try
        {
            // The field's int value is the page id; any failure, such as a missing or non-static
            // field, becomes IllegalArgumentException.
            return ResourceList.class.getField(mainPage).getInt(null);
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException("menu " + name + " names no page: " + mainPage);
        }
    }

    public String getMainPageName(AustinContext ctx)
    {
        return ctx.getPageTitle(getMainPageId());
    }

    public TopMenu2 getParentMenu()
    {
        // An empty parent field marks a top-level menu.
        return parentMenu.length() == 0 ? null : new TopMenu2(parentMenu);
    }

    public String getColorSchemeName()
    {
        return colorSchemeName;
    }
}
