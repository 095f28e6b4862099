package com.google.vr.expeditions.common.events;

import unnamed.TaggedValue;

/**
 * Fired when a tour has finished downloading.
 */
public class TourStateEvents$TourDownloadCompletedEvent extends TaggedValue {

  public final int progress;

  /**
   * progress is stored beside the tour id without any range check.
   */
  public TourStateEvents$TourDownloadCompletedEvent(String tourId, int progress) {
    super(tourId);
    this.progress = progress;
  }
}
