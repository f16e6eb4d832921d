/*
 * Two container kinds, CATALOG numbered 0 and CATEGORY_TREE numbered 1, with a lookup by database
 * name.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

public class ContainerTypeEnum extends Enum
{
    public static final ContainerTypeEnum CATALOG_ENUM = new ContainerTypeEnum(0, "CATALOG");
    public static final ContainerTypeEnum CATEGORY_TREE_ENUM = new ContainerTypeEnum(1, "CATEGORY_TREE");

    /**
     * The array must follow the two constants; declared above them, it would hold nulls.
     */
    private static final ContainerTypeEnum[] enums = {CATALOG_ENUM, CATEGORY_TREE_ENUM};

    private ContainerTypeEnum(int num, String db)
    {
        super(num, db);
    }

    /**
     * Names match exactly and case-sensitively; an unknown name or null gives null.
     */
    public static ContainerTypeEnum getEnumFromDbName(String db)
    {
        for (int i = 0; i < enums.length; i++)
        {
            if (enums[i].db.equals(db))
            {
                return enums[i];
            }
        }
        return null;
    }
}
