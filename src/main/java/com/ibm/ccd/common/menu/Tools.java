/*
 * Loads /pages.properties once into a static Properties and returns an entry split on '|'.
 * getPageEntry first resolves a page id to its key through LocaleContext.getName. The index
 * constants name the positions of a page entry's fields, while URL and title lookups are handed to
 * the context.
 */
package com.ibm.ccd.common.menu;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.LocaleContext;

/**
 * The page registry, read from pages.properties: PAGE_OBJ_name=url|title|add flag|austin-only
 * flag|menu, beside the menus (MENU_*), looks (LOOK_*) and colour schemes (COLOR_SCHEME_*).
 */
public class Tools
{
    public static final int URL = 0;
    public static final int TITLE = 1;
    public static final int ADD_FLAG = 2;
    public static final int AUSTIN_ONLY_FLAG = 3;
    public static final int MENU = 4;

    private static Properties registry = null;

    public static synchronized String[] getRegistryEntry(String key)
    {
        // Lazy load under the class lock; if reading fails the method throws, but registry is
        // already set, so later calls look up in an empty set instead of reloading.
        if (registry == null)
        {
            registry = new Properties();
            try
            {
                InputStream in = Tools.class.getResourceAsStream("/pages.properties");
                registry.load(in);
                in.close();
            }
            catch (IOException e)
            {
                throw new RuntimeException("cannot read pages.properties: " + e);
            }
        }
        String value = registry.getProperty(key);
        // A limit of -1 keeps trailing empty fields, so "a||" splits into three entries: "a", ""
        // and "".
        return value == null ? null : value.split("\\|", -1);
    }

    public static String[] getPageEntry(int page)
    {
        String name = LocaleContext.getName(page);
        // An id with no ResourceList field is looked up under the key "null".
        String[] entry = getRegistryEntry(String.valueOf(name));
        if (entry == null)
        {
            throw new IllegalArgumentException("page " + name + " is not in the page registry");
        }
        return entry;
    }

    public static String getURL(AustinContext ctx, int page)
    {
        return ctx.getPageURL(page);
    }

    public static String displayTitle(AustinContext ctx, int page)
    {
        return ctx.getPageTitle(page);
    }
}
