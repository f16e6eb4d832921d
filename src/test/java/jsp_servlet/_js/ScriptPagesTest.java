/*
 * Requests the pages that generate JavaScript, each from a fresh Browser with no login, and checks
 * the script text they produce. The checks cover the tool injector, the explorer constants, the
 * count and form of the localization variables, and the page URLs that the menu, module, selection
 * and rendering scripts carry.
 */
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
        // The known tool is asked for twice with an unknown one between, so the reply must repeat
        // the require line twice and drop the unknown name rather than merge duplicates.
        String body = new Browser().get("/js/script_injector.jsp?tool=category-selection-tool&tool=no-such-tool&tool=category-selection-tool").body;
        // Exact leading text, three newlines included, so any change to what the page emits before
        // the guard fails here.
        assertTrue(body.startsWith("\n\n\nif (!window[\"ScriptInjector\"])"));
        // Splitting on the quoted literal with limit -1 keeps trailing empty pieces, so pieces
        // minus one is the number of occurrences: "xRxRx" splits into 3 pieces, giving 2.
        assertEquals(2, body.split(java.util.regex.Pattern.quote(require), -1).length - 1);
        // With only an unknown tool no require line is written at all.
        assertFalse(new Browser().get("/js/script_injector.jsp?tool=no-such-tool").body.contains(require));
    }

    @Test
    public void explorerScriptsAnswer() throws Exception
    {
        String explorer = new Browser().get("/js/catalogExplorer.jsp").body;
        assertTrue(explorer.contains("tree.MAX_RESULT_COUNT = 1000;"));
        assertTrue(explorer.contains("var fmtPath = escapeForHtml(this.formatPathForMap(path));"));
        String[] pages = {"/js/LeftPaneCatalogExplorer.jsp", "/js/categoryPickerExplorer.jsp", "/js/categoryTreeExplorer.jsp",
            "/js/organizationExplorer.jsp", "/js/organizationExplorerNode.jsp", "/js/modules/docNode.jsp"};
        for (int i = 0; i < pages.length; i++)
        {
            Reply reply = new Browser().get(pages[i]);
            // The page path is the assertion message, so a failure names the page that broke.
            assertEquals(pages[i], 200, reply.status);
            assertTrue(pages[i], reply.body.trim().length() > 0);
        }
    }

    @Test
    public void localizationStringsDeclareOneVarPerMessage() throws Exception
    {
        String body = new Browser().get("/js/localization_strings.jsp").body;
        // Matches a name of capitals, digits and underscores ending in _JS, set to a double-quoted
        // string whose characters are either plain (no quote, backslash or newline) or a backslash
        // pair; a raw newline or stray quote stops the match, so that variable goes uncounted.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("var [A-Z_0-9]+_JS = \"([^\"\\\\\\n]|\\\\.)*\";").matcher(body);
        int vars = 0;
        while (m.find())
        {
            vars++;
        }
        // Exact total, so adding or removing one message must change this number.
        assertEquals(261, vars);
        // No generated value may start with JS_.
        assertFalse(body.contains("= \"JS_"));
    }

    @Test
    public void registryPagesAndTextsReachTheScripts() throws Exception
    {
        String menu = new Browser().get("/js/menu.jsp").body;
        assertTrue(menu.contains("/catalog/item_data_entry.jsp"));
        // The script builds this URL by concatenation, so the literal text includes the closing
        // quote and plus sign.
        assertTrue(menu.contains("/catalog/cat_user_defined_logs.jsp?ctg_id=\" + this.ctgExplorer.ctgId +"));
        assertTrue(new Browser().get("/js/module.jsp").body.contains("/utils/module_state_server.jsp"));
        String selections = new Browser().get("/js/selectionsModule.jsp").body;
        assertTrue(selections.contains("/catalog/cat_preview_select.jsp"));
        assertTrue(selections.contains("STATIC"));
        String rendering = new Browser().get("/ccd_rendering/renderingutils.jsp").body;
        assertTrue(rendering.contains("/ccd_rendering/show_inheritance_paths.jsp"));
        assertTrue(rendering.contains("align='absmiddle' border=0>"));
        String node = new Browser().get("/js/catalogExplorerNode.jsp").body;
        // Fetched again only for the status; the body checked on the next line comes from the
        // first request.
        assertEquals(200, new Browser().get("/js/catalogExplorerNode.jsp").status);
        assertFalse(node.contains("CATALOG_"));
    }
}
