/*
 * Gathers one user's session state: locale, screen, database, security, session and per-request
 * contexts, plus the catalog, view and workflow managers. All are created once with the object,
 * and the getters hand out those same instances, so every page shares them. Message, image and
 * page lookups go to the locale context and the page registry. initializeContextFromRequest
 * performs the login. The session context can only use the HTTP session after valueBound has run,
 * which happens when the object is stored in a session.
 */
package com.ibm.ccd.common.context;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import com.ibm.ccd.common.db.DBContext;
import com.ibm.ccd.common.locale.LocaleContext;
import com.ibm.ccd.common.menu.TopMenu2;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.LoginLogoutListener;
import com.ibm.ccd.common.security.SecurityContext;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgViewMgr;
import com.ibm.ccd.element.common.CatalogMgr;
import com.ibm.ccd.perf.common.PerfLog;
import com.ibm.ccd.workflow.common.WorkflowMgr;

/**
 * What a user's session knows: kept in the session as "ctx".
 */
public class AustinContext implements HttpSessionBindingListener
{
    private LocaleContext localeContext = new LocaleContext();
    private GUIContext guiContext = new GUIContext();
    private DBContext dbContext = new DBContext();
    /**
     * The security context is built with dbContext, so dbContext must be declared above it; field
     * initialisers run in textual order, and declared later it would still be null here.
     */
    private SecurityContext securityContext = new SecurityContext(dbContext);
    private SessionContext sessionContext = new SessionContext();
    private LocalContext localContext = new LocalContext();
    /**
     * Each of these receives this during field initialisation, so at that moment only the fields
     * declared above it have been assigned.
     */
    private PerfLog perfLog = new PerfLog(this);
    private CatalogMgr catalogMgr = new CatalogMgr(this);
    private CtgViewMgr ctgViewMgr = new CtgViewMgr(this);
    private WorkflowMgr workflowMgr = new WorkflowMgr(this);
    private boolean valid = true;

    public AustinContext()
    {
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
        // Until this runs, getFromSession returns null and saveIntoSession has no session to write
        // into.
        sessionContext.setSession(event.getSession());
    }

    public void valueUnbound(HttpSessionBindingEvent event)
    {
    }

    public String getMessage(int id)
    {
        return localeContext.getText(id, null);
    }

    public String getMessage(int id, Object[] args)
    {
        return localeContext.getText(id, args);
    }

    /**
     * Image sources come from the locale context like messages do, so an image can differ by
     * locale; getImage and getImageString wrap this source in an img tag.
     */
    public String getImageSrc(int id)
    {
        return localeContext.getText(id, null);
    }

    public String getImage(int id)
    {
        return "<img src='" + getImageSrc(id) + "' border=0>";
    }

    public String getImageString(int id, String align, int border)
    {
        // For example, align "left" and border 0 give <img src='...' align='left' border=0>.
        return "<img src='" + getImageSrc(id) + "' align='" + align + "' border=" + border + ">";
    }

    public String getMap(int id)
    {
        return localeContext.getText(id, null);
    }

    public String getPageURL(int page)
    {
        // Tools.getPageEntry gives one string array per page, and URL, TITLE, ADD_FLAG,
        // AUSTIN_ONLY_FLAG and MENU index into it.
        return Tools.getPageEntry(page)[Tools.URL];
    }

    public String getPageId(int page)
    {
        // Strips the PAGE_OBJ_ prefix from the page's registered name, so PAGE_OBJ_X gives X; a
        // name shorter than the prefix makes substring throw.
        return LocaleContext.getName(page).substring("PAGE_OBJ_".length());
    }

    public String getPageTitle(int page)
    {
        return Tools.getPageEntry(page)[Tools.TITLE];
    }

    public boolean getPageAddFlag(int page)
    {
        // Only the exact text "true" counts, so any other value, or null, reads as false.
        return "true".equals(Tools.getPageEntry(page)[Tools.ADD_FLAG]);
    }

    public boolean getPageAustinOnlyFlag(int page)
    {
        return "true".equals(Tools.getPageEntry(page)[Tools.AUSTIN_ONLY_FLAG]);
    }

    public TopMenu2 getMenu(int page)
    {
        return new TopMenu2(Tools.getPageEntry(page)[Tools.MENU]);
    }

    public LocaleContext getLocaleContext()
    {
        return localeContext;
    }

    public GUIContext getGUIContext()
    {
        return guiContext;
    }

    public DBContext getDBContext()
    {
        return dbContext;
    }

    public SecurityContext getSecurityContext()
    {
        return securityContext;
    }

    public SessionContext getSessionContext()
    {
        return sessionContext;
    }

    public LocalContext getLocalContext()
    {
        return localContext;
    }

    public PerfLog getPerfLog()
    {
        return perfLog;
    }

    public CatalogMgr getCatalogMgr()
    {
        return catalogMgr;
    }

    public CtgViewMgr getCtgViewMgr()
    {
        return ctgViewMgr;
    }

    public WorkflowMgr getWorkflowMgr()
    {
        return workflowMgr;
    }

    public boolean isValid()
    {
        return valid;
    }

    public void setValid(boolean valid)
    {
        this.valid = valid;
    }

    public int getCompanyId()
    {
        // The company id is not stored here; it is the effective company of the security context.
        return securityContext.getEffCompanyId();
    }

    public boolean isAustin()
    {
        return securityContext.isSystemCompany();
    }

    /**
     * Logs in with the username, password and company_code of a request that carries
     * trigo_login, as the login page does.
     */
    public void initializeContextFromRequest(ServletRequest request) throws Exception
    {
        // A request without trigo_login is not a login, and the context is left as it is.
        if (request.getParameter("trigo_login") == null)
        {
            return;
        }
        // A missing username or password becomes an empty string, and a missing company code falls
        // back to the default_company_code setting, then to empty.
        securityContext.validate(StringUtils.checkString(request.getParameter("username"), ""),
            StringUtils.checkString(request.getParameter("password"), ""),
            StringUtils.checkString(request.getParameter("company_code"), Configuration.getValue("default_company_code", "")));
        if (securityContext.isValid())
        {
            // The session is fetched or created only after validation succeeds, and
            // changeSessionId then gives it a new id while keeping its attributes.
            HttpSession session = ((HttpServletRequest) request).getSession(true);
            ((HttpServletRequest) request).changeSessionId();
            session.setAttribute("LoginLogoutListener", new LoginLogoutListener(this));
            // The setting is in seconds; when it is missing or not a number, 1800 is used, which
            // is 30 minutes.
            session.setMaxInactiveInterval(StringUtils.checkInt(Configuration.getValue("max_inactive_interval"), 1800));
            // The look is rebuilt with no name, which makes Look take the default_look setting.
            guiContext.buildLook(null);
        }
    }
}
