package com.google.vr.expeditions.common.events;

import unnamed.TaggedValue;

/**
 * Fired when a tour has been deleted.
 */
public class TourStateEvents$TourDeletionEvent extends TaggedValue {

  /**
   * The tour id is held by TaggedValue and is not checked here.
   */
  public TourStateEvents$TourDeletionEvent(String tourId) {
    super(tourId);
  }
}
