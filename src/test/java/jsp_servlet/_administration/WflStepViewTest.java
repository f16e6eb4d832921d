/*
 * Exercises the workflow step page, mostly on workflow 1 plus one category-tree workflow inserted
 * through sql. Step state travels in request parameters such as performers, exit values and
 * deadlines, and results are checked in the returned HTML, where each view kind has a selector
 * named after the kind with a userList suffix, listing its collections with their permission
 * letters.
 */
package jsp_servlet._administration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import jsp_servlet.PageTestBase;

import org.junit.Test;

public class WflStepViewTest extends PageTestBase
{
    private static final String PAGE = "/administration/wfl_step_view.jsp?wfl_id=1";

    @Test
    public void aNewStepGetsOneSelectorPerFittingViewKind() throws Exception
    {
        Browser browser = loggedIn();
        // Performers and exit values are sent as star- and hash-separated lists of ids and names;
        // only item kinds appear, such as Item Edit but not Item List or Category Edit.
        String body = browser.get(PAGE + "&doit=new&wfl_step_name=Approve&wfl_step_type=APPROVAL"
            + "&cur_performers_ids=user_1*role_1&cur_performers_names=" + encode("admin <User>*Admin <Role>")
            + "&cur_exit_vals_ids=1%23&cur_exit_vals_names=OK%23&deadline_choice=date_checked"
            + "&wfl_step_date_date=" + encode("2027-01-31 12:00") + "&viewid=2&viewname=Review").body;
        assertTrue(body.contains(">Item Edit</th>"));
        assertTrue(body.contains(">Item Popup</th>"));
        assertTrue(body.contains(">Item Bulk Edit</th>"));
        assertTrue(body.contains(">Add Item Locations</th>"));
        assertFalse(body.contains(">Item List</th>") || body.contains(">Category Edit</th>") || body.contains(">Item Rich Search</th>"));
        assertTrue(body.contains("onclick='document.tab_view_form.ctg_sub_view_id.value = 0; document.tab_view_form.submit(); return false'"));
        // Each option shows a collection with its permissions as letters joined by plus, such as
        // Pricing (V+E).
        assertTrue(body.contains("name='ITEM_EDIT_userList'><option value='1'>Basic Data (V)</option><option value='2'>Pricing (V+E)</option></select>"));
        // The step view's tabs are saved through the tab page, using the same wfl_id and step
        // name.
        String tabs = browser.get("/administration/ctg_tab_view.jsp?ctg_view_id=2&wfl_id=1&wfl_step_name=Approve&doit=save&tab_name=Approval&selected_attribs=1").body;
        assertTrue(tabs.contains("The tab was saved successfully."));

        // A CATEGORY_TREE workflow swaps the item kinds for category kinds, which shows that the
        // container type selects the kinds.
        sql("INSERT INTO wfl_workflow (wfl_cmp_id, wfl_name, wfl_container_type) VALUES (1, 'Tree Review', 'CATEGORY_TREE')");
        String id = sql("SELECT wfl_id FROM wfl_workflow WHERE wfl_name = 'Tree Review'");
        String tree = loggedIn().get("/administration/wfl_step_view.jsp?wfl_id=" + id + "&doit=new&wfl_step_name=Sort").body;
        assertTrue(tree.contains(">Category Edit</th>"));
        assertTrue(tree.contains(">Category Bulk Edit</th>"));
        assertFalse(tree.contains(">Item Edit</th>") || tree.contains(">Category Rich Search</th>"));
    }

