// Stand-in for the WebLogic servlet container: the JspFactory that hands out PageContextImpl.
package weblogic.servlet.jsp;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspApplicationContext;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

/**
 * Creates an initialized page context on each getPageContext call and stores it per thread for
 * JspBase to flush and restore; getJspApplicationContext returns null here.
 */
public class JspFactoryImpl extends JspFactory
{
    private static final ThreadLocal current = new ThreadLocal();

    static PageContextImpl getCurrent()
    {
        return (PageContextImpl) current.get();
    }

    static void setCurrent(PageContextImpl pageContext)
    {
        current.set(pageContext);
    }

    public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response,
        String errorPageURL, boolean needsSession, int bufferSize, boolean autoflush)
    {
        PageContextImpl pageContext = new PageContextImpl();
        try
        {
            pageContext.initialize(servlet, request, response, errorPageURL, needsSession, bufferSize, autoflush);
        }
        catch (java.io.IOException e)
        {
            throw new IllegalStateException(e.toString());
        }
        setCurrent(pageContext);
        return pageContext;
    }

    public void releasePageContext(PageContext pageContext)
    {
        pageContext.release();
    }

    public JspEngineInfo getEngineInfo()
    {
        return new JspEngineInfo()
        {
            public String getSpecificationVersion()
            {
                return "2.3";
            }
        };
    }

    public JspApplicationContext getJspApplicationContext(ServletContext context)
    {
        return null;
    }
}
