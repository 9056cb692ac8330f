// Stand-in for the host kernel's API.
package org.dorvitor.layer0.nkf;

public interface INKFRequest
  {
  void addPrimaryArgument(Object aArgument);
  }
