/*
 * Event carrying a viewpoint id, name and forced flag, with its instant passed to BaseEvent.
 * ViewpointDistributor posts one at the start and one at the end of each run.
 */
package unnamed;

public final class ViewpointEvent extends BaseEvent {

  public final String viewpointId;
  public final String viewpointName;
  public final boolean forced;

  public ViewpointEvent(
      String viewpointId, String viewpointName, boolean forced, MicrosInstant instant) {
    super(instant);
    this.viewpointId = viewpointId;
    this.viewpointName = viewpointName;
    this.forced = forced;
  }
}
