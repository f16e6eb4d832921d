package jsp_servlet._js;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jsp_servlet.PageTestBase;

import org.junit.Test;

public class ScriptPagesTest extends PageTestBase
{
    @Test
    public void scriptInjectorRequiresEachKnownToolAndSkipsUnknownOnes() throws Exception
    {
        String require = "ScriptInjector.require('/js/CategorySelectionTool.js');";
        String body = new Browser().get("/js/script_injector.jsp?tool=category-selection-tool&tool=no-such-tool&tool=category-selection-tool").body;
        assertTrue(body.startsWith("\n\n\nif (!window[\"ScriptInjector\"])"));
        assertEquals(2, body.split(java.util.regex.Pattern.quote(require), -1).length - 1);
        assertFalse(new Browser().get("/js/script_injector.jsp?tool=no-such-tool").body.contains(require));
    }

    @Test
    public void explorerScriptsAnswer() throws Exception
    {
        assertTrue(new Browser().get("/js/catalogExplorer.jsp").body.contains("tree.MAX_RESULT_COUNT = 1000;"));
        String[] pages = {"/js/LeftPaneCatalogExplorer.jsp", "/js/categoryPickerExplorer.jsp", "/js/categoryTreeExplorer.jsp",
            "/js/organizationExplorer.jsp", "/js/organizationExplorerNode.jsp", "/js/modules/docNode.jsp"};
        for (int i = 0; i < pages.length; i++)
        {
            Reply reply = new Browser().get(pages[i]);
            assertEquals(pages[i], 200, reply.status);
            assertTrue(pages[i], reply.body.trim().length() > 0);
        }
    }
}
