/*
 * Holds one tab row's id and name, set once by the constructor and then only read.
 */
package com.ibm.ccd.common.gendb;

/**
 * A row of ctg_etp_entry_tabbed_pane: a tab of a catalog view.
 */
public class GenCtgEtpEntryTabbedPane
{
    /**
     * A shared zero-length array passed to toArray so that the result has this element type.
     */
    public static final GenCtgEtpEntryTabbedPane[] EMPTY_ARRAY = new GenCtgEtpEntryTabbedPane[0];

    private int tabId;
    private String tabName;

    public GenCtgEtpEntryTabbedPane(int tabId, String tabName)
    {
        this.tabId = tabId;
        this.tabName = tabName;
    }

    public int getTabId()
    {
        return tabId;
    }

    public String getTabName()
    {
        return tabName;
    }
}
