// Stand-in for the AR library's NotYetAvailableException (com.google.ar.core.exceptions, a device that can't be had
// here).
package com.google.ar.core.exceptions;

public class NotYetAvailableException extends Exception {
  public NotYetAvailableException() {}

  public NotYetAvailableException(String message) {
    super(message);
  }
}
