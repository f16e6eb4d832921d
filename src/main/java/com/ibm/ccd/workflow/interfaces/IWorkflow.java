/*
 * Describes a named workflow: its id and container type, step lookup by name, and adding a step
 * from its full definition.
 */
package com.ibm.ccd.workflow.interfaces;

import java.util.ArrayList;
import java.util.Set;

import com.ibm.ccd.common.enum_.Enum;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.common.WorkflowDeadline;

public interface IWorkflow extends INamed
{
    int getId();

    String getContainerType();

    /**
     * Workflow answers null when no step has the name.
     */
    IWorkflowStep getStep(String name);

    IWorkflowStep addStep(String name, String description, Enum type, ArrayList performers, Set exitValues,
        WorkflowDeadline deadline, ArrayList regionRoleIds, ArrayList regionGroupIds, ArrayList regionUserIds, String region,
        String entry, String deadlines, boolean addItems, boolean recategorize, boolean reserveEntries, int viewId);
}
