package com.ibm.ccd.element.common;

import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;

/**
 * An attribute collection as a node of a container or a view.
 */
public class AttrGroup implements INode, INamed
{
    private int id;
    private String name;

    public AttrGroup(int id, String name)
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
}
