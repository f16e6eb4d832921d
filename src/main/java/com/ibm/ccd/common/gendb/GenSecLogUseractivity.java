/*
 * Holds one activity log row: user, company, page and time, set by the constructor and read
 * through getters. GenSecLogUseractivityTable.insert writes it.
 */
package com.ibm.ccd.common.gendb;

import java.util.Date;

/**
 * A row of sec_log_useractivity: a page that a user was shown.
 */
public class GenSecLogUseractivity
{
    private int userId;
    private int companyId;
    private int page;
    /**
     * Kept as given; the insert turns it into a Timestamp through its millisecond value.
     */
    private Date time;

    public GenSecLogUseractivity(int userId, int companyId, int page, Date time)
    {
        this.userId = userId;
        this.companyId = companyId;
        this.page = page;
        this.time = time;
    }

    public int getUserId()
    {
        return userId;
    }

    public int getCompanyId()
    {
        return companyId;
    }

    public int getPage()
    {
        return page;
    }

    public Date getTime()
    {
        return time;
    }
}
