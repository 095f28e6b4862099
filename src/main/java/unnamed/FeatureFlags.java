package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Base64;

import java.util.Locale;
import java.util.UUID;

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

  /** Whether a long press on the renderer view asks it for the scene position under the finger. */
  public static boolean isLongPressEnabled() {
    return true;
  }

  /** Wraps a message for a JSON body. */
  public static ija toJson(ProtoBase message) throws iiy {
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
  static ProtoBase fromJson(ProtoBase defaultInstance, JsonPayload json) throws fev, iiy {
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
