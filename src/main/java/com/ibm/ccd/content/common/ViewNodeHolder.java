package com.ibm.ccd.content.common;

import java.sql.SQLException;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;

/**
 * Stands for a node of a view by its id; the node itself is read when asked for.
 */
public class ViewNodeHolder
{
    private int id;

    public ViewNodeHolder(int id)
    {
        this.id = id;
    }

    public INode getNode(AustinContext ctx) throws SQLException
    {
        String name = new AttrGroupDataGatherer(ctx).getNameById(id);
        return name == null ? null : new AttrGroup(id, name);
    }

    public boolean equals(Object o)
    {
        return o instanceof ViewNodeHolder && ((ViewNodeHolder) o).id == id;
    }

    public int hashCode()
    {
        return id;
    }
}
