package com.ibm.ccd.common.austinBeans;

/**
 * The catalog view a user has chosen; id -1 when it is not a stored view.
 */
public class CtgViewBean
{
    private int ctgViewId = -1;
    private String ctgViewName = "";

    public int getCtgViewId()
    {
        return ctgViewId;
    }

    public void setCtgViewId(int ctgViewId)
    {
        this.ctgViewId = ctgViewId;
    }

    public String getCtgViewName()
    {
        return ctgViewName;
    }

    public void setCtgViewName(String ctgViewName)
    {
        this.ctgViewName = ctgViewName;
    }

    public String getName()
    {
        return ctgViewName;
    }
}
