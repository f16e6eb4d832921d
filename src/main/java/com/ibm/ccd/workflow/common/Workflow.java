package com.ibm.ccd.workflow.common;

import java.util.ArrayList;

import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * A workflow and its steps.
 */
public class Workflow implements IWorkflow
{
    private int id;
    private String name;
    private String containerType;
    private ArrayList steps = new ArrayList();

    public Workflow(int id, String name, String containerType)
    {
        this.id = id;
        this.name = name;
        this.containerType = containerType;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getContainerType()
    {
        return containerType;
    }

    void add(IWorkflowStep step)
    {
        steps.add(step);
    }

    public IWorkflowStep getStep(String name)
    {
        for (int i = 0; i < steps.size(); i++)
        {
            if (((IWorkflowStep) steps.get(i)).getName().equals(name))
            {
                return (IWorkflowStep) steps.get(i);
            }
        }
        return null;
    }
}
