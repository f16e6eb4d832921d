package com.ibm.ccd.common.util;

import java.util.NoSuchElementException;

/**
 * Splits text at a delimiter character. Unlike StringTokenizer it also returns the empty tokens
 * between two delimiters and after a trailing one, so lists split alike stay paired by position.
 * An empty text has no tokens.
 */
public class AustinTokenizer
{
    private String text;
    private char delimiter;
    private int pos;

    public AustinTokenizer(String text, char delimiter)
    {
        this.text = text == null ? "" : text;
        this.delimiter = delimiter;
        this.pos = this.text.length() == 0 ? -1 : 0;
    }

    public boolean hasMoreTokens()
    {
        return pos >= 0;
    }

    public String nextToken()
    {
        if (pos < 0)
        {
            throw new NoSuchElementException();
        }
        String token;
        int end = text.indexOf(delimiter, pos);
        if (end < 0)
        {
            token = text.substring(pos);
            pos = -1;
        }
        else
        {
            token = text.substring(pos, end);
            pos = end + 1;
        }
        return token;
    }
}
