/*
 * Renders one HTML radio button with the given name and value, marked checked when asked; the
 * context is not kept.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

public class RadioInputCtrl
{
    private String name;
    private String value;
    private boolean checked;

    public RadioInputCtrl(AustinContext ctx, String name, String value, boolean checked)
    {
        this.name = name;
        this.value = value;
        this.checked = checked;
    }

    public String toString()
    {
        // The value is escaped so a quote in it cannot end the single-quoted attribute, e.g. it's
        // becomes it&#39;s; a null value gives value=''.
        return "<input type=radio name='" + name + "' value='" + StringUtils.escapeForHTML(value) + "'" + (checked ? " checked" : "") + ">";
    }
}
