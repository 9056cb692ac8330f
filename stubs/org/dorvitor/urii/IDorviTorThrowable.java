// Stand-in for the host kernel's API.
package org.dorvitor.urii;

public interface IDorviTorThrowable
  {
  }
