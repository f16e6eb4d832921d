package com.ibm.ccd.common.selectBeans;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.context.AustinContext;

/**
 * The entry of a name, posted as string_value with doit select_string. A name that is blank or
 * holds one of the forbidden characters is refused and leaves nothing chosen.
 */
public class SelectStringBean implements ISelectBeanAdapter
{
    private static final String DOIT = "select_string";

    private StringBean stringBean;
    private String forbiddenCharacters;

    public SelectStringBean(AustinContext ctx, StringBean stringBean, String forbiddenCharacters)
    {
        this.stringBean = stringBean;
        this.forbiddenCharacters = forbiddenCharacters == null ? "" : forbiddenCharacters;
    }

    public String getSelectBeanString()
    {
        return DOIT;
    }

    public void readRequest(ServletRequest request)
    {
        if (!DOIT.equals(request.getParameter("doit")))
        {
            return;
        }
        String value = request.getParameter("string_value");
        value = value == null ? "" : value.trim();
        for (int i = 0; i < value.length(); i++)
        {
            if (forbiddenCharacters.indexOf(value.charAt(i)) >= 0)
            {
                value = "";
                break;
            }
        }
        stringBean.setName(value);
    }

    public boolean isSelected()
    {
        return stringBean.getName() != null && stringBean.getName().length() > 0;
    }
}
