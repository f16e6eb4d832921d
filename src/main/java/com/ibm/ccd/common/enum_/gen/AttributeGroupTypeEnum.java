/*
 * The only attribute collection type, GENERAL, numbered 0; the private constructor stops other
 * values from being made.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

public class AttributeGroupTypeEnum extends Enum
{
    public static final Enum GENERAL_ENUM = new AttributeGroupTypeEnum(0, "GENERAL");

    private AttributeGroupTypeEnum(int num, String db)
    {
        super(num, db);
    }
}
