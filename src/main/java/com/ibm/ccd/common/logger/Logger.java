/*
 * Thin wrapper over java.util.logging: each getLogger call wraps the JDK logger of that name,
 * debug maps to FINE, info to INFO and error to SEVERE.
 */
package com.ibm.ccd.common.logger;

import java.util.logging.Level;

public class Logger
{
    private java.util.logging.Logger logger;

    private Logger(String name)
    {
        logger = java.util.logging.Logger.getLogger(name);
    }

    public static Logger getLogger(String name)
    {
        return new Logger(name);
    }

    public void debug(String message)
    {
        logger.fine(message);
    }

    public void debug(String message, Throwable t)
    {
        logger.log(Level.FINE, message, t);
    }

    public void info(String message)
    {
        logger.info(message);
    }

    public void error(String message)
    {
        logger.severe(message);
    }

    public void error(Throwable t)
    {
        // Without a message, the throwable's toString becomes the log message, or "null" when t is
        // null.
        logger.log(Level.SEVERE, String.valueOf(t), t);
    }

    public void error(String message, Throwable t)
    {
        logger.log(Level.SEVERE, message, t);
    }
}
