// Stand-in for the AR library's CameraNotAvailableException (com.google.ar.core.exceptions, a device that can't be had
// here).
package com.google.ar.core.exceptions;

public class CameraNotAvailableException extends Exception {
  public CameraNotAvailableException() {}

  public CameraNotAvailableException(String message) {
    super(message);
  }
}
