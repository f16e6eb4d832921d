package com.ibm.ccd.common.context;

/**
 * What the current request works on: the page being shown.
 */
public class LocalContext
{
    private int page;

    public void setPage(int page)
    {
        this.page = page;
    }
}
