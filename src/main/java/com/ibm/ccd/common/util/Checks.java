package com.ibm.ccd.common.util;

/**
 * Default values of ids that a request may lack, and the checks of ids that a request brings.
 */
public class Checks
{
    public static final int CATALOG_ID_DEFAULT_VALUE = -1;
    public static final int CTG_VIEW_ID_DEFAULT_VALUE = -1;
    public static final int TAB_VIEW_ID_DEFAULT_VALUE = -1;

    public static int checkUserId(String userId)
    {
        return StringUtils.checkInt(userId, -1);
    }

    public static int checkRoleId(String roleId)
    {
        return StringUtils.checkInt(roleId, -1);
    }

    public static int checkCatalogId(String catalogId)
    {
        return StringUtils.checkInt(catalogId, CATALOG_ID_DEFAULT_VALUE);
    }

    public static boolean isCtgViewIdValid(int ctgViewId)
    {
        return ctgViewId > 0;
    }
}
