/*
 * Drives the catalog tab page through its doit actions over HTTP and checks the results in the
 * returned HTML. Because the database is shared for the whole run, each test works on a different
 * ctg_sub_view_id, so tabs saved by one test do not show up in another test's list. Tab ids are
 * read back from the edit links by tabId.
 */
package jsp_servlet._administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jsp_servlet.PageTestBase;

import org.junit.Test;

public class CtgTabViewTest extends PageTestBase
{
    /**
     * Catalog 1 and view 1; the tests append ctg_sub_view_id and doit parameters.
     */
    private static final String PAGE = "/administration/ctg_tab_view.jsp?container_type=CATALOG&container_id=1&ctg_view_id=1";

    private static int tabId(String body, String name)
    {
        // The name goes into the regex unquoted, so it must hold no regex metacharacters; -1 means
        // the link is absent, which tests use to assert that a tab is gone.
        Matcher m = Pattern.compile("submitEdit2\\((\\d+)\\); return false'>" + name + "</a>").matcher(body);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    private static String selectedList(String body)
    {
        // The reluctant .*? stops at the first closing select tag, and without DOTALL, options
        // spread over several lines would not match.
        Matcher m = Pattern.compile("name='selectedList'>(.*?)</select>").matcher(body);
        return m.find() ? m.group(1) : null;
    }

    @Test
    public void listAndNewShowTheViewsTabsAndCollections() throws Exception
    {
        Browser browser = loggedIn();
        String list = browser.get(PAGE + "&ctg_sub_view_id=3").body;
        assertTrue(list.contains("Tabs for Catalog Single Edit: Products"));
        assertTrue(list.contains("No tabs defined."));
        String form = browser.get(PAGE + "&doit=new").body;
        assertTrue(form.contains("<input type=text name='tab_name' value='' size=15>"));
        // A new form lists the catalog's collections as available, and its selected list starts
        // empty.
        assertTrue(form.contains("<option value='1'>Basic Data</option><option value='2'>Pricing</option><option value='3'>Shipping</option>"));
        assertEquals("", selectedList(form));
    }

    @Test
    public void saveStoresATabThatEditShowsAndASecondSaveReplaces() throws Exception
    {
        Browser browser = loggedIn();
        String page = PAGE + "&ctg_sub_view_id=1";
        // The order of selected_attribs is kept: 2,1 lists Pricing before Basic Data in the table
        // and in the edit form.
        String saved = browser.get(page + "&doit=save&tab_name=Prices&selected_attribs=2,1").body;
        assertTrue(saved.contains("The tab was saved successfully."));
        int id = tabId(saved, "Prices");
        assertTrue(saved.contains("Prices</a></td><td><table class='tableList' border=0 cellspacing=0 cellpadding=1>\n<tr><td>Pricing</td></tr>\n<tr><td>Basic Data</td></tr>"));
        String edit = browser.get(page + "&doit=edit&tab_id=" + id).body;
        assertTrue(edit.contains("name='tab_name' value='Prices'"));
        assertEquals("<option value='2'>Pricing</option><option value='1'>Basic Data</option>", selectedList(edit));
        // Saving with an existing tab_id replaces that tab: the id stays, the old name disappears,
        // and Shipping becomes its only collection.
        String renamed = browser.get(page + "&doit=save&tab_id=" + id + "&tab_name=Ship&selected_attribs=3").body;
        assertEquals(id, tabId(renamed, "Ship"));
        assertEquals(-1, tabId(renamed, "Prices"));
        assertTrue(renamed.contains("Ship</a></td><td><table class='tableList' border=0 cellspacing=0 cellpadding=1>\n<tr><td>Shipping</td></tr>\n</table>"));
    }

    @Test
    public void deleteRemovesATabAndReportsAnUnknownOne() throws Exception
    {
        Browser browser = loggedIn();
        String page = PAGE + "&ctg_sub_view_id=2";
        int id = tabId(browser.get(page + "&doit=save&tab_name=Gone&selected_attribs=1").body, "Gone");
        String deleted = browser.get(page + "&doit=delete&tab_id=" + id).body;
        assertTrue(deleted.contains("The tab was deleted successfully."));
        assertEquals(-1, tabId(deleted, "Gone"));
        // Deleting the same id a second time has to report the tab as not found.
        assertTrue(browser.get(page + "&doit=delete&tab_id=" + id).body.contains("the tab was not found"));
    }

    @Test
    public void upAndDownReorderTheTabs() throws Exception
    {
        Browser browser = loggedIn();
        String page = PAGE + "&ctg_sub_view_id=5";
        browser.get(page + "&doit=save&tab_name=First&selected_attribs=1");
        int second = tabId(browser.get(page + "&doit=save&tab_name=Second&selected_attribs=2").body, "Second");
        // Moving the second tab up puts it first, and moving it down restores the order.
        String up = browser.get(page + "&doit=up&tab_id=" + second).body;
        assertTrue(up.contains("The tabs were reordered successfully."));
        assertTrue(up.indexOf(">Second</a>") < up.indexOf(">First</a>"));
        String down = browser.get(page + "&doit=down&tab_id=" + second).body;
        assertTrue(down.indexOf(">First</a>") < down.indexOf(">Second</a>"));
        // Up on the tab that is already at the top leaves the order unchanged.
        String first = browser.get(page + "&doit=up&tab_id=" + tabId(down, "First")).body;
        assertTrue(first.indexOf(">First</a>") < first.indexOf(">Second</a>"));
    }

    @Test
    public void badViewsContainersAndPrivilegesAreReported() throws Exception
    {
        Browser browser = loggedIn();
        // A view id of -1 and container 77 are expected to be rejected, and a user without the
        // privilege gets the warning but no tab form.
        assertTrue(browser.get("/administration/ctg_tab_view.jsp?container_id=1&ctg_view_id=-1").body.contains("Invalid view specified."));
        assertTrue(browser.get("/administration/ctg_tab_view.jsp?container_id=77&ctg_view_id=1").body.contains("Invalid container specified."));
        String refused = loggedInWithoutPrivileges().get(PAGE).body;
        assertTrue(refused.contains("You do not have privilege"));
        assertFalse(refused.contains("tab_panes_form"));
    }

    @Test
    public void aWorkflowStepsViewHasTabsOfItsOwn() throws Exception
    {
        Browser browser = loggedIn();
        // A workflow step's view is addressed by wfl_id and wfl_step_name instead of a container,
        // and it offers only Basic Data and Pricing.
        String page = "/administration/ctg_tab_view.jsp?ctg_view_id=2&wfl_id=1&wfl_step_name=Review";
        String form = browser.get(page + "&doit=new").body;
        assertTrue(form.contains("name='availableList'><option value='1'>Basic Data</option><option value='2'>Pricing</option></select>"));
        String saved = browser.get(page + "&doit=save&tab_name=Review+tab&selected_attribs=2").body;
        assertTrue(saved.contains("The tab was saved successfully."));
        assertTrue(tabId(saved, "Review tab") > 0);
        // The step's tab must not appear on the catalog's own view page, so the two sets of tabs
        // stay apart.
        assertEquals(-1, tabId(browser.get(PAGE).body, "Review tab"));
    }
}
