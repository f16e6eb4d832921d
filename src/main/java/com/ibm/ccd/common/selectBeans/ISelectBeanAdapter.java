package com.ibm.ccd.common.selectBeans;

/**
 * A choice submitted by its own doit value.
 */
public interface ISelectBeanAdapter extends ISelectBean
{
    String getSelectBeanString();
}
