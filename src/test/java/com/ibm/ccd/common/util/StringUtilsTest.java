package com.ibm.ccd.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilsTest
{
    @Test
    public void escapeForJSKeepsATextOneStringLiteral()
    {
        assertEquals("say \\\"hi\\\" \\'there\\' C:\\\\dir\\nnext\\r\\tend\\u0001",
            StringUtils.escapeForJS("say \"hi\" 'there' C:\\dir\nnext\r\tend\u0001"));
        assertEquals("", StringUtils.escapeForJS(null));
    }

    @Test
    public void checkIntFallsBackOnMissingOrBadNumbers()
    {
        assertEquals(42, StringUtils.checkInt(" 42", 7));
        assertEquals(7, StringUtils.checkInt("4x", 7));
        assertEquals(7, StringUtils.checkInt(null, 7));
    }
}
