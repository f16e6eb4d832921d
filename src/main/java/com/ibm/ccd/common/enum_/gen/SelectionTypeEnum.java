/*
 * The only selection type, numbered 0 with database name STATIC; the private constructor stops
 * other values from being made.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

public class SelectionTypeEnum extends Enum
{
    public static final Enum STATICSELECTION_ENUM = new SelectionTypeEnum(0, "STATIC");

    private SelectionTypeEnum(int num, String db)
    {
        super(num, db);
    }
}
