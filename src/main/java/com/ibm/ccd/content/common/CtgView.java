/*
 * Holds one sub view of a catalog view as CtgViewMgr builds it: the view id, the sub view, the
 * container key and the ordered map of attribute collection permissions. Its tabs are read lazily
 * on first use, then edited only in memory through CtgTab, whose delete and move calls come back
 * to removeTab and moveTab. tabsToDB writes that in-memory state back: it deletes removed tabs,
 * inserts new tabs or updates existing ones with their list position as sequence, and rewrites
 * each tab's attribute collection rows. After a failed save the tab list is dropped and read again
 * from the database on next use.
 */
package com.ibm.ccd.content.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPane;
import com.ibm.ccd.common.gendb.GenCtgEtpEntryTabbedPaneTable;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttr;
import com.ibm.ccd.common.gendb.GenCtgTpaTabbedPaneAttrTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * One sub view of a catalog view: the attribute collections it shows, each with its permission
 * (V view, E edit, R required), and its tabs. A view of a workflow step has no container; its
 * tabs are kept under the catalog type with no container id.
 */
public class CtgView implements ICtgView
{
    private AustinContext ctx;
    /**
     * The catalog view id; tabs are stored under it together with the sub view number and the
     * container key.
     */
    private int id;
    private CtgSubView subView;
    private String containerType;
    private int containerId;
    /**
     * Keys are Integer attribute collection ids and values permission strings; from CtgViewMgr it
     * is a LinkedHashMap in cva_seq order.
     */
    private HashMap hmAttrGroupHolder;
    /**
     * Null until getTabs first reads the tabs, and null again after a failed tabsToDB.
     */
    private ArrayList tabs = null;
    /**
     * Tabs removed since the last save, kept so tabsToDB can delete their rows.
     */
    private ArrayList deletedTabs = new ArrayList();

    public CtgView(AustinContext ctx, int id, String name, CtgSubView subView, IContainer container,
        HashMap hmAttrGroupHolder, IWorkflowStep step, boolean readOnly)
    {
        this.ctx = ctx;
        this.id = id;
        this.subView = subView;
        // Without a container the view is keyed by the catalog type and the default id -1, the key
        // used for workflow step views.
        this.containerType = container == null ? ContainerTypeEnum.CATALOG_ENUM.db : container.getTypeEnum().db;
        this.containerId = container == null ? Checks.CATALOG_ID_DEFAULT_VALUE : container.getId();
        this.hmAttrGroupHolder = hmAttrGroupHolder;
    }

    private ArrayList getTabs() throws AustinException
    {
        if (tabs == null)
        {
            tabs = new ArrayList();
            try
            {
                // One query reads the tab rows for this view, sub view number and container, then
                // one query per tab reads its attribute collection ids.
                GenCtgEtpEntryTabbedPane[] rows = GenCtgEtpEntryTabbedPaneTable.getByViewIdContainerTypeId(ctx,
                    ctx.getCompanyId(), id, subView.getType().num, containerType, containerId);
                for (int i = 0; i < rows.length; i++)
                {
                    CtgTab tab = new CtgTab(ctx, rows[i].getTabName(), this);
                    tab.setId(rows[i].getTabId());
                    GenCtgTpaTabbedPaneAttr[] attrs = GenCtgTpaTabbedPaneAttrTable.getByTabId(ctx, ctx.getCompanyId(), tab.getId());
                    for (int j = 0; j < attrs.length; j++)
                    {
                        tab.getAttrGroupIds().add(new Integer(attrs[j].getAttrGroupId()));
                    }
                    tabs.add(tab);
                }
            }
            catch (SQLException e)
            {
                // SQL errors are rethrown as AustinException carrying only the message text.
                throw new AustinException(e.toString());
            }
        }
        return tabs;
    }

    /**
     * Searches the loaded tabs by id; unsaved tabs have id -1 until tabsToDB stores them, so
     * getTabById(-1) gives the first unsaved tab.
     */
    public CtgTab getTabById(int tabId) throws AustinException
    {
        ArrayList list = getTabs();
        for (int i = 0; i < list.size(); i++)
        {
            if (((CtgTab) list.get(i)).getId() == tabId)
            {
                return (CtgTab) list.get(i);
            }
        }
        return null;
    }

    public void addCtgTab(CtgTab tab) throws AustinException
    {
        // The tab goes last and gets its row, with that position as sequence, at the next
        // tabsToDB.
        getTabs().add(tab);
    }

    /**
     * Uses the tabs field directly, so getTabs must have run first, as it has for any tab reached
     * through getTabById or addCtgTab. A tab never saved has id -1, so its delete matches no row.
     */
    void removeTab(CtgTab tab)
    {
        tabs.remove(tab);
        deletedTabs.add(tab);
    }

