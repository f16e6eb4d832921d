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

    /**
     * The name shown to a user: the words of the database name, capitalised.
     */
    public String toString(com.ibm.ccd.common.context.AustinContext ctx)
    {
        StringBuffer sb = new StringBuffer();
        String[] words = db.toLowerCase().split("_");
        for (int i = 0; i < words.length; i++)
        {
            if (i > 0)
            {
                sb.append(' ');
            }
            sb.append(Character.toUpperCase(words[i].charAt(0))).append(words[i].substring(1));
        }
        return sb.toString();
    }
}
