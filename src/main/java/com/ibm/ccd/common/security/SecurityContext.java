/*
 * Holds one session's login state. validate checks the credentials against sec_user joined with
 * company and fills the user, company and flag fields; logout resets them; hasAccess counts the
 * user's role grants for an action. The effective company starts as the login company and can be
 * switched by company code. loginCount only grows, so a holder can tell that a later login
 * replaced its own.
 */
package com.ibm.ccd.common.security;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.ibm.ccd.common.db.DBContext;
import com.ibm.ccd.common.security.interfaces.ISecurityAccessHandler;
import com.ibm.ccd.common.security.interfaces.ISecurityAuthenticationHandler;
import com.ibm.ccd.common.security.interfaces.IUserData;

/**
 * Who is logged in to a session, in which company, and what the user's roles allow.
 */
public class SecurityContext implements ISecurityAuthenticationHandler, ISecurityAccessHandler, IUserData
{
    private DBContext dbContext;
    private boolean valid = false;
    private int userId = -1;
    private int companyId = -1;
    private int effCompanyId = -1;
    private boolean systemCompany = false;
    private int logFlag = 0;
    private int loginCount = 0;

    public SecurityContext(DBContext dbContext)
    {
        this.dbContext = dbContext;
    }

    public void validate(String username, String password, String companyCode) throws SQLException
    {
        // Resetting first means that failed credentials leave the context logged out rather than
        // in the previous user's state.
        logout();
        PreparedStatement ps = dbContext.getConnection().prepareStatement(
            "SELECT u.usr_id, u.usr_log_flag, c.cmp_id, c.cmp_system FROM sec_user u JOIN company c ON c.cmp_id = u.usr_cmp_id"
            + " WHERE u.usr_login = ? AND u.usr_password = ? AND c.cmp_code = ?");
        ps.setString(1, username);
        ps.setString(2, password);
        ps.setString(3, companyCode);
        ResultSet rs = ps.executeQuery();
        if (rs.next())
        {
            userId = rs.getInt(1);
            logFlag = rs.getInt(2);
            companyId = rs.getInt(3);
            effCompanyId = companyId;
            systemCompany = rs.getBoolean(4);
            valid = true;
            // Counts successful logins only; logout does not reset it.
            loginCount++;
        }
        ps.close();
    }

    public boolean isValid()
    {
        return valid;
    }

    public void logout()
    {
        valid = false;
        userId = -1;
        companyId = -1;
        effCompanyId = -1;
        systemCompany = false;
        logFlag = 0;
    }

    public int getLoginCount()
    {
        return loginCount;
    }

    public void setEffCmpUsingCode(String companyCode) throws SQLException
    {
        PreparedStatement ps = dbContext.getConnection().prepareStatement("SELECT cmp_id FROM company WHERE cmp_code = ?");
        ps.setString(1, companyCode);
        ResultSet rs = ps.executeQuery();
        if (rs.next())
        {
            // An unknown code leaves the effective company unchanged.
            effCompanyId = rs.getInt(1);
        }
        ps.close();
    }

    public int getEffCompanyId()
    {
        return effCompanyId;
    }

    public boolean isSystemCompany()
    {
        return systemCompany;
    }

    public boolean hasAccess(int objectActionId) throws SQLException
    {
        // Without a valid login every action is denied, and no query is run.
        if (!valid)
        {
            return false;
        }
        Connection con = dbContext.getConnection();
        PreparedStatement ps = con.prepareStatement("SELECT COUNT(*) FROM sec_user_role ur JOIN sec_role_action ra"
            + " ON ra.rol_id = ur.rol_id WHERE ur.usr_id = ? AND ra.act_id = ?");
        ps.setInt(1, userId);
        ps.setInt(2, objectActionId);
        ResultSet rs = ps.executeQuery();
        rs.next();
        // Access is granted when any of the user's roles has the action; for example, two roles
        // that both grant it give a count of 2, which is still true.
        boolean access = rs.getInt(1) > 0;
        ps.close();
        return access;
    }

    /**
     * What the selection beans are allowed to offer: Boolean.TRUE when the user's roles grant
     * that action.
     */
    public Object getSelectBeanSecurityObject(String objectActionName) throws SQLException
    {
        // An unknown action name maps to -1, which is passed to hasAccess as it is.
        return Boolean.valueOf(hasAccess(ObjectActionInfo.getObjectActionId(objectActionName)));
    }

    public int getUserId()
    {
        return userId;
    }

    public int getCompanyId()
    {
        return companyId;
    }

    public int getLogFlag()
    {
        return logFlag;
    }
}
