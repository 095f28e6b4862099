package com.google.vr.expeditions.guide.events;

import unnamed.BaseEvent;

/**
 * An Event which indicates an explorer has been removed.
 */
public class ExplorerRemovedEvent extends BaseEvent {
  public final String explorerId;

  /**
   * Stores the id as given; a null id is not rejected.
   */
  public ExplorerRemovedEvent(String explorerId) {
    this.explorerId = explorerId;
  }
}
