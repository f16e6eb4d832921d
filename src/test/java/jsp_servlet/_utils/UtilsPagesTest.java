package jsp_servlet._utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import jsp_servlet.PageTestBase;

import org.junit.Test;

public class UtilsPagesTest extends PageTestBase
{
    @Test
    public void deleteDialogEscapesMsgForScriptAndForHtml() throws Exception
    {
        Reply reply = new Browser().get("/utils/delete.jsp?msg=" + encode("Deleting <a> & 'b'"));
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("document.title='Deleting \\u003ca\\u003e \\u0026 \\u0027b\\u0027';"));
        assertTrue(reply.body.contains("<b>Deleting &lt;a&gt; &amp; &#39;b&#39; ...</b>"));

        Reply missing = new Browser().get("/utils/delete.jsp");
        assertTrue(missing.body.contains("document.title='null';"));
        assertTrue(missing.body.contains("<b>null ...</b>"));
    }

    @Test
    public void errorPageNamesTheSupportAddress() throws Exception
    {
        Reply reply = new Browser().get("/utils/error.jsp");
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains("mailto:support@vendor.example\">support@vendor.example</a>"));
    }

    @Test
    public void fileEchoStoresAPostedBodyAndNothingForAnEmptyOne() throws Exception
    {
        File dir = new File(top, "target/supplier/file_echo");
        assertEquals(200, new Browser().post("/utils/file_echo.jsp", "").status);
        assertFalse(dir.exists() && dir.list().length > 0);

        assertEquals(200, new Browser().post("/utils/file_echo.jsp", "first line\nsecond").status);
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("post"));
        assertEquals("first line\nsecond\n", new String(java.nio.file.Files.readAllBytes(files[0].toPath()), "UTF-8"));
    }

    @Test
    public void helpAndListPagesAnswer() throws Exception
    {
        assertTrue(new Browser().get("/utils/product_help.jsp").body.contains("<title>Help Console</title>"));
        assertTrue(new Browser().get("/utils/buttons_list.jsp").body.contains("</html>"));
        assertTrue(new Browser().get("/utils/icons_list.jsp").body.contains("</html>"));
    }
}
