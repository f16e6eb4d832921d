package com.ibm.ccd.content.common;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;

/**
 * A tab of a catalog view: a name and the attribute collections it shows, in order. It is
 * stored with its view's tabs by CtgView.tabsToDB.
 */
public class CtgTab
{
    private AustinContext ctx;
    private int id = -1;
    private String tabName;
    private CtgView view;
    private ArrayList attrGroupIds = new ArrayList();

    public CtgTab(AustinContext ctx, String tabName, ICtgView view)
    {
        this.ctx = ctx;
        this.tabName = tabName;
        this.view = (CtgView) view;
    }

    int getId()
    {
        return id;
    }

    void setId(int id)
    {
        this.id = id;
    }

    ArrayList getAttrGroupIds()
    {
        return attrGroupIds;
    }

    public String getTabName()
    {
        return tabName;
    }

    public void setTabName(String tabName)
    {
        this.tabName = tabName;
    }

    /**
     * The tab's attribute collections as IdName, in order.
     */
    public List getSelectedAttrGroupsSet() throws SQLException
    {
        int[] ids = new int[attrGroupIds.size()];
        for (int i = 0; i < ids.length; i++)
        {
            ids[i] = ((Integer) attrGroupIds.get(i)).intValue();
        }
        return new AttrGroupDataGatherer(ctx).getNamesByIds(ids);
    }

    /**
     * Takes the attribute collection ids, as strings, in the order given.
     */
    public void setOrderedAttrGroupList(ArrayList ids)
    {
        attrGroupIds.clear();
        for (int i = 0; i < ids.size(); i++)
        {
            attrGroupIds.add(Integer.valueOf(((String) ids.get(i)).trim()));
        }
    }

    public void deleteTab()
    {
        view.removeTab(this);
    }

    public void moveTabUp()
    {
        view.moveTab(this, -1);
    }

    public void moveTabDown()
    {
        view.moveTab(this, 1);
    }
}
