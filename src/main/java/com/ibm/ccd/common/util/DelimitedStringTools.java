/*
 * Parses delimited text into a MultiTypeList of ints and joins such a list back into text; joining
 * the parse of "3,7" with "," gives "3,7" again.
 */
package com.ibm.ccd.common.util;

/**
 * Converts between delimited text such as "3,7" and lists of ints.
 */
public class DelimitedStringTools
{
    public static MultiTypeList delimStringToIntArrayList(String text, String delimiter)
    {
        MultiTypeList list = new MultiTypeList();
        // Null or empty text gives an empty list, never null.
        if (text == null || text.length() == 0)
        {
            return list;
        }
        int start = 0;
        // The <= bound lets the piece after a trailing delimiter be read; it is empty and skipped,
        // and the missing delimiter then ends the loop.
        while (start <= text.length())
        {
            // With a null or empty delimiter the whole text is one piece.
            int end = (delimiter == null || delimiter.length() == 0) ? -1 : text.indexOf(delimiter, start);
            String piece = end < 0 ? text.substring(start) : text.substring(start, end);
            piece = piece.trim();
            // Blank pieces and pieces that are not integers are dropped without error, so "3,,x,
            // 7" gives [3, 7].
            if (piece.length() > 0)
            {
                try
                {
                    list.addInt(Integer.parseInt(piece));
                }
                catch (NumberFormatException e)
                {
                }
            }
            if (end < 0)
            {
                break;
            }
            // Stepping by the delimiter's length lets delimiters of several characters work, e.g.
            // "3::7" with "::".
            start = end + delimiter.length();
        }
        return list;
    }

    public static String arrayListToDelim(MultiTypeList list, String delimiter)
    {
        StringBuffer sb = new StringBuffer();
        if (list == null)
        {
            return "";
        }
        for (int i = 0; i < list.size(); i++)
        {
            // A null delimiter joins the numbers with nothing between them, so [3, 7] gives "37".
            if (i > 0 && delimiter != null)
            {
                sb.append(delimiter);
            }
            sb.append(list.getInt(i));
        }
        return sb.toString();
    }
}
