/*
 * Checks the release-notes help page from three sides: what a logged-in browser sees and records,
 * what an anonymous browser and one without privileges get, and how request parameters pick the
 * look. A logged-in fetch must add exactly one sec_log_useractivity row and leave at least one
 * perf_profile_entry row named after the page. A fetch without privileges must still show the page
 * but add no activity row.
 */
package jsp_servlet._help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import jsp_servlet.PageTestBase;

import org.junit.Test;

public class HelpPageTest extends PageTestBase
{
    /**
     * Used both as the request path and inside the profile entry name Page::Body::<path>, so
     * renaming the page changes both checks.
     */
    private static final String PAGE = "/help/help_release_notes_31.jsp";

    @Test
    public void releaseNotesShowInTheFrameAndEachVisitIsLogged() throws Exception
    {
        Browser browser = loggedIn();
        // sql hands back the count as text, hence parseInt; it is read before the fetch so the
        // later count can show exactly one new row.
        int before = Integer.parseInt(sql("SELECT COUNT(*) FROM sec_log_useractivity"));
        String body = browser.get(PAGE).body;
        assertTrue(body.contains("<title>Release Notes</title>"));
        assertTrue(body.contains("<link rel=stylesheet type=\"text/css\" href=\"/css/classic.css\">"));
        assertTrue(body.contains("<a target=rightframe href='/help/help_release_notes_31.jsp'><b><font color='#111111'>Home</font>"));
        assertTrue(body.contains("<b><font color='#111111'>Release Notes</font></b></td></tr></table>"));
        assertTrue(body.contains("Enterprise Version 3.1 Release Notes"));
        assertTrue(body.contains("class='bottomRow'"));
        assertEquals(before + 1, Integer.parseInt(sql("SELECT COUNT(*) FROM sec_log_useractivity")));
        // Only proves that some profile row for the page exists, not that this fetch created it,
        // because rows from earlier fetches also match.
        assertTrue(Integer.parseInt(sql("SELECT COUNT(*) FROM perf_profile_entry WHERE pen_name = 'Page::Body::" + PAGE + "'")) > 0);
    }

    @Test
    public void strangersAreSentToTheLoginAndHelpStaysOpenWithoutPrivileges() throws Exception
    {
        // A browser with no login gets the login form instead of the page.
        assertTrue(new Browser().get(PAGE).body.contains("name=chk_login_form"));
        // Counted after the anonymous fetch, so only the unprivileged fetch is measured: it must
        // show the notes, give no privilege message and log nothing.
        int before = Integer.parseInt(sql("SELECT COUNT(*) FROM sec_log_useractivity"));
        String body = loggedInWithoutPrivileges().get(PAGE).body;
        assertTrue(body.contains("Enterprise Version 3.1 Release Notes"));
        assertFalse(body.contains("You do not have privilege"));
        assertEquals(before, Integer.parseInt(sql("SELECT COUNT(*) FROM sec_log_useractivity")));
    }

    @Test
    public void lookAndLocaleComeFromTheRequest() throws Exception
    {
        Browser browser = loggedIn();
        String body = browser.get(PAGE + "?display_look=dark&locale=fr_FR").body;
        assertTrue(body.contains("href=\"/css/dark.css\""));
        assertTrue(body.contains("bgcolor='#333333'"));
        // A later fetch with no parameters still gets the dark stylesheet, so the look chosen by
        // one request stays with the same browser afterwards.
        assertTrue(browser.get(PAGE).body.contains("href=\"/css/dark.css\""));
    }
}
