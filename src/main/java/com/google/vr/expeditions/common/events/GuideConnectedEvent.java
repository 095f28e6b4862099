package com.google.vr.expeditions.common.events;

/** Lets subscribers know that a guide is, or is not connected. */
public class GuideConnectedEvent {
  public final int state;

  public GuideConnectedEvent(int state) {
    this.state = state;
  }

  /** Returns the default event. */
  public static GuideConnectedEvent ofDefault() {
    return new GuideConnectedEvent(1);
  }
}
