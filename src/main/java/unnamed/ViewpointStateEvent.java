/*
 * Event reporting a viewpoint's id, name, enabled and active flags, with its instant passed to
 * BaseEvent.
 */
package unnamed;

public class ViewpointStateEvent extends BaseEvent {

  public final String id;
  public final String name;
  public final boolean enabled;
  public final boolean active;

  public ViewpointStateEvent(String id, String name, boolean enabled, boolean active, MicrosInstant instant) {
    super(instant);
    this.id = id;
    this.name = name;
    this.enabled = enabled;
    this.active = active;
  }
}
