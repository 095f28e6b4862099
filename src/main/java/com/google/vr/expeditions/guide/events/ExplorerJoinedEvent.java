package com.google.vr.expeditions.guide.events;

import unnamed.BaseEvent;
import unnamed.Preconditions2;

/**
 * An Event which indicates there are more connected explorers.
 */
public class ExplorerJoinedEvent extends BaseEvent {
  /**
   * Rejects a non-positive count; the count itself is not stored.
   */
  public ExplorerJoinedEvent(int explorerCount) {
    Preconditions2.checkArgument(explorerCount > 0);
  }
}
