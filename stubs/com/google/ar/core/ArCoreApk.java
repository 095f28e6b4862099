// Stand-in for the AR library's ArCoreApk (com.google.ar.core, a device service that can't be had
// here). The device answers that AR is supported and its service is installed.
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
  private static final ArCoreApk INSTANCE = new ArCoreApk();

  /** The availability answer: only the one this device gives. */
  public enum Availability {
    SUPPORTED_INSTALLED(false, true);

    private final boolean transientAnswer;
    private final boolean supported;

    Availability(boolean transientAnswer, boolean supported) {
      this.transientAnswer = transientAnswer;
      this.supported = supported;
    }

    public boolean isTransient() {
      return transientAnswer;
    }

    public boolean isSupported() {
      return supported;
    }
  }

  public static ArCoreApk getInstance() {
    return INSTANCE;
  }

  public Availability checkAvailability(Context context) {
    return Availability.SUPPORTED_INSTALLED;
  }
}
