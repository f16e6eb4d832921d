package com.ibm.ccd.common.util;

/**
 * Names the request thread after the page it runs, for the logs, while the page runs.
 */
public class FuzaoThread
{
    private static final ThreadLocal originalName = new ThreadLocal();

    public static void registerJSP(String jspName)
    {
        Thread thread = Thread.currentThread();
        if (originalName.get() == null)
        {
            originalName.set(thread.getName());
        }
        thread.setName(originalName.get() + " " + jspName);
    }

    public static void unregisterThread()
    {
        String name = (String) originalName.get();
        if (name != null)
        {
            Thread.currentThread().setName(name);
            originalName.set(null);
        }
    }
}
