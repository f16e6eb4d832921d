package com.ibm.ccd.common.selectBeans;

import java.sql.SQLException;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Runs a sequence of choices. Each bean takes its value from the request; hidden beans are
 * skipped. The sequence is the step the user is at: the request's sequence parameter when it
 * carries one, otherwise one more than the number of leading shown beans already chosen.
 */
public class SelectBeanManager
{
    private ISelectBean[] beans;
    private boolean[] hidden;
    private int requestSequence;

    public SelectBeanManager(AustinContext ctx, ServletRequest request, int page, String title, String subTitle,
        boolean flag, ISelectBean[] beans) throws SQLException
    {
        this.beans = beans;
        this.hidden = new boolean[beans.length];
        this.requestSequence = StringUtils.checkInt(request.getParameter("sequence"), -1);
        for (int i = 0; i < beans.length; i++)
        {
            beans[i].readRequest(request);
        }
    }

    public void hideBean(int index)
    {
        hidden[index] = true;
    }

    public boolean isBeanSelected(ISelectBean bean) throws SQLException
    {
        for (int i = 0; i < beans.length; i++)
        {
            if (beans[i] == bean)
            {
                return !hidden[i] && bean.isSelected();
            }
        }
        return false;
    }

    public int getSequence() throws SQLException
    {
        if (requestSequence >= 1)
        {
            return requestSequence;
        }
        int sequence = 1;
        for (int i = 0; i < beans.length; i++)
        {
            if (hidden[i])
            {
                continue;
            }
            if (!beans[i].isSelected())
            {
                break;
            }
            sequence++;
        }
        return sequence;
    }
}
