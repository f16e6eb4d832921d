/*
 * Exposes the logged-in user's id, company id and log flag.
 */
package com.ibm.ccd.common.security.interfaces;

public interface IUserData
{
    int getUserId();

    int getCompanyId();

    int getLogFlag();
}
