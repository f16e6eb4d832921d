/*
 * Reads a colour scheme's first registry field as its separator image and renders it as an img
 * tag.
 */
package com.ibm.ccd.common.menu;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.menu.interfaces.IColorScheme;

/**
 * A colour scheme of the page registry data: COLOR_SCHEME_name=separator image.
 */
public class ColorScheme implements IColorScheme
{
    private String separatorImage;

    public ColorScheme(String name)
    {
        String[] entry = Tools.getRegistryEntry("COLOR_SCHEME_" + name);
        // An unknown scheme name falls back to COLOR_SCHEME_default, so that entry must exist or
        // this line throws a NullPointerException.
        separatorImage = entry == null ? Tools.getRegistryEntry("COLOR_SCHEME_default")[0] : entry[0];
    }

    public String getSeparatorImgTag(AustinContext ctx)
    {
        return "<img src='" + separatorImage + "' border=0>";
    }
}
