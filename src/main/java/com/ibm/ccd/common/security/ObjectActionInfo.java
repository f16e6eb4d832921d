/*
 * Maps object action names to their ids in sec_object_action; the map is loaded on the first call
 * and kept in a static map afterwards.
 */
package com.ibm.ccd.common.security;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;

import com.ibm.ccd.common.db.DBContext;

/**
 * The object actions that roles grant, by name, as the database holds them.
 */
public class ObjectActionInfo
{
    public static final String Catalog__edit_catalog_views = "Catalog__edit_catalog_views";

    private static HashMap idsByName = null;

    public static synchronized int getObjectActionId(String name) throws SQLException
    {
        if (idsByName == null)
        {
            // The map is filled locally and published only after the query completes, so a failed
            // query leaves idsByName null and the next call retries.
            HashMap ids = new HashMap();
            DBContext db = new DBContext();
            try
            {
                Statement st = db.getConnection().createStatement();
                ResultSet rs = st.executeQuery("SELECT act_id, act_name FROM sec_object_action");
                while (rs.next())
                {
                    ids.put(rs.getString(2), new Integer(rs.getInt(1)));
                }
                st.close();
            }
            finally
            {
                // The connection context is cleaned up even when the query throws.
                db.cleanUp();
            }
            idsByName = ids;
        }
        Integer id = (Integer) idsByName.get(name);
        // An unknown name gives -1.
        return id == null ? -1 : id.intValue();
    }
}
