/*
 * Bridges each Jetty HTTP request into a request context. Each call wraps the servlet request and
 * response together and issues a request addressed by the full request URL, with that wrapper as
 * its primary argument. registerHelper must run before handle, or handle answers 500. Any failure
 * yields a plain-text 500 response.
 */
package org.dorvitor.http.transport;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.concurrent.atomic.AtomicInteger;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.mortbay.jetty.handler.AbstractHandler;
import org.dorvitor.http.transport.representation.HTTPRequestResponseRepresentation;
import org.dorvitor.layer0.nkf.INKFRequest;
import org.dorvitor.layer0.nkf.INKFRequestContext;
import org.dorvitor.urii.IDorviTorThrowable;

public class DorviTorHandler extends AbstractHandler implements IDorviTorHandler
  {
  private INKFRequestContext mHelper = null;
  private AtomicInteger mRequestCount = new AtomicInteger(); 
    
  @Override
  public void destroy()
    {
    super.destroy();
    // Any later handle call fails on the null helper and gets a 500.
    mHelper = null;
    }
  
  public void registerHelper(INKFRequestContext aHelper)
    {
    mHelper = aHelper;
    mHelper.logFormatted(2, "MSG_REGISTERED_SYNC_HANDLER", new Object[] {null});
    }
  
  public void handle(String target, HttpServletRequest request, HttpServletResponse response, int dispatch) throws IOException, ServletException
    {
    try
      {
      // Counted before anything can throw, so failed requests are included.
      mRequestCount.incrementAndGet();
      HTTPRequestResponseRepresentation rep = new HTTPRequestResponseRepresentation(request, response);
      final INKFRequest req = mHelper.createRequest(request.getRequestURL().toString());
      req.addPrimaryArgument(rep);
      // The issued request's handler writes the response through the wrapper; this class writes
      // only on failure.
      mHelper.issueRequestForResponse(req);
      }
    catch (Throwable t)
      {
      response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      // An Expires date at the epoch marks the error response as already stale.
      response.setDateHeader("Expires", 0L);
      response.setContentType("text/plain");
      response.setHeader("Server", HTTPTransportEndpoint.getServerHeader());
      PrintWriter pw = new PrintWriter(response.getOutputStream());
      // Only IDorviTorThrowable text reaches the body; other throwables leave it empty and print
      // their trace to standard error.
      if(t instanceof IDorviTorThrowable)
        {
        pw.write(t.toString());
        }
      else
        {
        t.printStackTrace();
        }
      pw.flush();
      }
    finally
      {
      // Runs on both paths and commits whatever was written.
      response.flushBuffer();      
      }
    }

  public int requestCount()
    {    
    return mRequestCount.get();
    }
  }
