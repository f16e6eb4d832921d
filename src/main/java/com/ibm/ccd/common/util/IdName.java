package com.ibm.ccd.common.util;

/**
 * An id with its display name; two are equal when their ids are.
 */
public class IdName
{
    private int id;
    private String name;

    public IdName(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public boolean equals(Object o)
    {
        return o instanceof IdName && ((IdName) o).id == id;
    }

    public int hashCode()
    {
        return id;
    }

    public String toString()
    {
        return name;
    }
}
