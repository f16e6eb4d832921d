package com.ibm.ccd.common.help;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Addresses of the help system's pages, which differ by locale.
 */
public class HelpTools
{
    public static String getURL(AustinContext ctx, int helpPage)
    {
        return ctx.getMessage(helpPage);
    }
}
