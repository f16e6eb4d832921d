package com.ibm.ccd.common.security;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;

/**
 * Bound into the session at login: logs the login, and when the session ends, logs the logout
 * and ends the login of the session's security context, unless a later login took its place.
 */
public class LoginLogoutListener implements HttpSessionBindingListener
{
    private AustinContext ctx;
    private int login;

    public LoginLogoutListener(AustinContext ctx)
    {
        this.ctx = ctx;
        login = ctx.getSecurityContext().getLoginCount();
    }

    public void valueBound(HttpSessionBindingEvent event)
    {
        Logger.getLogger("security.login").info("login of user " + ctx.getSecurityContext().getUserId()
            + " in session " + event.getSession().getId());
    }

    public void valueUnbound(HttpSessionBindingEvent event)
    {
        Logger.getLogger("security.login").info("logout of user " + ctx.getSecurityContext().getUserId()
            + " from session " + event.getSession().getId());
        if (login == ctx.getSecurityContext().getLoginCount())
        {
            ctx.getSecurityContext().logout();
            ctx.getDBContext().cleanUp();
        }
    }
}
