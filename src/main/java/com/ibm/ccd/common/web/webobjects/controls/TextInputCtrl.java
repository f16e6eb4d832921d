/*
 * Renders one HTML text input with a prefilled value and a width of size characters; the context
 * is not kept.
 */
package com.ibm.ccd.common.web.webobjects.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

public class TextInputCtrl
{
    private String name;
    private String value;
    private int size;

    public TextInputCtrl(AustinContext ctx, String name, String value, int size)
    {
        this.name = name;
        this.value = value;
        this.size = size;
    }

    public String toString()
    {
        // A null value renders as an empty field, because escapeForHTML gives "" for null; quotes
        // in the value are escaped.
        return "<input type=text name='" + name + "' value='" + StringUtils.escapeForHTML(value) + "' size=" + size + ">";
    }
}
