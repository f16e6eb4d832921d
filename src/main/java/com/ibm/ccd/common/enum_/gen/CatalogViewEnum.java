/*
 * Creates one value per name in dbNames, numbered by its position, and finds values by number or
 * by database name.
 */
package com.ibm.ccd.common.enum_.gen;

import com.ibm.ccd.common.enum_.Enum;

/**
 * The kinds of catalog view; a view holds one sub view of each kind.
 */
public class CatalogViewEnum extends Enum
{
    /**
     * A name's position is its number: ITEM_LOCATION at index 4 has num 4, so reordering changes
     * the numbers and the constants below.
     */
    public static final String[] dbNames = {"ITEM_EDIT", "ITEM_LIST", "ITEM_POPUP", "ITEM_BULK_EDIT", "ITEM_LOCATION",
        "ITEM_RICH_SEARCH", "CATEGORY_EDIT", "CATEGORY_BULK_EDIT", "CATEGORY_RICH_SEARCH"};

    private static final CatalogViewEnum[] enums = new CatalogViewEnum[dbNames.length];

    /**
     * This block must stay above the constants, since static initialisers run in textual order and
     * enums[0] would otherwise still be null.
     */
    static
    {
        for (int i = 0; i < dbNames.length; i++)
        {
            enums[i] = new CatalogViewEnum(i, dbNames[i]);
        }
    }

    public static final CatalogViewEnum ITEM_EDIT_ENUM = enums[0];
    public static final CatalogViewEnum ITEM_LOCATION_ENUM = enums[4];
    public static final CatalogViewEnum CATEGORY_EDIT_ENUM = enums[6];

    private CatalogViewEnum(int num, String db)
    {
        super(num, db);
    }

    /**
     * The array returned is the same one the lookups use, not a copy.
     */
    public static CatalogViewEnum[] getEnums()
    {
        return enums;
    }

    public static CatalogViewEnum getEnumFromIntValue(int num)
    {
        // A number outside 0 to 8 gives null rather than throwing.
        return num >= 0 && num < enums.length ? enums[num] : null;
    }

    public static CatalogViewEnum getEnumFromDbName(String db)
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
