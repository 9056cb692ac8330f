/*
 * Carries a servlet response so that code receiving it as a request argument can write the reply.
 */
package org.dorvitor.http.transport.representation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HTTPRequestResponseRepresentation
  {
  private final HttpServletResponse mResponse;

  /**
   * aRequest is not stored, so only the response can be reached.
   */
  public HTTPRequestResponseRepresentation(HttpServletRequest aRequest, HttpServletResponse aResponse)
    {
    mResponse = aResponse;
    }

  public HttpServletResponse getHttpServletResponse()
    {
    return mResponse;
    }
  }
