/*
 * Holds install-wide values read once from Configuration when the class loads, with defaults for
 * charset and top.
 */
package com.ibm.ccd.common.util;

import java.io.File;

public class Const
{
    public static final String CHARSET_VALUE = Configuration.getValue("charset", "UTF-8");

    public static final String SUPPORT_EMAIL_ADDRESS = Configuration.getValue("support_email_address");

    /**
     * Absolute path of the top setting, or of the working directory when unset, ending in the
     * platform separator so file names can be appended, e.g. top=/opt/app gives /opt/app/.
     */
    public static final String TOP = new File(Configuration.getValue("top", ".")).getAbsolutePath() + File.separator;
}
