/*
 * Wraps a byte stream as a buffered line reader that decodes with the configured charset,
 * Const.CHARSET_VALUE, instead of the platform default.
 */
package com.ibm.ccd.common.util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AustinReader extends BufferedReader
{
    public AustinReader(InputStream in) throws UnsupportedEncodingException
    {
        // Throws UnsupportedEncodingException when the configured charset name is unknown to the
        // JVM.
        super(new InputStreamReader(in, Const.CHARSET_VALUE));
    }
}
