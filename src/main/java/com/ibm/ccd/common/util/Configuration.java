package com.ibm.ccd.common.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The settings of the install, read from settings.properties on the class path. A system
 * property of the same name takes the place of the file's value.
 */
public class Configuration
{
    private static Properties settings = null;

    private static synchronized Properties getSettings()
    {
        if (settings == null)
        {
            settings = new Properties();
            InputStream in = Configuration.class.getResourceAsStream("/settings.properties");
            try
            {
                if (in != null)
                {
                    settings.load(in);
                    in.close();
                }
            }
            catch (IOException e)
            {
                throw new RuntimeException("cannot read settings.properties: " + e);
            }
        }
        return settings;
    }

    public static String getValue(String name)
    {
        return System.getProperty(name, getSettings().getProperty(name));
    }

    public static String getValue(String name, String defaultValue)
    {
        String value = getValue(name);
        return value == null ? defaultValue : value;
    }
}
