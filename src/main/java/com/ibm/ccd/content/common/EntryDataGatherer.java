/*
 * Holds one shared constant, the default maximum number of item rows.
 */
package com.ibm.ccd.content.common;

public class EntryDataGatherer
{
    public static final int DEFAULT_MAX_ITEM_ROW_LIMIT = 1000;
}
