package com.ibm.ccd.common.selectBeans;

import java.sql.SQLException;

import javax.servlet.ServletRequest;

/**
 * One choice a user makes in a sequence of choices that a SelectBeanManager runs.
 */
public interface ISelectBean
{
    void readRequest(ServletRequest request) throws SQLException;

    boolean isSelected() throws SQLException;
}
