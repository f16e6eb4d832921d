/*
 * Lists the views whose container is the CatalogBean's current catalog, within the current
 * company. A posted viewid is checked against them before its id and name are stored in the
 * CtgViewBean. Unlike SelectCtg, the list is queried anew on each readRequest, so it follows
 * whichever catalog is current at that moment. isSelected only checks that the stored id is not
 * negative.
 */
package com.ibm.ccd.common.selectBeans;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The choice of one of the chosen catalog's views, posted as viewid. The view counts as chosen
 * while the view bean holds a stored view's id.
 */
public class SelectCtgView implements ISelectBean
{
    private AustinContext ctx;
    private CtgViewBean ctgView;
    private CatalogBean ctg;

    public SelectCtgView(AustinContext ctx, CtgViewBean ctgView, CatalogBean ctg)
    {
        this.ctx = ctx;
        this.ctgView = ctgView;
        this.ctg = ctg;
    }

    private List getCtgViews() throws SQLException
    {
        List views = new ArrayList();
        // A negative catalog id means no catalog is chosen; no query is made, and every posted
        // view is then rejected.
        if (ctg.getCtgId() < 0)
        {
            return views;
        }
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT cvw_id, cvw_name FROM ctg_view WHERE cvw_cmp_id = ? AND cvw_container_type = ?"
            + " AND cvw_container_id = ? ORDER BY cvw_name, cvw_id");
        try
        {
            ps.setInt(1, ctx.getCompanyId());
            // Only views whose container type is CATALOG are taken.
            ps.setString(2, "CATALOG");
            ps.setInt(3, ctg.getCtgId());
            ResultSet rs = ps.executeQuery();
            while (rs.next())
            {
                views.add(new IdName(rs.getInt(1), rs.getString(2)));
            }
            rs.close();
        }
        finally
        {
            ps.close();
        }
        return views;
    }

    public void readRequest(ServletRequest request) throws SQLException
    {
        String value = request.getParameter("viewid");
        if (value == null)
        {
            return;
        }
        List views = getCtgViews();
        // An IdName carrying only the posted id serves as the search key against the catalog's
        // views.
        int pos = views.indexOf(new IdName(StringUtils.checkInt(value, -1), null));
        if (pos >= 0)
        {
            IdName chosen = (IdName) views.get(pos);
            ctgView.setCtgViewId(chosen.getId());
            ctgView.setCtgViewName(chosen.getName());
        }
        else
        {
            // An id that is not among the catalog's views clears the bean to -1 and ""; a missing
            // parameter returned earlier and leaves the bean as it was.
            ctgView.setCtgViewId(-1);
            ctgView.setCtgViewName("");
        }
    }

    public boolean isSelected()
    {
        // Any id of 0 or more counts as chosen, without querying the catalog's views again.
        return ctgView.getCtgViewId() >= 0;
    }
}
