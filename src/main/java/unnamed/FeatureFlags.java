package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.Base64;

import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;

import java.net.InetAddress;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

/**
 * Session helpers: the JSON codec of the session bodies (each body is a JSON object whose "proto"
 * member holds the message's proto2 bytes in base64), the URLs of the session routes, the user
 * agent, the device name and this device's guide uid.
 */
public final class FeatureFlags {
  private static final String PROTO_KEY = "proto";
  private static final String PREF_DEVICE_ID = "session_device_id";

  private FeatureFlags() {}

  /** Whether this app runs guide (teacher) sessions: the home's Classroom tab always can. */
  public static boolean isGuideModeEnabled() {
    return true;
  }

  /**
   * Whether this device is guiding: the last broadcasting state posted (sticky) is 2, as the
   * guide server gives from its start until its shutdown.
   */
  public static boolean isEnabled() {
    GuideBroadcastingEvent event = EventBus.getDefault().getStickyEvent(GuideBroadcastingEvent.class);
    return event != null && event.state == 2;
  }

  /** Whether a long press on the renderer view asks it for the scene position under the finger. */
  public static boolean isLongPressEnabled() {
    return true;
  }

  /**
   * Whether view_tour links with a scene number are handled as shortlinks (the scene dropped).
   * Off: a scene number opens that scene.
   */
  public static boolean useShortlinks() {
    return false;
  }

  /** Wraps a message for a JSON body. */
  public static ija toJson(ProtoBase message) throws JsonError {
    try {
      ija json = new ija();
      json.put(PROTO_KEY, Base64.encodeToString(message.toByteArray(), Base64.NO_WRAP));
      return json;
    } catch (JSONException e) {
      throw new JsonError("Cannot create json object", e);
    }
  }

  /** The scene sent to an explorer's /viewpoint. */
  public static ija serialize(Request viewpoint) throws iiy {
    return toJson(viewpoint);
  }

  /** Reads the message that a JSON body carries. */
  static ProtoBase fromJson(ProtoBase defaultInstance, JsonPayload json) throws ProtoParseException, JsonError {
    if (json == null) {
      throw new JsonError("Null json body", null);
    }
    byte[] bytes;
    try {
      bytes = Base64.decode(json.getString(PROTO_KEY), Base64.DEFAULT);
    } catch (JSONException | IllegalArgumentException e) {
      throw new JsonError("Cannot parse json object", e);
    }
    return ProtoBase.parseFrom(defaultInstance, bytes);
  }

  public static Request parseViewPoint(JsonPayload json) throws fev, iiy {
    return (Request) fromJson(Request.DEFAULT_INSTANCE, json);
  }

  /** An explorer's /healthcheck answer. */
  public static Heartbeat parseHealthcheck(JsonPayload json) throws ProtoParseException, JsonError {
    return (Heartbeat) fromJson(Heartbeat.DEFAULT_INSTANCE, json);
  }

  /** An explorer's /join request. */
  public static Settings3 parseHandshake(JsonPayload json) throws ProtoParseException, JsonError {
    return (Settings3) fromJson(Settings3.DEFAULT_INSTANCE, json);
  }

  /**
   * The guide's /join reply: the result (2 joined, 3 explorer newer, 4 explorer older) and the
   * guide's build.
   */
  public static ija buildHandshakeResponse(Context context, Settings3 handshake, int result) throws JsonError {
    ProtoBuilder builder = GuideSession.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    GuideSession session = (GuideSession) builder.instance;
    session.bits |= 1;
    session.status = result;
    session.bits |= 2;
    session.build = FeatureSupport.buildConfig(context);
    return toJson(builder.build());
  }

  /** A guide's /status answer. */
  public static StatusResponse parseGuideStatus(JsonPayload json) throws ProtoParseException, JsonError {
    return (StatusResponse) fromJson(StatusResponse.DEFAULT_INSTANCE, json);
  }

  /** A guide's /annotations answer: the stream's events. */
  public static TourRecord parseTourRecord(JsonPayload json) throws ProtoParseException, JsonError {
    return (TourRecord) fromJson(TourRecord.DEFAULT_INSTANCE, json);
  }

