package com.ibm.ccd.common.jspTools;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;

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

    /**
     * The attribute collections of a view from the comma lists that a form posts: ids, and for
     * each its permission (V view, E edit, R required); id to permission, in order.
     */
    public static HashMap buildAttrGroupHolderHashMap(String attribs, String permissions)
    {
        HashMap map = new LinkedHashMap();
        String[] ids = attribs.split(",");
        String[] perms = permissions.split(",");
        for (int i = 0; i < ids.length; i++)
        {
            int id = StringUtils.checkInt(ids[i], -1);
            if (id != -1)
            {
                map.put(new Integer(id), i < perms.length && perms[i].length() > 0 ? perms[i] : "R");
            }
        }
        return map;
    }

    /**
     * The collections of a view as IdName, in order, each name followed by its permission as the
     * selection list shows it: (V), (V+E) or (V+E+R).
     */
    public static List buildSelecteAttrGroupsSet(AustinContext ctx, HashMap attrGroupHolder) throws SQLException
    {
        ArrayList list = new ArrayList();
        AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer(ctx);
        for (Iterator it = attrGroupHolder.keySet().iterator(); it.hasNext();)
        {
            Integer id = (Integer) it.next();
            String name = gatherer.getNameById(id.intValue());
            String permission = (String) attrGroupHolder.get(id);
            if (name != null)
            {
                list.add(new IdName(id.intValue(), name + ("V".equals(permission) ? " (V)" : "E".equals(permission) ? " (V+E)" : " (V+E+R)")));
            }
        }
        return list;
    }

    /**
     * The choice of collections for one view of a workflow step, with the buttons that set the
     * permission of the chosen ones and the given control; for a location's view also the box
     * that makes the location's hierarchy available and the link that removes the location.
     */
    public static String getEntrySelectionCtrlForWflStep2(AustinContext ctx, Set available, List selected, String formName,
        String availableListName, String selectedListName, boolean ordered, String submitCtrl, boolean forLocation,
        int locationId, boolean locationHierarchyAvailable)
    {
        String to = "document." + formName + "." + selectedListName;
        StringBuffer sb = new StringBuffer(getEntrySelectionCtrl(ctx, available, selected, formName, availableListName,
            selectedListName, ordered, false));
        sb.append("<input type=button value='(V)' onclick='setPermission(" + to + ", \"(V)\")'>");
        sb.append("<input type=button value='(V+E)' onclick='setPermission(" + to + ", \"(V+E)\")'>");
        sb.append("<input type=button value='(V+E+R)' onclick='setPermission(" + to + ", \"(V+E+R)\")'> ");
        sb.append(submitCtrl);
        if (forLocation)
        {
            sb.append("<br><input type=checkbox name='cb_loc_hier_availability" + locationId + "' value='" + locationId + "'"
                + (locationHierarchyAvailable ? " checked" : "") + "> Location hierarchy available");
            sb.append(" <a href='#' onclick='return deleteLocationHierarchy(" + locationId + ")'>Remove location</a>");
        }
        return sb.toString();
    }

    /**
     * A list of the locations given, as IdName, and the link that adds the chosen one.
     */
    public static String getLocationHierarchyCtrl(AustinContext ctx, String formName, List locations)
    {
        StringBuffer sb = new StringBuffer("<select name='location_to_add'>");
        for (int i = 0; i < locations.size(); i++)
        {
            IdName location = (IdName) locations.get(i);
            sb.append("<option value='").append(location.getId()).append(':')
                .append(StringUtils.escapeForHTML(location.getName())).append("'>")
                .append(StringUtils.escapeForHTML(location.getName())).append("</option>");
        }
        sb.append("</select> <a href='#' onclick='return addLocationhierarchy(document." + formName + ".location_to_add.value)'>Add</a>");
        return sb.toString();
    }
}
