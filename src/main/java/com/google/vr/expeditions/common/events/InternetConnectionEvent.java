package com.google.vr.expeditions.common.events;

/** Informs about internet connection updates */
public class InternetConnectionEvent {

  public final int state;

  /**
   * The state is stored as given, unchecked.
   */
  public InternetConnectionEvent(int state) {
    this.state = state;
  }
}