  /** A guide's /join reply. */
  public static GuideSession parseGuideSession(JsonPayload json) throws ProtoParseException, JsonError {
    return (GuideSession) fromJson(GuideSession.DEFAULT_INSTANCE, json);
  }

  /**
   * The explorer's /join request: its name, the port of its own server, its build and how it
   * compares with the guide build it last saw (0 when it has seen none), the attempt count and its
   * viewing mode.
   */
  public static ResponseBody createRequestConfig(Context context, Tour2 viewingMode, int attempts, int port) throws JsonError {
    ProtoBuilder option = Option.DEFAULT_INSTANCE.createBuilder();
    option.copyOnWrite();
    ((Option) option.instance).a |= 1;
    ((Option) option.instance).b = getDeviceName(context);
    TourInfo2 build = FeatureSupport.buildConfig(context);
    eaz guideBuild = ExpeditionsPrefs.getLatestAppBuild(context, 1);
    ProtoBuilder builder = Settings3.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Settings3 settings = (Settings3) builder.instance;
    settings.a |= 1 | 2 | 4 | 0x10 | 0x20 | 0x40;
    settings.b = (Option) option.build();
    settings.c = port;
    settings.d = guideBuild.a() ? Integer.signum(FeatureSupport.compareVersions(build, (TourInfo2) guideBuild.b())) : 0;
    settings.f = attempts;
    settings.g = build;
    settings.h = viewingMode == null ? 0 : viewingMode.getNumber();
    try {
      return new ResponseBody(toJson(builder.build()).toString());
    } catch (JSONException e) {
      throw new JsonError("Cannot create json object", e);
    }
  }

  /** The URL of a path that a guide's status names: a path on the guide, or a whole URL. */
  public static String buildExplorerStatusUrl(String host, int port, String path) {
    return path.startsWith("/") ? String.format(Locale.US, "http://%s:%d%s", host, port, path) : path;
  }

  /** A request to url with this app's user agent. */
  public static HttpRequest createRequest(String url, String userAgent) {
    return new HttpRequest(url).setHeader("User-Agent", userAgent);
  }

  public static hfv newRequest(String url, String userAgent) {
    hfv request = new hfv(url);
    request.setHeader("User-Agent", userAgent);
    return request;
  }

  /**
   * This device's address on the local network, as explorers reach its server: the Wi-Fi address,
   * else the loopback address (no network, e.g. under test).
   */
  public static String getIpAddress(Context context) {
    WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
    int ip = info == null ? 0 : info.getIpAddress();
    if (ip != 0) {
      return String.format(
          Locale.US, "%d.%d.%d.%d", ip & 0xff, (ip >> 8) & 0xff, (ip >> 16) & 0xff, (ip >>> 24) & 0xff);
    }
    return InetAddress.getLoopbackAddress().getHostAddress();
  }

  /** The /join URL of a guide. */
  public static String formatAddress(String host, int port) {
    return String.format(Locale.US, "http://%s:%d/join", host, port);
  }

  /** The /status URL of a guide. */
  public static String buildStatusUrl(String host, int port) {
    return String.format(Locale.US, "http://%s:%d/status", host, port);
  }

  public static String getUserAgent(Context context) {
    return String.format(
        Locale.US, "Expeditions/%s (Android %s; %s)", appVersion(context), Build.VERSION.RELEASE, Build.MODEL);
  }

  public static String userAgent(Context context) {
    return getUserAgent(context);
  }

  private static String appVersion(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    } catch (Exception e) {
      return "0";
    }
  }

  /**
   * The name this device advertises: its model and an id made once per installation, so that two
   * devices of one model differ.
   */
  public static String getDeviceName(Context context) {
    SharedPreferences prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    String id = prefs.getString(PREF_DEVICE_ID, null);
    if (id == null) {
      id = UUID.randomUUID().toString().substring(0, 8);
      prefs.edit().putString(PREF_DEVICE_ID, id).apply();
    }
    String model = Build.MODEL == null ? "Android" : Build.MODEL.replaceAll("[^A-Za-z0-9]", "");
    return model + "-" + id;
  }

  /** The uid under which this device's own guide broadcast is seen. */
  public static String ownGuideUid(Context context) {
    return ServiceNameUtil.normalize(ServiceNameFactory.createName(getDeviceName(context), 0L));
  }
}
