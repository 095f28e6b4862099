package com.google.vr.expeditions.common.events;

import unnamed.TaggedValue;

/**
 * Fired when a tour download has been canceled.
 */
public class TourStateEvents$TourDownloadCanceledEvent extends TaggedValue {

  /**
   * Carries only the tour id; no progress is kept for cancellations.
   */
  public TourStateEvents$TourDownloadCanceledEvent(String tourId) {
    super(tourId);
  }
}
