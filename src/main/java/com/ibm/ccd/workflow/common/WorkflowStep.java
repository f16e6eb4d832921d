/*
 * Holds a step's id and name, a map of views that setViews replaces as a whole, and a set of
 * location ids whose hierarchy is marked available.
 */
package com.ibm.ccd.workflow.common;

import java.util.HashMap;
import java.util.HashSet;

import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * A step of a workflow, with the catalog views it shows and the locations whose hierarchy is
 * available to it.
 */
public class WorkflowStep implements IWorkflowStep
{
    private int id;
    private String name;
    private HashMap views = new HashMap();
    private HashSet locationHierarchies = new HashSet();

    public WorkflowStep(int id, String name)
    {
        this.id = id;
        this.name = name;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public HashMap getViews()
    {
        return views;
    }

    public void setViews(HashMap views)
    {
        this.views = views;
    }

    public boolean getAvailabilityForLocationHierarchy(int locationId)
    {
        // Location ids are boxed as Integer, so set membership compares them by value.
        return locationHierarchies.contains(new Integer(locationId));
    }

    public void setAvailabilityForLocationHierarchy(int locationId, boolean available)
    {
        // Adding an id twice or removing an absent one leaves the set unchanged, so the flag is
        // always the value set last.
        if (available)
        {
            locationHierarchies.add(new Integer(locationId));
        }
        else
        {
            locationHierarchies.remove(new Integer(locationId));
        }
    }
}
