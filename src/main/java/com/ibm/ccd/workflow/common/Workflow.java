/*
 * Holds a workflow's id, name and container type, with its steps in one list. WorkflowMgr fills
 * the list through the package-private add while loading, addStep appends a new step with id -1,
 * and getStep searches the list by name.
 */
package com.ibm.ccd.workflow.common;

import java.util.ArrayList;
import java.util.Set;

import com.ibm.ccd.common.enum_.Enum;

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
    /**
     * Insertion order is kept, and step names are not checked for uniqueness.
     */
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

    /**
     * Adds a step, not yet stored, to this workflow.
     */
    public IWorkflowStep addStep(String name, String description, Enum type, ArrayList performers, Set exitValues,
        WorkflowDeadline deadline, ArrayList regionRoleIds, ArrayList regionGroupIds, ArrayList regionUserIds, String region,
        String entry, String deadlines, boolean addItems, boolean recategorize, boolean reserveEntries, int viewId)
    {
        WorkflowStep step = new WorkflowStep(-1, name);
        steps.add(step);
        return step;
    }

    public IWorkflowStep getStep(String name)
    {
        // A linear scan returning the first step whose name equals the argument, so with duplicate
        // names the earlier step wins; no match gives null.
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
