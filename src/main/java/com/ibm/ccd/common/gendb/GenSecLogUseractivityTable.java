/*
 * Inserts one activity row with a prepared statement on the session's connection; whether it is
 * committed at once depends on the transaction mode of DBContext.
 */
package com.ibm.ccd.common.gendb;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;

import com.ibm.ccd.common.context.AustinContext;

public class GenSecLogUseractivityTable
{
    public static void insert(AustinContext ctx, GenSecLogUseractivity row) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "INSERT INTO sec_log_useractivity (lua_usr_id, lua_cmp_id, lua_page, lua_time) VALUES (?, ?, ?, ?)");
        ps.setInt(1, row.getUserId());
        ps.setInt(2, row.getCompanyId());
        ps.setInt(3, row.getPage());
        // The Date is turned into a Timestamp through its milliseconds; a null time throws here,
        // before the insert runs.
        ps.setTimestamp(4, new Timestamp(row.getTime().getTime()));
        ps.executeUpdate();
        ps.close();
    }
}
