package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.Enum;

/**
 * A user or role that performs a workflow step.
 */
public class WorkflowPerformer
{
    private int id;
    private String name;
    private Enum type;

    public WorkflowPerformer(AustinContext ctx, int id, String name, Enum type)
    {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
