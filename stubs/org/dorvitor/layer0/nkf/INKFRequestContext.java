// Stand-in for the host kernel's API.
package org.dorvitor.layer0.nkf;

public interface INKFRequestContext
  {
  void logFormatted(int aLevel, String aMessage, Object[] aArgs);
  INKFRequest createRequest(String aIdentifier);
  void issueRequestForResponse(INKFRequest aRequest) throws Exception;
  }
