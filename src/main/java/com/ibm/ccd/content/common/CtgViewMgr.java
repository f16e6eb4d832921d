/*
 * Reads catalog views through JDBC: the view's name comes from ctg_view and the attribute
 * collections with their permissions for the chosen sub view come from ctg_view_attr_group. Both
 * lookups are bound to the context's company. Every call runs its queries, and the result is a new
 * CtgView that reads its own tabs later. delById runs a single DELETE on ctg_view, and the two
 * cache methods do nothing.
 */
package com.ibm.ccd.content.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

/**
 * Reads and deletes the company's catalog views. Views are read afresh on every request, so
 * there is no cache to clean.
 */
public class CtgViewMgr
{
    private AustinContext ctx;

    public CtgViewMgr(AustinContext ctx)
    {
        this.ctx = ctx;
    }

    /**
     * The sub view of the container's view of that id, or null when the container has none.
     */
    public CtgView getById(IContainer container, int viewId, CtgSubView subView, boolean readOnly) throws SQLException
    {
        // A null container gives null without a query; a view id with no row for this company and
        // container gives null as well.
        if (container == null)
        {
            return null;
        }
        // The view must match the container's type and id, so a view id that belongs to another
        // container is not found.
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement("SELECT cvw_name FROM ctg_view"
            + " WHERE cvw_id = ? AND cvw_cmp_id = ? AND cvw_container_type = ? AND cvw_container_id = ?");
        ps.setInt(1, viewId);
        ps.setInt(2, ctx.getCompanyId());
        ps.setString(3, container.getTypeEnum().db);
        ps.setInt(4, container.getId());
        ResultSet rs = ps.executeQuery();
        String name = rs.next() ? rs.getString(1) : null;
        ps.close();
        // A view whose name is SQL NULL counts as absent, since getString then gives null.
        return name == null ? null : new CtgView(ctx, viewId, name, subView, container, getAttrGroups(viewId, subView), null, readOnly);
    }

    public CtgView getWorkflowStepViewById(int viewId, IContainer container, CtgSubView subView, IWorkflowStep step,
        boolean readOnly) throws SQLException
    {
        // Matches by view id and company only, so the container passed in does not limit which
        // view is found; a null container makes CtgView use the catalog type with id -1.
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT cvw_name FROM ctg_view WHERE cvw_id = ? AND cvw_cmp_id = ?");
        ps.setInt(1, viewId);
        ps.setInt(2, ctx.getCompanyId());
        ResultSet rs = ps.executeQuery();
        String name = rs.next() ? rs.getString(1) : null;
        ps.close();
        return name == null ? null : new CtgView(ctx, viewId, name, subView, container, getAttrGroups(viewId, subView), step, readOnly);
    }

    public CtgView getWorkflowStepViewById(int viewId, IContainer container, CtgSubView subView, IWorkflowStep step,
        boolean readOnly, boolean useCache) throws SQLException
    {
        // useCache has no effect: the five-argument form is called, and it queries the database on
        // every call.
        return getWorkflowStepViewById(viewId, container, subView, step, readOnly);
    }

    private LinkedHashMap getAttrGroups(int viewId, CtgSubView subView) throws SQLException
    {
        // Rows come ordered by cva_seq and the LinkedHashMap keeps that order; an id that repeats
        // keeps its first position but takes the last permission.
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement("SELECT cva_atg_id, cva_permission"
            + " FROM ctg_view_attr_group WHERE cva_cvw_id = ? AND cva_sub_view = ? AND cva_sub_view_value = ? ORDER BY cva_seq");
        ps.setInt(1, viewId);
        ps.setInt(2, subView.getType().num);
        // The sub view value is part of the match for every kind of sub view, so it must equal the
        // stored cva_sub_view_value.
        ps.setInt(3, subView.getValue());
        ResultSet rs = ps.executeQuery();
        LinkedHashMap map = new LinkedHashMap();
        while (rs.next())
        {
            map.put(new Integer(rs.getInt(1)), rs.getString(2));
        }
        ps.close();
        return map;
    }

    public void delById(int viewId) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "DELETE FROM ctg_view WHERE cvw_id = ? AND cvw_cmp_id = ?");
        ps.setInt(1, viewId);
        ps.setInt(2, ctx.getCompanyId());
        ps.executeUpdate();
        ps.close();
    }

    /**
     * Does nothing; calling it after a view change has no effect.
     */
    public void cleanCacheForSubView(ContainerTypeEnum containerType, int containerId, int viewId, int subView)
    {
    }

    /**
     * Does nothing, like cleanCacheForSubView.
     */
    public void cleanCacheForWflView(int workflowId, int viewId)
    {
    }
}
