/*
 * Declares a catalog view's tab operations: fetch a tab by id, add one, write the tabs to the
 * database, and expose two maps and an array of attribute-collection ids.
 */
package com.ibm.ccd.content.interfaces;

import java.util.HashMap;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.CtgTab;

public interface ICtgView
{
    CtgTab getTabById(int tabId) throws AustinException;

    void addCtgTab(CtgTab tab) throws AustinException;

    void tabsToDB() throws AustinException;

    HashMap getHmHolderToValue();

    HashMap getHmAttrGroupHolder();

    int[] getListofAttrGroupIds();
}
