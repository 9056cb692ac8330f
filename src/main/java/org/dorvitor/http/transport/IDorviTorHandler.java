/*
 * Exposes the handler's request count, which the test reads through getHandler().
 */
package org.dorvitor.http.transport;

public interface IDorviTorHandler
  {
  int requestCount();
  }
