/*
 * Reads the tabs of one sub view of a catalog view for a given container within a company, using a
 * prepared statement on the session's connection. Rows come back in etp_seq order, and no match
 * gives an empty array.
 */
package com.ibm.ccd.common.gendb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;

public class GenCtgEtpEntryTabbedPaneTable
{
    /**
     * The tabs of a sub view of a view of a container, in their order.
     */
    public static GenCtgEtpEntryTabbedPane[] getByViewIdContainerTypeId(AustinContext ctx, int companyId, int viewId,
        int subViewId, String containerType, int containerId) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT etp_id, etp_name FROM ctg_etp_entry_tabbed_pane WHERE etp_cmp_id = ? AND etp_cvw_id = ?"
            + " AND etp_sub_view = ? AND etp_container_type = ? AND etp_container_id = ? ORDER BY etp_seq");
        // Values are bound in placeholder order: company, view, sub view, container type, then
        // container id.
        ps.setInt(1, companyId);
        ps.setInt(2, viewId);
        ps.setInt(3, subViewId);
        ps.setString(4, containerType);
        ps.setInt(5, containerId);
        ResultSet rs = ps.executeQuery();
        ArrayList rows = new ArrayList();
        while (rs.next())
        {
            rows.add(new GenCtgEtpEntryTabbedPane(rs.getInt(1), rs.getString(2)));
        }
        ps.close();
        // toArray with the typed empty array returns a GenCtgEtpEntryTabbedPane[] sized to the
        // rows, so the cast holds.
        return (GenCtgEtpEntryTabbedPane[]) rows.toArray(GenCtgEtpEntryTabbedPane.EMPTY_ARRAY);
    }
}
