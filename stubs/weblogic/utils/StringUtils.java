// Stand-in for the WebLogic servlet container's string helper.
package weblogic.utils;

public class StringUtils
{
    public static String valueOf(Object o)
    {
        return String.valueOf(o);
    }
}