    @Test
    public void saveKeepsCollectionsAndPermissionsOnTheStepsViews() throws Exception
    {
        Browser browser = loggedIn();
        browser.get(PAGE + "&doit=new&wfl_step_name=Check&deadline_choice=duration_checked&wfl_step_duration=5&wfl_step_deadline_type=hours");
        // Attribute and permission lists pair up by position, so 3,1 with V,R gives Shipping V and
        // Basic Data R; the page then shows R as V+E+R and E as V+E, so each letter includes the
        // ones before it.
        String body = browser.get(PAGE + "&doit=wfl_step_view_save&wfl_step_name=Check&viewid=2&viewname=Review"
            + "&ITEM_EDIT_attribs=3,1&ITEM_EDIT_permissions=V,R&ITEM_POPUP_attribs=2&ITEM_POPUP_permissions=E").body;
        assertTrue(body.contains("The catalog view was updated successfully."));
        assertTrue(body.contains("name='ITEM_EDIT_userList'><option value='3'>Shipping (V)</option><option value='1'>Basic Data (V+E+R)</option></select>"));
        assertTrue(body.contains("name='ITEM_POPUP_userList'><option value='2'>Pricing (V+E)</option></select>"));
        // Reopening the view with edit_view shows the saved choices, which proves they outlast the
        // save request.
        assertTrue(browser.get(PAGE + "&doit=edit_view&wfl_step_name=Check&viewid=2&viewname=Review").body
            .contains("name='ITEM_EDIT_userList'><option value='3'>Shipping (V)</option>"));
    }

    @Test
    public void locationsAreAddedWithTheirOwnSelectorAndRemoved() throws Exception
    {
        Browser browser = loggedIn();
        String step = PAGE + "&wfl_step_name=Stock&viewid=2&viewname=Review";
        // Adding location 1 gives it its own Item Location selector and removes it from the
        // location_to_add choices, which leaves only location 2.
        String added = browser.get(step + "&doit=add_location&location_id=1&location_ids=").body;
        assertTrue(added.contains(">Item Location: North Warehouse</th>"));
        assertTrue(added.contains("<select name='location_to_add'><option value='2:South Store'>South Store</option></select>"));
        assertTrue(added.contains("name='cb_loc_hier_availability1' value='1'>"));
        // Per-location fields end with the location id, as in ITEM_LOCATION_attribs1 and
        // cb_loc_hier_availability1.
        String saved = browser.get(step + "&doit=wfl_step_view_save&location_ids=1&ITEM_LOCATION_attribs1=4"
            + "&ITEM_LOCATION_permissions1=E&cb_loc_hier_availability1=1").body;
        assertTrue(saved.contains("name='ITEM_LOCATION_userList1'><option value='4'>Marketing (V+E)</option></select>"));
        assertTrue(saved.contains("name='cb_loc_hier_availability1' value='1' checked>"));
        // Deleting the location drops its selector and offers it again in the add list.
        String removed = browser.get(step + "&doit=delete_location&location_id=1&location_ids=1").body;
        assertFalse(removed.contains("Item Location: North Warehouse"));
        assertTrue(removed.contains("<option value='1:North Warehouse'>"));
    }

    @Test
    public void deleteViewRemovesItFromTheDatabase() throws Exception
    {
        // The view is inserted directly, so the delete can be checked against the table itself.
        sql("INSERT INTO ctg_view (cvw_cmp_id, cvw_name, cvw_container_type, cvw_container_id) VALUES (1, 'Old View', 'CATALOG', 1)");
        String id = sql("SELECT cvw_id FROM ctg_view WHERE cvw_name = 'Old View'");
        String body = loggedIn().get(PAGE + "&wfl_step_name=Drop&doit=delete_view&viewid=" + id).body;
        assertTrue(body.contains("The catalog view was deleted successfully."));
        assertNull(sql("SELECT cvw_id FROM ctg_view WHERE cvw_id = " + id));
    }

    @Test
    public void usersWithoutThePagesViewActionGetTheWarning() throws Exception
    {
        String body = loggedInWithoutPrivileges().get(PAGE + "&doit=new&wfl_step_name=Any").body;
        assertTrue(body.contains("You do not have privilege"));
        // indexOf returning -1 shows that the view form is missing entirely, not merely empty.
        assertEquals(-1, body.indexOf("name='submit_view_form'"));
    }
}
