/*
 * Builds a Catalog from two queries: the catalog's name, restricted to the context's company, then
 * its attribute collections in sequence order, each sorted into the primary or secondary list by
 * its flag. Only the catalog type is served; any other type, an unknown id and any SQLException
 * all surface as AustinException.
 */
package com.ibm.ccd.element.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;

/**
 * Loads the company's containers.
 */
public class CatalogMgr
{
    private AustinContext ctx;

    public CatalogMgr(AustinContext ctx)
    {
        this.ctx = ctx;
    }

    public IContainer getContainerByIdType(int id, ContainerTypeEnum type) throws AustinException
    {
        // Checked before the database is touched, so a non-catalog type fails even when a catalog
        // with this id exists.
        if (type != ContainerTypeEnum.CATALOG_ENUM)
        {
            throw new AustinException("no container of type " + type + " and id " + id);
        }
        try
        {
            PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
                "SELECT ctg_name FROM ctg_catalog WHERE ctg_id = ? AND ctg_cmp_id = ?");
            ps.setInt(1, id);
            ps.setInt(2, ctx.getCompanyId());
            ResultSet rs = ps.executeQuery();
            if (!rs.next())
            {
                ps.close();
                throw new AustinException("no catalog of id " + id);
            }
            String name = rs.getString(1);
            ps.close();
            ArrayList primary = new ArrayList();
            ArrayList secondary = new ArrayList();
            // This query filters by catalog id only; the company check is done by the name query
            // above, which therefore has to run first.
            ps = ctx.getDBContext().getConnection().prepareStatement("SELECT a.atg_id, a.atg_name, c.cag_primary FROM ctg_attr_group c"
                + " JOIN attr_group a ON a.atg_id = c.cag_atg_id WHERE c.cag_ctg_id = ? ORDER BY c.cag_seq");
            ps.setInt(1, id);
            rs = ps.executeQuery();
            // Sequence order holds within each list: rows with seq 1 primary, 2 secondary and 3
            // primary give primary [1, 3] and secondary [2].
            while (rs.next())
            {
                (rs.getBoolean(3) ? primary : secondary).add(new AttrGroup(rs.getInt(1), rs.getString(2)));
            }
            ps.close();
            return new Catalog(id, name, primary, secondary);
        }
        catch (SQLException e)
        {
            throw new AustinException(e.toString());
        }
    }
}
