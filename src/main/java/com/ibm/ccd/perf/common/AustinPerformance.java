package com.ibm.ccd.perf.common;

import java.util.HashMap;

/**
 * How often each page was served and how long it took on the server, since the start.
 */
public class AustinPerformance
{
    private static HashMap statsByPage = new HashMap();

    public static synchronized void update(int page, long ms)
    {
        Integer key = new Integer(page);
        long[] stats = (long[]) statsByPage.get(key);
        if (stats == null)
        {
            stats = new long[2];
            statsByPage.put(key, stats);
        }
        stats[0]++;
        stats[1] += ms;
    }
}
