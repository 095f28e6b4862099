package com.google.vr.expeditions.guide.events;

import unnamed.MicrosInstant;
import unnamed.ViewpointStateEvent;

/**
 * Event that carries the current state of an explorer device during distribution of a tour.
 */
public class PanoramaDistributionExplorerEvent extends ViewpointStateEvent {
  /**
   * Adds no state of its own; the subtype lets handlers tell distribution-time updates apart.
   */
  public PanoramaDistributionExplorerEvent(String explorerId,
      String panoId,
      boolean isInVr,
      boolean isLoaded,
      MicrosInstant timestamp) {
    super(explorerId, panoId, isInVr, isLoaded, timestamp);
  }
}
