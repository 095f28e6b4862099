package com.google.vr.expeditions.common.events;

/** Informs about broadcasting status updates */
public class GuideBroadcastingEvent {

  public final int state;

  /**
   * Any int is accepted as the state, and no range check is made.
   */
  public GuideBroadcastingEvent(int state) {
    this.state = state;
  }
}
