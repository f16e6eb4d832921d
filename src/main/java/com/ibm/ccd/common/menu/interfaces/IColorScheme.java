/*
 * Gives a colour scheme's separator image as HTML markup for a page context.
 */
package com.ibm.ccd.common.menu.interfaces;

import com.ibm.ccd.common.context.AustinContext;

public interface IColorScheme
{
    String getSeparatorImgTag(AustinContext ctx);
}
