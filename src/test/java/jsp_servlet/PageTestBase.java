/*
 * Shared HTTP harness for the page tests. startServer boots the web app once per JVM and records
 * its base URL, Browser sends requests to it while carrying the session cookie, and sql reaches
 * the same in-memory H2 database through the db_url system property. Because the server and
 * database live for the whole run, data written by one test class stays visible to the others.
 */
package jsp_servlet;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;

/**
 * Starts the web app (src/main/webapp with the compiled classes) once in an embedded Jetty on a
 * free loopback port, on a fresh install directory, and requests its pages over HTTP.
 */
public abstract class PageTestBase
{
    protected static File top;
    private static String base;

    /** The answer to one request. */
    public static class Reply
    {
        public int status;
        public String body;
        public String location;
    }

    @BeforeClass
    public static synchronized void startServer() throws Exception
    {
        // Every subclass runs this @BeforeClass, so a non-null base makes later calls return at
        // once; synchronized keeps two classes from starting servers at the same time.
        if (base != null)
        {
            return;
        }
        // nanoTime gives each run its own install directory, so files left by earlier runs are not
        // reused.
        top = new File("target/test-top-" + System.nanoTime());
        top.mkdirs();
        // Set before server.start, so the app and sql() read the same values.
        System.setProperty("top", top.getPath());
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
        // so the app and sql() share data across connections.
        System.setProperty("db_url", "jdbc:h2:mem:ccd;DB_CLOSE_DELAY=-1");
        Server server = new Server();
        ServerConnector connector = new ServerConnector(server);
        connector.setHost("127.0.0.1");
        // Port 0 lets the system pick a free port, which getLocalPort reads back after start.
        connector.setPort(0);
        server.addConnector(connector);
        WebAppContext webapp = new WebAppContext("src/main/webapp", "/");
        // Parent-first loading lets the web app use the test classpath's compiled classes.
        webapp.setParentLoaderPriority(true);
        server.setHandler(webapp);
        server.start();
        base = "http://127.0.0.1:" + connector.getLocalPort();
    }

    protected static String encode(String value) throws IOException
    {
        return URLEncoder.encode(value, "UTF-8");
    }

    /** Runs SQL on the app's database and answers the first column of the first row, if any. */
    protected static String sql(String statement) throws java.sql.SQLException
    {
        java.sql.Connection con = java.sql.DriverManager.getConnection(System.getProperty("db_url"), "sa", "");
        try
        {
            java.sql.Statement st = con.createStatement();
            // execute answers false for updates, so an INSERT returns null; a query answers its
            // first cell, or null when there are no rows.
            if (!st.execute(statement))
            {
                return null;
            }
            java.sql.ResultSet rs = st.getResultSet();
            return rs.next() ? rs.getString(1) : null;
        }
        finally
        {
            // Each call opens its own connection and closes it in finally, even when the statement
            // fails.
            con.close();
        }
    }

    /** A browser logged in as the seed administrator. */
    protected static Browser loggedIn() throws IOException
    {
        return loggedIn("admin", "admin");
    }

    protected static Browser loggedIn(String username, String password) throws IOException
    {
        Browser browser = new Browser();
        browser.post("/utils/enterLogin.jsp", "doit=chk_login&username=" + username + "&password=" + password + "&company_code=demo");
        return browser;
    }

    /** A browser logged in as a user of the seed company whose role grants only the right pane. */
    protected static Browser loggedInWithoutPrivileges() throws Exception
    {
        // The guest is created only once per database, so later calls reuse it instead of
        // inserting duplicates.
        if (sql("SELECT usr_id FROM sec_user WHERE usr_login = 'guest'") == null)
        {
            sql("INSERT INTO sec_role (rol_cmp_id, rol_name) VALUES (1, 'Pane only')");
            sql("INSERT INTO sec_user (usr_cmp_id, usr_login, usr_password, usr_log_flag) VALUES (1, 'guest', 'guest', 0)");
            sql("INSERT INTO sec_user_role SELECT usr_id, rol_id FROM sec_user, sec_role WHERE usr_login = 'guest' AND rol_name = 'Pane only'");
            sql("INSERT INTO sec_role_action SELECT rol_id, act_id FROM sec_role, sec_object_action"
                + " WHERE rol_name = 'Pane only' AND act_name = 'MENU_RIGHT_PANE__view'");
        }
        return loggedIn("guest", "guest");
    }

    /** Keeps the session cookie between requests, as a browser does. */
    public static class Browser
    {
        public String cookie;

        public Reply get(String path) throws IOException
        {
            return request("GET", path, null);
        }

        public Reply post(String path, String body) throws IOException
        {
            return request("POST", path, body);
        }

        public Reply request(String method, String path, String body) throws IOException
        {
            HttpURLConnection con = (HttpURLConnection) new URL(base + path).openConnection();
            // Redirects are not followed, so tests can read the status and Location themselves.
            con.setInstanceFollowRedirects(false);
            con.setRequestMethod(method);
            if (cookie != null)
            {
                con.setRequestProperty("Cookie", cookie);
            }
            if (body != null)
            {
                con.setDoOutput(true);
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = con.getOutputStream();
                out.write(body.getBytes("UTF-8"));
                out.close();
            }
            Reply reply = new Reply();
            reply.status = con.getResponseCode();
            reply.location = con.getHeaderField("Location");
            String setCookie = con.getHeaderField("Set-Cookie");
            if (setCookie != null)
            {
                // Only the name=value part before the first semicolon is kept, and each new
                // Set-Cookie replaces the previous one.
                cookie = setCookie.split(";")[0];
            }
            // A status of 400 or above puts the body on the error stream, which may be null, hence
            // the null check in the loop.
            InputStream in = reply.status < 400 ? con.getInputStream() : con.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; in != null && (n = in.read(buf)) > 0;)
            {
                bytes.write(buf, 0, n);
            }
            reply.body = bytes.toString("UTF-8");
            return reply;
        }
    }
}
