package com.google.vr.expeditions.common.events;

/**
 * Fired when a query for tours has finished.
 */
public class TourStateEvents$QueryToursFinishedEvent {
  public final boolean success;
  public final int count;

  /**
   * count is stored as given, also when success is false.
   */
  public TourStateEvents$QueryToursFinishedEvent(boolean success, int count) {
    this.success = success;
    this.count = count;
  }
}
