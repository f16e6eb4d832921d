// Stand-in for the WebLogic servlet container: the servlet base class of a compiled page.
package weblogic.servlet.jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;

/**
 * Serves each request through _jspService under JspFactoryImpl, clearing the per-thread page
 * context first, flushing the page's output, and restoring the previous context afterward.
 */
public abstract class JspBase extends HttpServlet implements HttpJspPage
{
    public void init() throws ServletException
    {
        jspInit();
    }

    public void destroy()
    {
        jspDestroy();
    }

    public void jspInit()
    {
    }

    public void jspDestroy()
    {
    }

    protected void service(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException
    {
        // Another JSP engine in the same host may have set its own factory since.
        if (!(JspFactory.getDefaultFactory() instanceof JspFactoryImpl))
        {
            JspFactory.setDefaultFactory(new JspFactoryImpl());
        }
        PageContextImpl outer = JspFactoryImpl.getCurrent();
        JspFactoryImpl.setCurrent(null);
        try
        {
            _jspService(request, response);
            PageContextImpl pageContext = JspFactoryImpl.getCurrent();
            if (pageContext != null)
            {
                pageContext.getOut().flush();
            }
        }
        finally
        {
            JspFactoryImpl.setCurrent(outer);
        }
    }

    public abstract void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException;
}
