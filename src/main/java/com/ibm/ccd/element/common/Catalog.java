/*
 * Holds one catalog's id, its name and the two ordered lists of attribute collections that
 * CatalogMgr builds, and reports its type as the catalog constant.
 */
package com.ibm.ccd.element.common;

import java.util.List;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * A catalog: its name and its attribute collections, primary and secondary, in order.
 */
public class Catalog implements IContainer
{
    private int id;
    private String name;
    /**
     * Both lists are stored as passed and returned as they are, so a caller that changes a
     * returned list changes this catalog's lists.
     */
    private List primaryNodes;
    private List secondaryNodes;

    public Catalog(int id, String name, List primaryNodes, List secondaryNodes)
    {
        this.id = id;
        this.name = name;
        this.primaryNodes = primaryNodes;
        this.secondaryNodes = secondaryNodes;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public ContainerTypeEnum getTypeEnum()
    {
        return ContainerTypeEnum.CATALOG_ENUM;
    }

    public List getOrderedPrimaryAttributeAndGroupingNodes()
    {
        return primaryNodes;
    }

    public List getOrderedSecondaryAttributeAndGroupingNodes()
    {
        return secondaryNodes;
    }
}
