package com.google.vr.expeditions.common.events;

/**
 * Fired when a query for a Poly tour has finished.
 */
public class TourStateEvents$QueryPolyTourFinishedEvent {
  public final String query;
  public final boolean success;

  /**
   * query is stored as given, null included; success false marks a failed query.
   */
  public TourStateEvents$QueryPolyTourFinishedEvent(String query, boolean success) {
    this.query = query;
    this.success = success;
  }
}
