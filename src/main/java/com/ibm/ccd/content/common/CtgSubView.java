package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enum_.gen.CatalogViewEnum;

/**
 * One sub view of a catalog view: its kind, and for location views the location.
 */
public class CtgSubView
{
    private CatalogViewEnum type;
    private int value;

    public CtgSubView(CatalogViewEnum type, int value)
    {
        this.type = type;
        this.value = value;
    }

    public CatalogViewEnum getType()
    {
        return type;
    }

    public int getValue()
    {
        return value;
    }
}
