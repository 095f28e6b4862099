/*
 * Event with no fields, signalling that an upgrade is required.
 */
package com.google.vr.expeditions.common.upgrade;

public class SpecialRegionUpgradeEvents$UpgradeRequiredEvent {

  public SpecialRegionUpgradeEvents$UpgradeRequiredEvent() {}
}
