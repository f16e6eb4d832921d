// Stand-in for the WebLogic servlet container: tells a page whether its source changed.
package weblogic.servlet.jsp;

public interface StaleChecker
{
    boolean isResourceStale(String resource, long timestamp, String version);
}
