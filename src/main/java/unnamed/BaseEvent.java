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

  /**
   * The request that shows {@code scene} to explorers: its tour, pano and pano type, the tour's
   * routes, the paused state (2 playing, 3 paused, stored less one) and the scene's AR viewing mode
   * when it has one (a VR-only scene names no mode), with the look indicator
   * (ViewConfig), session (SessionInfo), audio state (StateSetting) and scene position's payload
   * (PayloadHolderMessage) each when present.
   */
  public static Request createRequest(Scene scene, java.util.List routes, int pausedState,
      Optional lookIndicator, Optional session, Optional audioState, Optional scenePosition) {
    ProtoBuilder builder = Request.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Request request = (Request) builder.instance;
    request.tourId = scene.name;
    request.panoId = scene.getPanoId();
    request.panoType = scene.getType() - 1;
    request.g = pausedState - 1;
    request.bitField0 |= 1 | 2 | 4 | 0x20;
    request.j = ProtoBase.mutableCopy(request.j);
    request.j.addAll(routes);
    for (Tour2 mode : (java.util.List<Tour2>) new feq(scene.proto.i)) {
      if (ViewingModes.isArMode(mode)) {
        request.m = mode.number;
        request.bitField0 |= 0x800;
        break;
      }
    }
    if (lookIndicator.isPresent()) {
      request.e = (ViewConfig) lookIndicator.get();
      request.bitField0 |= 8;
    }
    if (session.isPresent()) {
      request.h = (SessionInfo) session.get();
      request.bitField0 |= 0x80;
    }
    if (audioState.isPresent()) {
      request.l = (StateSetting) audioState.get();
      request.bitField0 |= 0x400;
    }
    if (scenePosition.isPresent()) {
      request.n = request.n.a();
      request.n.putAll(((PayloadHolderMessage) scenePosition.get()).a);
    }
    return (Request) builder.build();
  }

  /** The view tag of scene page {@code panoIndex}'s play/pause button. */
  public static String tagFor(int panoIndex) {
    return "pano_play_pause_" + panoIndex;
  }

  /** The view tag of the icon of point {@code sightIndex} on scene page {@code panoIndex}. */
  public static String createTag(int panoIndex, int sightIndex) {
    return "pano_" + panoIndex + "_sight_" + sightIndex;
  }

  /** The explorer's server as another explorer downloads from it (a hotspot). */
  public static String serverAddress(Viewpoint explorer) {
    return hostOf(explorer);
  }
}
