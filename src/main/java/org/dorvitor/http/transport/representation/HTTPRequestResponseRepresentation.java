package org.dorvitor.http.transport.representation;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HTTPRequestResponseRepresentation
  {
  private final HttpServletRequest mRequest;
  private final HttpServletResponse mResponse;

  public HTTPRequestResponseRepresentation(HttpServletRequest aRequest, HttpServletResponse aResponse)
    {
    mRequest = aRequest;
    mResponse = aResponse;
    }

  public HttpServletResponse getHttpServletResponse()
    {
    return mResponse;
    }
  }