    /**
     * Swaps the tab with its neighbour, e.g. in [A, B, C] moving C by -1 gives [A, C, B]; a move
     * past either end, or of a tab not in the list, changes nothing.
     */
    void moveTab(CtgTab tab, int by)
    {
        int from = tabs.indexOf(tab);
        int to = from + by;
        if (from >= 0 && to >= 0 && to < tabs.size())
        {
            tabs.set(from, tabs.get(to));
            tabs.set(to, tab);
        }
    }

    /**
     * Writes the tabs, their order and their attribute collections, and drops deleted tabs.
     */
    public void tabsToDB() throws AustinException
    {
        try
        {
            // Deletes run before the writes, and each tab's sequence is its index i, so the stored
            // order matches the list order.
            Connection con = ctx.getDBContext().getConnection();
            PreparedStatement ps = con.prepareStatement("DELETE FROM ctg_etp_entry_tabbed_pane WHERE etp_id = ? AND etp_cmp_id = ?");
            for (int i = 0; i < deletedTabs.size(); i++)
            {
                ps.setInt(1, ((CtgTab) deletedTabs.get(i)).getId());
                ps.setInt(2, ctx.getCompanyId());
                ps.executeUpdate();
            }
            ps.close();
            deletedTabs.clear();
            ArrayList list = getTabs();
            for (int i = 0; i < list.size(); i++)
            {
                CtgTab tab = (CtgTab) list.get(i);
                // A negative id marks a tab not stored yet; the generated key becomes its id, so a
                // second save updates the row instead of inserting it again.
                if (tab.getId() < 0)
                {
                    ps = con.prepareStatement("INSERT INTO ctg_etp_entry_tabbed_pane (etp_cmp_id, etp_cvw_id, etp_sub_view,"
                        + " etp_container_type, etp_container_id, etp_name, etp_seq) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        Statement.RETURN_GENERATED_KEYS);
                    ps.setInt(1, ctx.getCompanyId());
                    ps.setInt(2, id);
                    ps.setInt(3, subView.getType().num);
                    ps.setString(4, containerType);
                    ps.setInt(5, containerId);
                    ps.setString(6, tab.getTabName());
                    ps.setInt(7, i);
                    ps.executeUpdate();
                    ResultSet keys = ps.getGeneratedKeys();
                    keys.next();
                    tab.setId(keys.getInt(1));
                }
                else
                {
                    ps = con.prepareStatement("UPDATE ctg_etp_entry_tabbed_pane SET etp_name = ?, etp_seq = ? WHERE etp_id = ?");
                    ps.setString(1, tab.getTabName());
                    ps.setInt(2, i);
                    ps.setInt(3, tab.getId());
                    ps.executeUpdate();
                }
                ps.close();
                // The tab's attribute rows are deleted and inserted again on every save, with
                // tpa_seq as the position, so the stored list matches getAttrGroupIds in content
                // and order.
                ps = con.prepareStatement("DELETE FROM ctg_tpa_tabbed_pane_attr WHERE tpa_etp_id = ?");
                ps.setInt(1, tab.getId());
                ps.executeUpdate();
                ps.close();
                ps = con.prepareStatement("INSERT INTO ctg_tpa_tabbed_pane_attr (tpa_etp_id, tpa_cmp_id, tpa_atg_id, tpa_seq) VALUES (?, ?, ?, ?)");
                for (int j = 0; j < tab.getAttrGroupIds().size(); j++)
                {
                    ps.setInt(1, tab.getId());
                    ps.setInt(2, ctx.getCompanyId());
                    ps.setInt(3, ((Integer) tab.getAttrGroupIds().get(j)).intValue());
                    ps.setInt(4, j);
                    ps.executeUpdate();
                }
                ps.close();
            }
        }
        catch (SQLException e)
        {
            // Dropping the list makes the next getTabs read again from the database, discarding
            // the unsaved in-memory edits.
            tabs = null;
            throw new AustinException(e.toString());
        }
    }

    /**
     * The attribute collection ids of this sub view, each with its permission.
     */
    public HashMap getHmAttrGroupHolder()
    {
        return hmAttrGroupHolder;
    }

    /**
     * Same key order as the holder map, with each id wrapped in a ViewNodeHolder; that class
     * compares and hashes by id, so get(new ViewNodeHolder(id)) finds the permission.
     */
    public HashMap getHmHolderToValue()
    {
        HashMap map = new LinkedHashMap();
        for (Iterator it = hmAttrGroupHolder.keySet().iterator(); it.hasNext();)
        {
            Integer atgId = (Integer) it.next();
            map.put(new ViewNodeHolder(atgId.intValue()), hmAttrGroupHolder.get(atgId));
        }
        return map;
    }

    /**
     * The ids in the map's key order, which for a map from CtgViewMgr is cva_seq order.
     */
    public int[] getListofAttrGroupIds()
    {
        int[] ids = new int[hmAttrGroupHolder.size()];
        int i = 0;
        for (Iterator it = hmAttrGroupHolder.keySet().iterator(); it.hasNext();)
        {
            ids[i++] = ((Integer) it.next()).intValue();
        }
        return ids;
    }
}
