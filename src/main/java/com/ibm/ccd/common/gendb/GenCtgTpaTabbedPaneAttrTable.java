/*
 * Reads the attribute collection ids of one tab within a company, in tpa_seq order, and wraps each
 * in a row object; a tab with none gives an empty array.
 */
package com.ibm.ccd.common.gendb;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.ibm.ccd.common.context.AustinContext;

public class GenCtgTpaTabbedPaneAttrTable
{
    /**
     * The attribute collections of a tab, in their order.
     */
    public static GenCtgTpaTabbedPaneAttr[] getByTabId(AustinContext ctx, int companyId, int tabId) throws SQLException
    {
        PreparedStatement ps = ctx.getDBContext().getConnection().prepareStatement(
            "SELECT tpa_atg_id FROM ctg_tpa_tabbed_pane_attr WHERE tpa_cmp_id = ? AND tpa_etp_id = ? ORDER BY tpa_seq");
        ps.setInt(1, companyId);
        ps.setInt(2, tabId);
        ResultSet rs = ps.executeQuery();
        ArrayList rows = new ArrayList();
        while (rs.next())
        {
            rows.add(new GenCtgTpaTabbedPaneAttr(rs.getInt(1)));
        }
        ps.close();
        // toArray with the typed empty array returns a GenCtgTpaTabbedPaneAttr[] sized to the
        // rows, so the cast holds.
        return (GenCtgTpaTabbedPaneAttr[]) rows.toArray(GenCtgTpaTabbedPaneAttr.EMPTY_ARRAY);
    }
}
