/*
 * Describes a named container with an id, a type constant and two ordered lists of attribute and
 * grouping nodes.
 */
package com.ibm.ccd.element.interfaces;

import java.util.List;

import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;

public interface IContainer extends INamed
{
    int getId();

    ContainerTypeEnum getTypeEnum();

    List getOrderedPrimaryAttributeAndGroupingNodes();

    List getOrderedSecondaryAttributeAndGroupingNodes();
}
