package com.google.vr.expeditions.common.events;

import unnamed.TaggedValue;

/**
 * Fired when a tour's download progress has been updated.
 */
public class TourStateEvents$TourDownloadOngoingEvent extends TaggedValue {

  public final int progress;

  /**
   * Posted for each update; progress is kept as given and is not clamped.
   */
  public TourStateEvents$TourDownloadOngoingEvent(String tourId, int progress) {
    super(tourId);
    this.progress = progress;
  }
}
