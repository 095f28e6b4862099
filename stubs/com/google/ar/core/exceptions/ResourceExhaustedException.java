// Stand-in for the AR library's ResourceExhaustedException (com.google.ar.core.exceptions, a device that can't be had
// here).
package com.google.ar.core.exceptions;

public class ResourceExhaustedException extends Exception {
  public ResourceExhaustedException() {}

  public ResourceExhaustedException(String message) {
    super(message);
  }
}
