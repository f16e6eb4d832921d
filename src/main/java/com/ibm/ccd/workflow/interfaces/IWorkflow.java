package com.ibm.ccd.workflow.interfaces;

import com.ibm.ccd.element.interfaces.INamed;

public interface IWorkflow extends INamed
{
    int getId();

    String getContainerType();

    IWorkflowStep getStep(String name);
}
