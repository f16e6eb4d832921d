// Stand-in for the WebLogic servlet container: the page context and its buffered page writer.
package weblogic.servlet.jsp;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Stack;

import javax.el.ELContext;
import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.el.ExpressionEvaluator;
import javax.servlet.jsp.el.VariableResolver;

public class PageContextImpl extends PageContext
{
    private Servlet servlet;
    private ServletRequest request;
    private ServletResponse response;
    private HttpSession session;
    private JspWriter out;
    private Stack writers = new Stack();
    private HashMap pageAttributes = new HashMap();

    public void initialize(Servlet servlet, ServletRequest request, ServletResponse response,
        String errorPageURL, boolean needsSession, int bufferSize, boolean autoFlush) throws IOException
    {
        this.servlet = servlet;
        this.request = request;
        this.response = response;
        if (needsSession && request instanceof HttpServletRequest)
        {
            session = ((HttpServletRequest) request).getSession(true);
        }
        // A bufferSize of DEFAULT_BUFFER (-1) is taken literally: any write makes the length
        // exceed it, so each write is flushed at once, or throws if autoFlush is off, where a
        // container would use its default size.
        out = new BufferedJspWriter(response, bufferSize, autoFlush);
    }

    public void release()
    {
        try
        {
            out.flush();
        }
        catch (IOException e)
        {
        }
    }

    public JspWriter getOut()
    {
        return out;
    }

    /**
     * Nothing in this stub pushes onto writers, so popBody always returns the current writer
     * unchanged; in a container it restores the writer saved by the matching pushBody.
     */
    public JspWriter popBody()
    {
        if (!writers.isEmpty())
        {
            out = (JspWriter) writers.pop();
        }
        return out;
    }

    public HttpSession getSession()
    {
        return session;
    }

    public Object getPage()
    {
        return servlet;
    }

    public ServletRequest getRequest()
    {
        return request;
    }

    public ServletResponse getResponse()
    {
        return response;
    }

    /**
     * Always null in this stub, while a container gives an error page the exception that was
     * thrown.
     */
    public Exception getException()
    {
        return null;
    }

    public ServletConfig getServletConfig()
    {
        return servlet.getServletConfig();
    }

    public ServletContext getServletContext()
    {
        return getServletConfig().getServletContext();
    }

    public void forward(String relativeUrlPath) throws ServletException, IOException
    {
        out.clear();
        request.getRequestDispatcher(relativeUrlPath).forward(request, response);
    }

    public void include(String relativeUrlPath) throws ServletException, IOException
    {
        include(relativeUrlPath, true);
    }

    public void include(String relativeUrlPath, boolean flush) throws ServletException, IOException
    {
        if (flush)
        {
            out.flush();
        }
        request.getRequestDispatcher(relativeUrlPath).include(request, response);
    }

    public void handlePageException(Exception e) throws ServletException, IOException
    {
        handlePageException((Throwable) e);
    }

    public void handlePageException(Throwable t) throws ServletException, IOException
    {
        if (t instanceof ServletException)
        {
            throw (ServletException) t;
        }
        if (t instanceof IOException)
        {
            throw (IOException) t;
        }
        if (t instanceof RuntimeException)
        {
            throw (RuntimeException) t;
        }
        throw new ServletException(t);
    }

    public void setAttribute(String name, Object value)
    {
        setAttribute(name, value, PAGE_SCOPE);
    }

    public void setAttribute(String name, Object value, int scope)
    {
        if (value == null)
        {
            removeAttribute(name, scope);
        }
        else if (scope == PAGE_SCOPE)
        {
            pageAttributes.put(name, value);
        }
        else if (scope == REQUEST_SCOPE)
        {
            request.setAttribute(name, value);
        }
        else if (scope == SESSION_SCOPE)
        {
            session.setAttribute(name, value);
        }
        else
        {
            getServletContext().setAttribute(name, value);
        }
    }

    public Object getAttribute(String name)
    {
        return getAttribute(name, PAGE_SCOPE);
    }

    public Object getAttribute(String name, int scope)
    {
        if (scope == PAGE_SCOPE)
        {
            return pageAttributes.get(name);
        }
        if (scope == REQUEST_SCOPE)
        {
            return request.getAttribute(name);
        }
        if (scope == SESSION_SCOPE)
        {
            // With no session this stub returns null; the JSP API throws IllegalStateException for
            // session scope on a page without a session.
            return session == null ? null : session.getAttribute(name);
        }
        // Any other scope number, even an invalid one, reaches application scope here, where the
        // JSP API throws IllegalArgumentException.
        return getServletContext().getAttribute(name);
    }

