package com.google.vr.expeditions.common.upgrade;

/**
 * Fired when the APK download has completed.
 */
public class SpecialRegionUpgradeEvents$ApkDownloadCompleteEvent {

  /**
   * Carries no data; the event type alone is the signal.
   */
  public SpecialRegionUpgradeEvents$ApkDownloadCompleteEvent() {}
}
