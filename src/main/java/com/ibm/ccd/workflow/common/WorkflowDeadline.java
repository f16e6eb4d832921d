package com.ibm.ccd.workflow.common;

import java.util.Date;

import com.ibm.ccd.common.enum_.Enum;

/**
 * When a workflow step is due: a fixed date or a duration in milliseconds, or neither.
 */
public class WorkflowDeadline
{
    private Enum type;
    private Date date;
    private long duration;

    public WorkflowDeadline()
    {
    }

    public WorkflowDeadline(Enum type)
    {
        this.type = type;
    }

    public void setDate(Date date)
    {
        this.date = date;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }
}
