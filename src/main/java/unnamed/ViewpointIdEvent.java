/*
 * Event carrying only a viewpoint id. It uses BaseEvent's no-argument constructor, so no instant
 * is passed.
 */
package unnamed;

public final class ViewpointIdEvent extends BaseEvent {
  public final String viewpointId;

  public ViewpointIdEvent(String viewpointId) {
    this.viewpointId = viewpointId;
  }
}
