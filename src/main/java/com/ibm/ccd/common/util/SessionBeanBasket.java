/*
 * Gives a request the catalog bean, the catalog view bean and labelled string beans kept in the
 * session. Each getter looks its bean up under a fixed key, and on a miss creates an empty bean
 * and saves it under that key before returning it, so a later call in the same session finds the
 * saved bean instead of making a new one. The beans stand for the user's current choices and are
 * shared by every page that asks with the same key.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.austinBeans.CtgViewBean;
import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.SessionContext;

/**
 * The user's current choices, kept in the session so that they survive between requests. Each
 * getter creates its bean the first time.
 */
public class SessionBeanBasket
{
    private static final String CTG_KEY = "SessionBeanBasket.CatalogBean";
    private static final String CTG_VIEW_KEY = "SessionBeanBasket.CtgViewBean";
    /**
     * Ends in a dot and is followed by the caller's label, so each label gets its own bean, e.g.
     * label "search" uses "SessionBeanBasket.StringBean.search".
     */
    private static final String STRING_KEY = "SessionBeanBasket.StringBean.";

    public static CatalogBean getCtg(AustinContext ctx)
    {
        SessionContext session = ctx.getSessionContext();
        CatalogBean bean = (CatalogBean) session.getFromSession(CTG_KEY);
        // Saving right after creating is what makes the second call in the session find this bean.
        if (bean == null)
        {
            bean = new CatalogBean();
            session.saveIntoSession(CTG_KEY, bean);
        }
        return bean;
    }

    public static CtgViewBean getCtgViewBean(AustinContext ctx)
    {
        SessionContext session = ctx.getSessionContext();
        CtgViewBean bean = (CtgViewBean) session.getFromSession(CTG_VIEW_KEY);
        if (bean == null)
        {
            bean = new CtgViewBean();
            session.saveIntoSession(CTG_VIEW_KEY, bean);
        }
        return bean;
    }

    public static StringBean getStringBean(AustinContext ctx, String label)
    {
        SessionContext session = ctx.getSessionContext();
        // A null label concatenates as "null", so all null labels share one bean.
        StringBean bean = (StringBean) session.getFromSession(STRING_KEY + label);
        if (bean == null)
        {
            bean = new StringBean();
            session.saveIntoSession(STRING_KEY + label, bean);
        }
        return bean;
    }
}
