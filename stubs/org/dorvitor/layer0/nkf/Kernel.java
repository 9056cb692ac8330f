// Stand-in for the host kernel: serves the files of the folder it runs in.
package org.dorvitor.layer0.nkf;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.dorvitor.http.transport.HTTPTransportEndpoint;
import org.dorvitor.http.transport.representation.HTTPRequestResponseRepresentation;

public class Kernel implements INKFRequestContext
  {
  public static void main(String[] aArgs) throws Exception
    {
    new HTTPTransportEndpoint(new Kernel(), 8080).start();
    }

  public void logFormatted(int aLevel, String aMessage, Object[] aArgs)
    {
    System.out.println(aMessage);
    }

  public INKFRequest createRequest(String aIdentifier)
    {
    return new Request(aIdentifier);
    }

  public void issueRequestForResponse(INKFRequest aRequest) throws Exception
    {
    Request request = (Request)aRequest;
    Files.copy(Paths.get("." + new URL(request.mIdentifier).getPath()), request.mArgument.getHttpServletResponse().getOutputStream());
    }

  private static class Request implements INKFRequest
    {
    private final String mIdentifier;
    private HTTPRequestResponseRepresentation mArgument;

    Request(String aIdentifier)
      {
      mIdentifier = aIdentifier;
      }

    public void addPrimaryArgument(Object aArgument)
      {
      mArgument = (HTTPRequestResponseRepresentation)aArgument;
      }
    }
  }
