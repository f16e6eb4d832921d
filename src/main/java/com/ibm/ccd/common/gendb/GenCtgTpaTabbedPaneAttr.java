package com.ibm.ccd.common.gendb;

/**
 * A row of ctg_tpa_tabbed_pane_attr: an attribute collection of a tab.
 */
public class GenCtgTpaTabbedPaneAttr
{
    public static final GenCtgTpaTabbedPaneAttr[] EMPTY_ARRAY = new GenCtgTpaTabbedPaneAttr[0];

    private int attrGroupId;

    public GenCtgTpaTabbedPaneAttr(int attrGroupId)
    {
        this.attrGroupId = attrGroupId;
    }

    public int getAttrGroupId()
    {
        return attrGroupId;
    }
}
