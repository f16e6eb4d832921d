/*
 * Checks whether the logged-in user may perform an object action, given by id, or given by name
 * for the selection beans.
 */
package com.ibm.ccd.common.security.interfaces;

public interface ISecurityAccessHandler
{
    boolean hasAccess(int objectActionId) throws Exception;

    Object getSelectBeanSecurityObject(String objectActionName) throws Exception;
}
