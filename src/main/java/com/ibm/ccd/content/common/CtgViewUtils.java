package com.ibm.ccd.content.common;

import java.util.ArrayList;

import com.ibm.ccd.element.common.AttrGroup;

public class CtgViewUtils
{
    /**
     * The nodes with the attribute nodes first, then the bridge nodes, each in their order.
     */
    public static ArrayList splitNodes(ArrayList nodes)
    {
        ArrayList attributes = new ArrayList();
        ArrayList bridges = new ArrayList();
        for (int i = 0; i < nodes.size(); i++)
        {
            (nodes.get(i) instanceof AttrGroup ? attributes : bridges).add(nodes.get(i));
        }
        attributes.addAll(bridges);
        return attributes;
    }
}
