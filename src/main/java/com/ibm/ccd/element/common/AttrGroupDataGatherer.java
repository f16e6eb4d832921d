/*
 * Reads the context company's attribute collections from the attr_group table, preparing one
 * statement per call and binding the company id, so rows of another company never match.
 * getNamesByIds is built on getNameById and runs one query per id, while
 * getAllAttrGroupIdNameByType reads a whole type in a single query.
 */
package com.ibm.ccd.element.common;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enum_.Enum;
import com.ibm.ccd.common.util.IdName;

/**
 * Reads the company's attribute collections.
 */
public class AttrGroupDataGatherer
{
    private AustinContext ctx;

    public AttrGroupDataGatherer(AustinContext ctx)
    {
        this.ctx = ctx;
    }

    public String getNameById(int id) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT atg_name FROM attr_group WHERE atg_id = ? AND atg_cmp_id = ?");
        ps.setInt(1, id);
        ps.setInt(2, ctx.getCompanyId());
        ResultSet rs = ps.executeQuery();
        // Answers null when the id is unknown or belongs to another company; only the first row is
        // read.
        String name = rs.next() ? rs.getString(1) : null;
        ps.close();
        return name;
    }

    /**
     * The collections of those ids, as IdName, in the order of the ids; unknown ids are left out.
     */
    public ArrayList getNamesByIds(int[] ids) throws SQLException
    {
        ArrayList list = new ArrayList(ids.length);
        for (int i = 0; i < ids.length; i++)
        {
            String name = getNameById(ids[i]);
            // Null means not found, so ids {5, 9} with only 9 known give a one-element list.
            if (name != null)
            {
                list.add(new IdName(ids[i], name));
            }
        }
        return list;
    }

    public Set getAllAttrGroupIdNameByType(Enum type) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT atg_id, atg_name FROM attr_group WHERE atg_type = ? AND atg_cmp_id = ? ORDER BY atg_name");
        ps.setString(1, type.db);
        ps.setInt(2, ctx.getCompanyId());
        ResultSet rs = ps.executeQuery();
        // A LinkedHashSet keeps the ORDER BY atg_name order of the rows.
        Set set = new LinkedHashSet();
        while (rs.next())
        {
            set.add(new IdName(rs.getInt(1), rs.getString(2)));
        }
        ps.close();
        return set;
    }
}
