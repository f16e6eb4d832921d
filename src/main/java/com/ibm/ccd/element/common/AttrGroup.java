package com.ibm.ccd.element.common;

import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.INode;

/**
 * An attribute collection as a node of a container or a view.
 */
public class AttrGroup extends IdName implements INode, INamed
{
    public AttrGroup(int id, String name)
    {
        super(id, name);
    }
}
