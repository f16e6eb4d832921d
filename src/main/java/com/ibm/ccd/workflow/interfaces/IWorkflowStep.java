package com.ibm.ccd.workflow.interfaces;

import java.util.HashMap;

import com.ibm.ccd.element.interfaces.INamed;

public interface IWorkflowStep extends INamed
{
    int getId();

    /**
     * The step's catalog views, keyed by the view kind's database name, a colon and the
     * location (0 for views of no location).
     */
    HashMap getViews();

    void setViews(HashMap views);

    boolean getAvailabilityForLocationHierarchy(int locationId);

    void setAvailabilityForLocationHierarchy(int locationId, boolean available);
}
