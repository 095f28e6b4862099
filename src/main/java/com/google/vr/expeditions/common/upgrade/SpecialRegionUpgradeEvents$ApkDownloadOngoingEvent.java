/*
 * Event with no fields, fired while the APK download is in progress.
 */
package com.google.vr.expeditions.common.upgrade;

public class SpecialRegionUpgradeEvents$ApkDownloadOngoingEvent {

  public SpecialRegionUpgradeEvents$ApkDownloadOngoingEvent() {}
}
