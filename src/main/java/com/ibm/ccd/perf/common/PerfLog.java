/*
 * Collects named section timings for one request and stores them as a profile. begin records a
 * start time under a name, and the matching end appends that name and its elapsed milliseconds, so
 * names and times stay parallel lists in completion order. dump writes one profile row, then one
 * entry per section under the generated key.
 */
package com.ibm.ccd.perf.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import com.ibm.ccd.common.context.AustinContext;

/**
 * The timings of the sections of one page request; dump stores them as a profile.
 */
public class PerfLog
{
    private AustinContext ctx;
    private HashMap starts = new HashMap();
    private ArrayList names = new ArrayList();
    private ArrayList times = new ArrayList();

    public PerfLog(AustinContext ctx)
    {
        this.ctx = ctx;
    }

    public void reset()
    {
        starts.clear();
        names.clear();
        times.clear();
    }

    public void begin(String name)
    {
        // Calling begin twice with one name overwrites the first start, so only the later interval
        // is measured.
        starts.put(name, new Long(System.currentTimeMillis()));
    }

    public void end(String name)
    {
        Long start = (Long) starts.remove(name);
        // An end with no matching begin, or a second end for the same name, is ignored because its
        // start is already gone.
        if (start != null)
        {
            names.add(name);
            times.add(new Long(System.currentTimeMillis() - start.longValue()));
        }
    }

    public int dump() throws SQLException
    {
        Connection con = ctx.getDBContext().getConnection();
        PreparedStatement ps = con.prepareStatement("INSERT INTO perf_profile (prf_usr_id, prf_time) VALUES (?, ?)",
            Statement.RETURN_GENERATED_KEYS);
        ps.setInt(1, ctx.getSecurityContext().getUserId());
        ps.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
        ps.executeUpdate();
        ResultSet keys = ps.getGeneratedKeys();
        keys.next();
        int id = keys.getInt(1);
        ps.close();
        ps = con.prepareStatement("INSERT INTO perf_profile_entry (pen_prf_id, pen_seq, pen_name, pen_ms) VALUES (?, ?, ?, ?)");
        for (int i = 0; i < names.size(); i++)
        {
            ps.setInt(1, id);
            // pen_seq is the list index, so when section b is nested in section a, b is stored at
            // 0 and a at 1.
            ps.setInt(2, i);
            ps.setString(3, (String) names.get(i));
            ps.setLong(4, ((Long) times.get(i)).longValue());
            ps.executeUpdate();
        }
        ps.close();
        return id;
    }
}
