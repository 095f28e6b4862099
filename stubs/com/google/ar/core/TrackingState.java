// Stand-in for the AR library's TrackingState (com.google.ar.core, a device that can't be had here).
package com.google.ar.core;

public enum TrackingState {
  TRACKING,
  PAUSED,
  STOPPED
}
