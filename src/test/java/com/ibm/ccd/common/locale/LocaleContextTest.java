/*
 * Checks that a locale without resources of its own reads the same text as a default
 * LocaleContext.
 */
package com.ibm.ccd.common.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import org.junit.Test;

public class LocaleContextTest
{
    @Test
    public void aLocaleWithoutItsOwnFileFallsBackToEnglish()
    {
        LocaleContext english = new LocaleContext();
        LocaleContext french = new LocaleContext();
        french.setLocale(Locale.FRANCE);
        String text = english.getText(ResourceList.GENERAL_INFO_TAB_SAVE_SUCCESS, null);
        // The text must be non-empty and differ from the bare key, so a lookup that only echoed
        // the key name fails here.
        assertTrue(text.length() > 0 && !text.equals("GENERAL_INFO_TAB_SAVE_SUCCESS"));
        assertEquals(text, french.getText(ResourceList.GENERAL_INFO_TAB_SAVE_SUCCESS, null));
    }
}
