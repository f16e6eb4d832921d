package com.ibm.ccd.common.austinBeans;

/**
 * The catalog a user has chosen; id -1 when none.
 */
public class CatalogBean
{
    private int ctgId = -1;
    private String ctgName = "";

    public int getCtgId()
    {
        return ctgId;
    }

    public String getCtgName()
    {
        return ctgName;
    }

    public void setCtg(int ctgId, String ctgName)
    {
        this.ctgId = ctgId;
        this.ctgName = ctgName;
    }
}
