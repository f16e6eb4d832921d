package com.ibm.ccd.common.enum_;

/**
 * A value of one of the program's enumerations: its number and the name the database keeps.
 */
public class Enum
{
    public final int num;
    public final String db;

    protected Enum(int num, String db)
    {
        this.num = num;
        this.db = db;
    }

    public String toString()
    {
        return db;
    }
}
