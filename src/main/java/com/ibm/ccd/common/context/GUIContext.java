/*
 * Holds a user's screen state across requests: a URL to forward to later with its parameters, the
 * current Look and the current sub menu number. buildLook replaces the look by name, and
 * getColorScheme makes a new scheme on each call.
 */
package com.ibm.ccd.common.context;

import java.util.HashMap;

import com.ibm.ccd.common.menu.ColorScheme;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

/**
 * The user's screen state: the look, the current sub menu, and where to go after a login.
 */
public class GUIContext
{
    private String jspForwardURL = null;
    private HashMap jspForwardParams = new HashMap();
    private Look look = new Look(null);
    private int currentSubMenu;

    public void setJSPForwardURL(String url)
    {
        jspForwardURL = url;
        // A new URL clears the parameters gathered for the previous one, so parameters must be
        // added after this call.
        jspForwardParams.clear();
    }

    public String getJSPForwardURL()
    {
        return jspForwardURL;
    }

    public boolean isJSPForwardSet()
    {
        return jspForwardURL != null;
    }

    public HashMap getJSPForwardParams()
    {
        return jspForwardParams;
    }

    public void buildLook(String name)
    {
        look = new Look(name);
    }

    public Look getLook()
    {
        return look;
    }

    public void setCurrentSubMenu(int subMenu)
    {
        currentSubMenu = subMenu;
    }

    public IColorScheme getColorScheme(String name)
    {
        return new ColorScheme(name);
    }
}
