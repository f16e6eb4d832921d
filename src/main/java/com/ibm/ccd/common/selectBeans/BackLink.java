package com.ibm.ccd.common.selectBeans;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The way back through the pages that led to this one: a stack of links, each a page URL, a
 * label and the hidden form fields that page is posted back with. It travels from page to page
 * in the back_url, back_label and back_value request parameters.
 */
public class BackLink
{
    private ArrayList urls = new ArrayList();
    private ArrayList labels = new ArrayList();
    private ArrayList values = new ArrayList();

    public BackLink(ServletRequest request)
    {
        String[] u = request.getParameterValues("back_url");
        String[] l = request.getParameterValues("back_label");
        String[] v = request.getParameterValues("back_value");
        for (int i = 0; u != null && l != null && v != null && i < u.length && i < l.length && i < v.length; i++)
        {
            urls.add(u[i]);
            labels.add(l[i]);
            values.add(v[i]);
        }
    }

    private BackLink()
    {
    }

    public BackLink addNewLink(String url, String label, String value)
    {
        BackLink link = new BackLink();
        link.urls.addAll(urls);
        link.labels.addAll(labels);
        link.values.addAll(values);
        link.urls.add(url);
        link.labels.add(label);
        link.values.add(value);
        return link;
    }

    private static String getIntoForm(ArrayList urls, ArrayList labels, ArrayList values, int count)
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < count; i++)
        {
            sb.append("<input type=hidden name='back_url' value='").append(StringUtils.escapeForHTML((String) urls.get(i))).append("'>");
            sb.append("<input type=hidden name='back_label' value='").append(StringUtils.escapeForHTML((String) labels.get(i))).append("'>");
            sb.append("<input type=hidden name='back_value' value='").append(StringUtils.escapeForHTML((String) values.get(i))).append("'>");
        }
        return sb.toString();
    }

    /**
     * Hidden fields that carry the links on with a form.
     */
    public String getIntoForm()
    {
        return getIntoForm(urls, labels, values, urls.size());
    }

    /**
     * A button that posts the last page back with its fields, or null when there is none.
     */
    public String getBackButton()
    {
        int last = urls.size() - 1;
        if (last < 0)
        {
            return null;
        }
        return "<form method=post name='back_link_form' style='margin:0' action='" + StringUtils.escapeForHTML((String) urls.get(last)) + "'>"
            + values.get(last) + getIntoForm(urls, labels, values, last)
            + "<a href='#' onclick='document.back_link_form.submit(); return false'>&lt;&lt; "
            + StringUtils.escapeForHTML((String) labels.get(last)) + "</a></form>";
    }
}
