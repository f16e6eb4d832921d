/*
 * Wraps an ArrayList of boxed Integers so callers add, find and remove ints without casting.
 */
package com.ibm.ccd.common.util;

import java.util.ArrayList;

/**
 * A list of int values.
 */
public class MultiTypeList
{
    private ArrayList values = new ArrayList();

    public void addInt(int value)
    {
        values.add(new Integer(value));
    }

    public int getInt(int index)
    {
        return ((Integer) values.get(index)).intValue();
    }

    public int indexOfInt(int value)
    {
        // Finds the first element equal in value, by Integer.equals; gives -1 when absent.
        return values.indexOf(new Integer(value));
    }

    /**
     * Removes by position, not by value: pass the index that indexOfInt returns.
     */
    public void removeInt(int index)
    {
        values.remove(index);
    }

    public boolean containsInt(int value)
    {
        return indexOfInt(value) >= 0;
    }

    public int size()
    {
        return values.size();
    }
}
