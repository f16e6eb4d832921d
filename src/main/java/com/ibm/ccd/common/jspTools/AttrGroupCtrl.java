package com.ibm.ccd.common.jspTools;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;

/**
 * Controls for choosing attribute collections: an available and a selected list, whose
 * options carry the collection id as value and its name as text.
 */
public class AttrGroupCtrl
{
    private static String options(java.util.Collection idNames, List leaveOut)
    {
        StringBuffer sb = new StringBuffer();
        for (Iterator it = idNames.iterator(); it.hasNext();)
        {
            IdName idName = (IdName) it.next();
            if (leaveOut == null || !leaveOut.contains(idName))
            {
                sb.append("<option value='").append(idName.getId()).append("'>")
                    .append(StringUtils.escapeForHTML(idName.getName())).append("</option>");
            }
        }
        return sb.toString();
    }

    /**
     * The available collections that are not selected, beside the selected ones in order, with
     * buttons that move options between the two lists and, when ordered, up and down.
     */
    public static String getEntrySelectionCtrl(AustinContext ctx, Set available, List selected, String formName,
        String availableListName, String selectedListName, boolean ordered, boolean tabular)
    {
        String from = "document." + formName + "." + availableListName;
        String to = "document." + formName + "." + selectedListName;
        StringBuffer sb = new StringBuffer("<table border=0><tr><td><select multiple size=10 name='" + availableListName + "'>");
        sb.append(options(available, selected));
        sb.append("</select></td><td valign=middle>");
        sb.append("<input type=button value='&gt;&gt;' onclick='moveSelectedOptions(" + from + ", " + to + ")'><br>");
        sb.append("<input type=button value='&lt;&lt;' onclick='moveSelectedOptions(" + to + ", " + from + ")'>");
        sb.append("</td><td><select multiple size=10 name='" + selectedListName + "'>");
        if (selected != null)
        {
            sb.append(options(selected, null));
        }
        sb.append("</select></td>");
        if (ordered)
        {
            sb.append("<td valign=middle><input type=button value='Up' onclick='moveOptionUp(" + to + ")'><br>");
            sb.append("<input type=button value='Down' onclick='moveOptionDown(" + to + ")'></td>");
        }
        return sb.append("</tr></table>").toString();
    }
}
