package com.google.vr.expeditions.guide.events;

import unnamed.BaseEvent;
import unnamed.Vector2;

/**
 * An event carrying a viewer id and its viewer.
 */
public class SetViewerEvent extends BaseEvent {
  public final Vector2 viewer;
  public final String viewerId;

  /**
   * Both values are stored as given; neither is checked for null.
   */
  public SetViewerEvent(String viewerId, Vector2 viewer) {
    this.viewerId = viewerId;
    this.viewer = viewer;
  }
}
