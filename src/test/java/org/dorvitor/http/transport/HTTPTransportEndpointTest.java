/*
 * Starts the endpoint on port 8080 with Kernel, which serves files from the working directory,
 * fetches one existing and one missing file, then checks that the handler counted both requests.
 */
package org.dorvitor.http.transport;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.dorvitor.layer0.nkf.Kernel;
import org.junit.Test;

public class HTTPTransportEndpointTest
  {
  @Test
  public void servesFailsAndCounts() throws Exception
    {
    HTTPTransportEndpoint endpoint = new HTTPTransportEndpoint(new Kernel(), 8080);
    endpoint.start();
    URL url = new URL("http://localhost:8080/pom.xml");
    assertEquals("<project>", new BufferedReader(new InputStreamReader(url.openStream())).readLine());
    HttpURLConnection failed = (HttpURLConnection)new URL(url, "/no-such-file").openConnection();
    // The missing path must come back as status 500 with an empty error body.
    assertEquals(HttpURLConnection.HTTP_INTERNAL_ERROR, failed.getResponseCode());
    assertEquals(-1, failed.getErrorStream().read());
    // The served request and the failed one both count, which gives 2.
    assertEquals(2, ((IDorviTorHandler)endpoint.getHandler()).requestCount());
    endpoint.stop();
    endpoint.destroy();
    }
  }
