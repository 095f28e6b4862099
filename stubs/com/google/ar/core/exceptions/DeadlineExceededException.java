// Stand-in for the AR library's DeadlineExceededException (com.google.ar.core.exceptions, a device that can't be had
// here).
package com.google.ar.core.exceptions;

public class DeadlineExceededException extends Exception {
  public DeadlineExceededException() {}

  public DeadlineExceededException(String message) {
    super(message);
  }
}