    public Object findAttribute(String name)
    {
        int scope = getAttributesScope(name);
        return scope == 0 ? null : getAttribute(name, scope);
    }

    public void removeAttribute(String name)
    {
        for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++)
        {
            removeAttribute(name, scope);
        }
    }

    public void removeAttribute(String name, int scope)
    {
        if (scope == PAGE_SCOPE)
        {
            pageAttributes.remove(name);
        }
        else if (scope == REQUEST_SCOPE)
        {
            request.removeAttribute(name);
        }
        else if (scope == SESSION_SCOPE)
        {
            if (session != null)
            {
                session.removeAttribute(name);
            }
        }
        else
        {
            getServletContext().removeAttribute(name);
        }
    }

    public int getAttributesScope(String name)
    {
        for (int scope = PAGE_SCOPE; scope <= APPLICATION_SCOPE; scope++)
        {
            if (getAttribute(name, scope) != null)
            {
                return scope;
            }
        }
        return 0;
    }

    public Enumeration getAttributeNamesInScope(int scope)
    {
        if (scope == PAGE_SCOPE)
        {
            return Collections.enumeration(pageAttributes.keySet());
        }
        if (scope == REQUEST_SCOPE)
        {
            return request.getAttributeNames();
        }
        if (scope == SESSION_SCOPE)
        {
            return session.getAttributeNames();
        }
        return getServletContext().getAttributeNames();
    }

    /**
     * Expression language is absent in this stub: this and the next two getters return null, where
     * a container returns working objects.
     */
    public ExpressionEvaluator getExpressionEvaluator()
    {
        return null;
    }

    public VariableResolver getVariableResolver()
    {
        return null;
    }

    public ELContext getELContext()
    {
        return null;
    }

    /**
     * Page writer that keeps bufferSize characters and writes them to the response's writer
     * when the buffer is full (autoflush) or flushed.
     */
    static class BufferedJspWriter extends JspWriter
    {
        private ServletResponse response;
        private StringBuffer buffer = new StringBuffer();
        private boolean flushed = false;

        BufferedJspWriter(ServletResponse response, int bufferSize, boolean autoFlush)
        {
            super(bufferSize, autoFlush);
            this.response = response;
        }

        public void write(char[] cbuf, int off, int len) throws IOException
        {
            buffer.append(cbuf, off, len);
            if (buffer.length() > bufferSize)
            {
                if (!autoFlush)
                {
                    throw new IOException("JSP buffer overflow");
                }
                flushBuffer();
            }
        }

        public void write(String s) throws IOException
        {
            write(s.toCharArray(), 0, s.length());
        }

        private void flushBuffer() throws IOException
        {
            if (buffer.length() > 0)
            {
                Writer writer = response.getWriter();
                writer.write(buffer.toString());
                buffer.setLength(0);
                flushed = true;
            }
        }

        public void newLine() throws IOException
        {
            write(System.getProperty("line.separator"));
        }

        public void print(boolean b) throws IOException
        {
            write(String.valueOf(b));
        }

        public void print(char c) throws IOException
        {
            write(String.valueOf(c));
        }

        public void print(int i) throws IOException
        {
            write(String.valueOf(i));
        }

        public void print(long l) throws IOException
        {
            write(String.valueOf(l));
        }

        public void print(float f) throws IOException
        {
            write(String.valueOf(f));
        }

        public void print(double d) throws IOException
        {
            write(String.valueOf(d));
        }

        public void print(char[] s) throws IOException
        {
            write(s, 0, s.length);
        }

        public void print(String s) throws IOException
        {
            write(String.valueOf(s));
        }

        public void print(Object obj) throws IOException
        {
            write(String.valueOf(obj));
        }

        public void println() throws IOException
        {
            newLine();
        }

        public void println(boolean x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(char x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(int x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(long x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(float x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(double x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(char[] x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(String x) throws IOException
        {
            print(x);
            newLine();
        }

        public void println(Object x) throws IOException
        {
            print(x);
            newLine();
        }

        public void clear() throws IOException
        {
            if (flushed)
            {
                throw new IOException("JSP buffer already flushed");
            }
            buffer.setLength(0);
        }

        public void clearBuffer() throws IOException
        {
            buffer.setLength(0);
        }

        public void flush() throws IOException
        {
            flushBuffer();
            if (flushed)
            {
                response.getWriter().flush();
            }
        }

        public void close() throws IOException
        {
            // Only flushes: the response writer stays open and later writes are still accepted,
            // whereas JspWriter.close closes the stream.
            flush();
        }

        public int getRemaining()
        {
            return Math.max(0, bufferSize - buffer.length());
        }
    }
}
