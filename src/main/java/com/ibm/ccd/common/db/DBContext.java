/*
 * getConnection opens one connection per context on its first call and keeps it until cleanUp. The
 * static initialize step is shared by all contexts and builds the schema only when no COMPANY
 * table exists. useTransaction turns auto-commit off at once, or when the connection is later
 * opened. commit and rollback act only while a transaction is on. cleanUp clears the flag, so each
 * unit of work must call useTransaction again.
 */
package com.ibm.ccd.common.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import com.ibm.ccd.common.util.Configuration;

/**
 * A session's connection to the database named by the db_url setting. The schema and its seed
 * data are applied when the database is empty. Outside useTransaction each statement commits
 * on its own; cleanUp gives the connection back, dropping what was not committed.
 */
public class DBContext
{
    /**
     * Shared by all contexts; once initialize has succeeded, the table check is not run again, but
     * a failed attempt leaves it false so the next connection retries.
     */
    private static boolean initialized = false;

    private Connection connection = null;
    private boolean inTransaction = false;

    private static synchronized void initialize(Connection con) throws SQLException
    {
        if (initialized)
        {
            return;
        }
        // A missing COMPANY table is taken to mean the database is empty.
        ResultSet rs = con.getMetaData().getTables(null, null, "COMPANY", null);
        boolean empty = !rs.next();
        rs.close();
        if (empty)
        {
            Statement st = con.createStatement();
            // The schema script runs before the seed script, whose rows need the tables it
            // creates.
            st.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
            st.execute("RUNSCRIPT FROM 'classpath:/seed.sql'");
            st.close();
        }
        initialized = true;
    }

    public Connection getConnection() throws SQLException
    {
        if (connection == null)
        {
            connection = DriverManager.getConnection(Configuration.getValue("db_url"),
                Configuration.getValue("db_user", "sa"), Configuration.getValue("db_password", ""));
            initialize(connection);
            // Auto-commit is set after initialize, so a transaction asked for before any
            // connection existed takes effect here.
            connection.setAutoCommit(!inTransaction);
        }
        return connection;
    }

    public void useTransaction()
    {
        inTransaction = true;
        try
        {
            if (connection != null)
            {
                connection.setAutoCommit(false);
            }
        }
        catch (SQLException e)
        {
            // SQL failures surface as unchecked exceptions that carry only the error's text.
            throw new RuntimeException(e.toString());
        }
    }

    public void commit()
    {
        try
        {
            if (connection != null && inTransaction)
            {
                connection.commit();
            }
        }
        catch (SQLException e)
        {
            throw new RuntimeException(e.toString());
        }
    }

    public void rollback()
    {
        try
        {
            if (connection != null && inTransaction)
            {
                connection.rollback();
            }
        }
        catch (SQLException e)
        {
        }
    }

    public void cleanUp()
    {
        if (connection != null)
        {
            // Rolling back before closing drops uncommitted transactional work; resetting both
            // fields makes the next getConnection open a fresh connection with auto-commit on.
            rollback();
            try
            {
                connection.close();
            }
            catch (SQLException e)
            {
            }
        }
        connection = null;
        inTransaction = false;
    }
}
