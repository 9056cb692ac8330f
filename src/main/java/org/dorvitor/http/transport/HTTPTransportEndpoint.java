/*
 * Jetty server bound to a port whose handler is a DorviTorHandler registered with the kernel
 * context; call start() to begin serving.
 */
package org.dorvitor.http.transport;

import org.mortbay.jetty.Server;
import org.dorvitor.layer0.nkf.INKFRequestContext;

public class HTTPTransportEndpoint extends Server
  {
  public HTTPTransportEndpoint(INKFRequestContext aContext, int aPort)
    {
    super(aPort);
    DorviTorHandler handler = new DorviTorHandler();
    handler.registerHelper(aContext);
    setHandler(handler);
    }

  public static String getServerHeader()
    {
    return "DorviTor";
    }
  }
