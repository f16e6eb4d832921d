/*
 * Runs a parameterised query for a company's locations on the session's connection and returns
 * each row as a pair of strings, with the numeric id turned into text; a company with no locations
 * gives an empty array.
 */
package com.ibm.ccd.common.db;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;

/**
 * Queries that pages run directly.
 */
public class QueryExec
{
    /**
     * The company's locations, each as {id, name}, by name.
     */
    public static String[][] getLocationsForCompany(AustinContext ctx, int companyId) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT loc_id, loc_name FROM location WHERE loc_cmp_id = ? ORDER BY loc_name");
        ps.setInt(1, companyId);
        ResultSet rs = ps.executeQuery();
        ArrayList rows = new ArrayList();
        while (rs.next())
        {
            // For example, location 12 named Warehouse becomes {"12", "Warehouse"}.
            rows.add(new String[] {String.valueOf(rs.getInt(1)), rs.getString(2)});
        }
        ps.close();
        return (String[][]) rows.toArray(new String[0][]);
    }
}
