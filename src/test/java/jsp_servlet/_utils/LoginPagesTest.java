/*
 * Exercises the two ways in: posting the login form to enterLogin.jsp and passing trigo_login with
 * credentials to menu_right_pane.jsp. A good login must replace the browser's cookie and show the
 * application pane, both in the reply and on later visits to the right pane. Bad logins must show
 * the form again with an error, the typed username escaped, and no pane. A last test adds a second
 * company and shows that change_to_company_code makes the session act for it.
 */
package jsp_servlet._utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jsp_servlet.PageTestBase;

import org.junit.Test;

public class LoginPagesTest extends PageTestBase
{
    /**
     * Taken as the sign that the application pane is shown: a src attribute pointing at the
     * release-notes page.
     */
    private static final String PANE = "src='/help/help_release_notes_31.jsp'";

    @Test
    public void aRightLoginLandsOnTheApplicationPaneAndStays() throws Exception
    {
        Browser browser = new Browser();
        assertTrue(browser.get("/utils/enterLogin.jsp").body.contains("name=chk_login_form"));
        // Kept so the cookie after the login post can be compared; a good login must leave the
        // browser with a different cookie.
        String before = browser.cookie;
        Reply reply = browser.post("/utils/enterLogin.jsp", "doit=chk_login&username=admin&password=admin&company_code=demo");
        assertFalse(before.equals(browser.cookie));
        assertEquals(200, reply.status);
        assertTrue(reply.body, reply.body.contains(PANE));
        assertTrue(reply.body.contains("<body bgcolor=\"#ffffff\""));
        // A later plain request still shows the pane, so the login lasts beyond the post.
        assertTrue(browser.get("/utils/menu_right_pane.jsp").body.contains(PANE));
    }

    @Test
    public void wrongLoginsShowTheFormAgainWithTheError() throws Exception
    {
        // Three failures: a wrong password, an unknown company code, and the user trigo_root with
        // the admin password in demo. The first two usernames carry a quote and a less-than sign
        // to test escaping.
        String[] bodies = {
            "doit=chk_login&username=" + encode("ad\"min<") + "&password=nope&company_code=demo",
            "doit=chk_login&username=" + encode("ad\"min<") + "&password=admin&company_code=nowhere",
            "doit=chk_login&username=trigo_root&password=admin&company_code=demo"};
        for (int i = 0; i < bodies.length; i++)
        {
            // A fresh browser per case, so one failed login cannot affect the next.
            Browser browser = new Browser();
            String body = browser.post("/utils/enterLogin.jsp", bodies[i]).body;
            assertTrue(body.contains("errorMessage"));
            assertTrue(body.contains("name=chk_login_form"));
            // After a failure the right pane must still send this browser to the login.
            assertFalse(browser.get("/utils/menu_right_pane.jsp").body.contains(PANE));
        }
        String body = new Browser().post("/utils/enterLogin.jsp", bodies[0]).body;
        // Reuses the wrong-password case: the quote and less-than sign come back as &quot; and
        // &lt; in the username field's value.
        assertTrue(body.contains("name=username value=\"ad&quot;min&lt;\""));
    }

    @Test
    public void rightPaneSendsStrangersToTheLoginAndTakesALoginKey() throws Exception
    {
        assertTrue(new Browser().get("/utils/menu_right_pane.jsp").body.contains("name=chk_login_form"));
        Browser browser = new Browser();
        // Fetched first so the browser holds a cookie to compare with after the login by query
        // parameters.
        browser.get("/utils/enterLogin.jsp");
        String before = browser.cookie;
        assertTrue(browser.get("/utils/menu_right_pane.jsp?trigo_login=1&username=admin&password=admin&company_code=demo").body.contains(PANE));
        assertTrue(browser.get("/utils/menu_right_pane.jsp").body.contains(PANE));
        assertFalse(before.equals(browser.cookie));
    }

    @Test
    public void changeToCompanyCodeSwitchesTheEffectiveCompany() throws Exception
    {
        // MERGE with KEY inserts the company or updates it by cmp_code, so the test can run again
        // without a duplicate row.
        sql("MERGE INTO company (cmp_code, cmp_name, cmp_system) KEY (cmp_code) VALUES ('other', 'Other Company', FALSE)");
        Browser browser = new Browser();
        browser.post("/utils/enterLogin.jsp", "doit=chk_login&username=admin&password=admin&company_code=demo&change_to_company_code=other");
        String page = "/administration/ctg_tab_view.jsp?container_type=CATALOG&container_id=1&ctg_view_id=1";
        // After switching to the new company, container 1 is not valid, while a normal login on
        // the next line sees it as valid.
        assertTrue(browser.get(page).body.contains("Invalid container specified."));
        assertFalse(loggedIn().get(page).body.contains("Invalid container specified."));
    }
}
