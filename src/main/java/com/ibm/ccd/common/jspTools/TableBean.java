/*
 * Builds an HTML table as one string: the constructors fix the title, column count, header and
 * default cell attributes, addRow collects rows, and displayTable renders everything at once. Rows
 * and their attribute arrays are kept in two parallel lists, so index r of one always matches
 * index r of the other. Type 1 leaves out the title and header rows and uses a borderless, tighter
 * table style.
 */
package com.ibm.ccd.common.jspTools;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

import com.ibm.ccd.common.context.AustinContext;

/**
 * A table of a page: a title, a header row and rows of cells. Type 1 is a plain list with
 * neither, as used inside another table's cell.
 */
public class TableBean
{
    private String title;
    private int columns;
    private String[] header;
    private String[] columnAttributes;
    private String width;
    private String msgIfEmpty = "";
    private int type = 0;
    private ArrayList rows = new ArrayList();
    private ArrayList rowAttributes = new ArrayList();

    public TableBean(ServletRequest request, AustinContext ctx, int page, String title, int columns, String[] header,
        String[] columnAttributes)
    {
        this(request, ctx, page, title, columns, header, columnAttributes, null);
    }

    public TableBean(ServletRequest request, AustinContext ctx, int page, String title, int columns, String[] header,
        String[] columnAttributes, String width)
    {
        this.title = title;
        // The column count is at least 1, so the title cell and the empty-table cell always span
        // at least one column; for example, 0 or -3 becomes 1.
        this.columns = Math.max(1, columns);
        this.header = header;
        this.columnAttributes = columnAttributes;
        this.width = width;
    }

    public void setMsgIfEmpty(String msgIfEmpty)
    {
        this.msgIfEmpty = msgIfEmpty;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void addRow(String[] cells)
    {
        addRow(cells, columnAttributes);
    }

    public void addRow(String[] cells, String[] cellAttributes)
    {
        // The cells are cloned, so later changes to the caller's array do not alter a stored row;
        // the attribute array is stored as given.
        rows.add(cells.clone());
        rowAttributes.add(cellAttributes);
    }

    public String displayTable()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(type == 1 ? "<table class='tableList' border=0 cellspacing=0 cellpadding=1" : "<table class='tableBean' border=1 cellspacing=0 cellpadding=3");
        if (width != null && width.length() > 0)
        {
            sb.append(" width='").append(width).append("'");
        }
        sb.append(">\n");
        if (type != 1 && title != null && title.length() > 0)
        {
            sb.append("<tr><th class='tableTitle' colspan=").append(columns).append(">").append(title).append("</th></tr>\n");
        }
        if (type != 1 && header != null)
        {
            sb.append("<tr>");
            for (int i = 0; i < header.length; i++)
            {
                sb.append("<th>").append(header[i]).append("</th>");
            }
            sb.append("</tr>\n");
        }
        // With no rows, a single cell spanning every column shows msgIfEmpty, which is the empty
        // string unless it has been set.
        if (rows.isEmpty())
        {
            sb.append("<tr><td colspan=").append(columns).append(">").append(msgIfEmpty).append("</td></tr>\n");
        }
        for (int r = 0; r < rows.size(); r++)
        {
            String[] cells = (String[]) rows.get(r);
            String[] attributes = (String[]) rowAttributes.get(r);
            sb.append("<tr>");
            // Each row renders as many cells as it holds, not the column count, so a short row
            // produces fewer td elements than columns.
            for (int i = 0; i < cells.length; i++)
            {
                sb.append("<td");
                // An attribute is added only when the row's attribute array exists, reaches index
                // i and holds a non-null entry there; otherwise the cell gets a bare td.
                if (attributes != null && i < attributes.length && attributes[i] != null)
                {
                    sb.append(' ').append(attributes[i]);
                }
                sb.append(">").append(cells[i]).append("</td>");
            }
            sb.append("</tr>\n");
        }
        return sb.append("</table>").toString();
    }
}
