/*
 * Logs a user in by name, password and company code, reports whether a login holds, and switches
 * the effective company by code.
 */
package com.ibm.ccd.common.security.interfaces;

public interface ISecurityAuthenticationHandler
{
    void validate(String username, String password, String companyCode) throws Exception;

    boolean isValid();

    void setEffCmpUsingCode(String companyCode) throws Exception;
}
