package com.ibm.ccd.common.context;

import javax.servlet.http.HttpSession;

/**
 * Objects that a page keeps for the next pages of the user's HTTP session.
 */
public class SessionContext
{
    private HttpSession session;

    void setSession(HttpSession session)
    {
        this.session = session;
    }

    public Object getFromSession(String name)
    {
        return session == null ? null : session.getAttribute(name);
    }

    public void saveIntoSession(String name, Object value)
    {
        session.setAttribute(name, value);
    }
}
