package unnamed;

/**
 * Base class of the app's EventBus events, and the helpers that give an explorer's address as
 * "host:port" for the URLs the guide calls on it.
 */
public class BaseEvent {

  /** When the event happened; null for events that carry no time. */
  public final MicrosInstant instant;

  public BaseEvent() {
    this(null);
  }

  public BaseEvent(MicrosInstant instant) {
    this.instant = instant;
  }

  /** The explorer's address and the port of its own server, e.g. "127.0.0.1:40123". */
  public static String hostOf(Viewpoint explorer) {
    return explorer.id + ":" + explorer.port;
  }

  public static String getAuthority(Viewpoint explorer) {
    return hostOf(explorer);
  }

  /** The explorer's server as another explorer downloads from it (a hotspot). */
  public static String serverAddress(Viewpoint explorer) {
    return hostOf(explorer);
  }
}
