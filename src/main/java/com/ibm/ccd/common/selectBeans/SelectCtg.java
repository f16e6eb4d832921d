/*
 * Lists the current company's catalogs once per instance, ordered by name and then id. A posted
 * catalog_id is checked against that list before it is written into the shared CatalogBean. The
 * list stays empty unless the security object is Boolean.TRUE; in that case any posted id clears
 * the catalog and isSelected is false.
 */
package com.ibm.ccd.common.selectBeans;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;

/**
 * The choice of one of the company's catalogs, posted as catalog_id. Nothing can be chosen
 * unless the security object is Boolean.TRUE.
 */
public class SelectCtg implements ISelectBean
{
    private AustinContext ctx;
    private CatalogBean ctg;
    private boolean allowed;
    private List catalogs = null;

    public SelectCtg(AustinContext ctx, CatalogBean ctg, Object securityObject)
    {
        this.ctx = ctx;
        this.ctg = ctg;
        this.allowed = Boolean.TRUE.equals(securityObject);
    }

    private List getCatalogs() throws SQLException
    {
        if (catalogs == null)
        {
            // The list is cached per instance, so the query runs at most once however often
            // readRequest and isSelected are called.
            catalogs = new ArrayList();
            if (allowed)
            {
                PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
                    "SELECT ctg_id, ctg_name FROM ctg_catalog WHERE ctg_cmp_id = ? ORDER BY ctg_name, ctg_id");
                try
                {
                    ps.setInt(1, ctx.getCompanyId());
                    ResultSet rs = ps.executeQuery();
                    while (rs.next())
                    {
                        catalogs.add(new IdName(rs.getInt(1), rs.getString(2)));
                    }
                    rs.close();
                }
                finally
                {
                    ps.close();
                }
            }
        }
        return catalogs;
    }

    public void readRequest(ServletRequest request) throws SQLException
    {
        String value = request.getParameter("catalog_id");
        if (value == null)
        {
            return;
        }
        List list = getCatalogs();
        // An IdName carrying only the posted id serves as the search key; a value checkInt cannot
        // parse becomes -1.
        int pos = list.indexOf(new IdName(StringUtils.checkInt(value, -1), null));
        // A found id sets both the id and the stored name. An unknown id clears the bean to -1 and
        // "". A missing parameter has already returned and leaves the bean untouched.
        if (pos >= 0)
        {
            IdName chosen = (IdName) list.get(pos);
            ctg.setCtg(chosen.getId(), chosen.getName());
        }
        else
        {
            ctg.setCtg(-1, "");
        }
    }

    public boolean isSelected() throws SQLException
    {
        // True only when the bean's current id is among the listed catalogs, so an id set
        // elsewhere that is not one of this company's catalogs does not count.
        return getCatalogs().contains(new IdName(ctg.getCtgId(), null));
    }
}
