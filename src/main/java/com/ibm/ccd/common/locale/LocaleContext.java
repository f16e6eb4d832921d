/*
 * Resolves an id to a text. getName maps the value of a static int field of ResourceList to that
 * field's name. getTexts loads one Properties per locale string and caches it. getText looks the
 * name up and fills in {n} placeholders. Both caches are static and filled lazily under the class
 * lock, so all sessions share them, while each instance holds only its locale.
 */
package com.ibm.ccd.common.locale;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Properties;

/**
 * The session's locale, and the texts of the ResourceList constants in it: one properties file
 * a locale under /locales/, keyed by the constant's name; a locale without a file falls back to
 * en_US.
 */
public class LocaleContext
{
    public static final Locale DEFAULT_LOCALE = Locale.US;

    /**
     * Built once on first use; when two fields share a value, the one put last wins.
     */
    private static HashMap namesById = null;
    private static HashMap textsByLocale = new HashMap();

    private Locale locale = DEFAULT_LOCALE;

    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    public static synchronized String getName(int id)
    {
        if (namesById == null)
        {
            namesById = new HashMap();
            Field[] fields = ResourceList.class.getFields();
            for (int i = 0; i < fields.length; i++)
            {
                try
                {
                    if (Modifier.isStatic(fields[i].getModifiers()) && fields[i].getType() == int.class)
                    {
                        // getInt(null) reads the static field's value; an access error simply
                        // leaves that field out of the map.
                        namesById.put(new Integer(fields[i].getInt(null)), fields[i].getName());
                    }
                }
                catch (IllegalAccessException e)
                {
                }
            }
        }
        // An id that matches no field gives null.
        return (String) namesById.get(new Integer(id));
    }

    private static synchronized Properties getTexts(Locale locale)
    {
        String name = locale.toString();
        Properties texts = (Properties) textsByLocale.get(name);
        if (texts == null)
        {
            InputStream in = LocaleContext.class.getResourceAsStream("/locales/" + name + ".properties");
            if (in == null)
            {
                // A locale without a file takes en_US's own Properties object, which is then
                // cached under the locale's name as well. en_US without a file gets an empty set,
                // so the recursion stops there.
                texts = name.equals(DEFAULT_LOCALE.toString()) ? new Properties() : getTexts(DEFAULT_LOCALE);
            }
            else
            {
                texts = new Properties();
                try
                {
                    texts.load(in);
                    in.close();
                }
                catch (IOException e)
                {
                    throw new RuntimeException("cannot read texts of " + name + ": " + e);
                }
            }
            textsByLocale.put(name, texts);
        }
        return texts;
    }

    /**
     * The text of a ResourceList constant in this locale, with {0}, {1} ... replaced by args.
     */
    public String getText(int id, Object[] args)
    {
        String name = String.valueOf(getName(id));
        // Lookup order is this locale, then en_US, then the constant's name itself; an id with no
        // field is looked up as "null" through String.valueOf.
        String text = getTexts(locale).getProperty(name, getTexts(DEFAULT_LOCALE).getProperty(name, name));
        if (args == null || args.length == 0)
        {
            return text;
        }
        StringBuffer sb = new StringBuffer();
        int from = 0;
        int open;
        while ((open = text.indexOf('{', from)) >= 0)
        {
            int close = text.indexOf('}', open);
            // When a '{' has no closing '}' or checkInt yields a value outside 0..args.length-1,
            // the brace is copied literally and scanning resumes just after it; for example, "{0}
            // of {x}" with args ["5"] gives "5 of {x}" when checkInt returns -1 for "x".
            int arg = close < 0 ? -1 : com.ibm.ccd.common.util.StringUtils.checkInt(text.substring(open + 1, close), -1);
            if (arg < 0 || arg >= args.length)
            {
                sb.append(text.substring(from, open + 1));
                from = open + 1;
                continue;
            }
            // The placeholder is replaced by the string form of args[arg]; a null element appears
            // as "null".
            sb.append(text.substring(from, open)).append(args[arg]);
            from = close + 1;
        }
        return sb.append(text.substring(from)).toString();
    }
}
