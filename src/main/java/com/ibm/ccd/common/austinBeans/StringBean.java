package com.ibm.ccd.common.austinBeans;

/**
 * A name a user has typed; empty when none.
 */
public class StringBean
{
    private String name = "";

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
