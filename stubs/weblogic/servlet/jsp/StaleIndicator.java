// Stand-in for the WebLogic servlet container: the page's own staleness check.
package weblogic.servlet.jsp;

public interface StaleIndicator
{
    boolean _isStale();
}
