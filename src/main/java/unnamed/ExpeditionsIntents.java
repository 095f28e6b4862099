/*
 * Builds the explicit Intents that open the app's activities by class name, and converts between
 * Intent extras and the pano reference Request message. Screen intents go through componentIntent,
 * which sets the component inside the given Context's package. The extras extra_key_tour_id,
 * extra_key_pano_id and extra_key_pano_type are written by singlePlayerIntent and read by
 * parsePanoFromIntent. removeLaunchExtras strips the listed launch extras from an activity's
 * current intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ExpeditionsIntents {
  /**
   * Extra keys that removeLaunchExtras deletes from an activity's intent.
   */
  public static final ImmutableSet STRIPPED_EXTRA_KEYS = ImmutableSet.of("start_mode", "display_name", "search_query");

  public static void removeLaunchExtras(Activity activity) {
    if (activity == null) {
      return;
    }
    // Works on a copy and installs it with setIntent, so later getIntent calls on the activity no
    // longer see the stripped keys.
    Intent intent = new Intent(activity.getIntent());
    Iterator<Object> iterator = STRIPPED_EXTRA_KEYS.iterator();
    while (iterator.hasNext()) {
      String next = (String) iterator.next();
      if (intent.hasExtra(next)) {
        intent.removeExtra(next);
      }
    }
    activity.setIntent(intent);
  }

  public static Request createPanoReference(String tourId, String panoId, int panoType) {
    // Each field is written on the builder's copyOnWrite instance, and a bitField0 bit marks it as
    // present: 1 for tour id, 2 for pano id, 4 for pano type, 16 for launch source.
    ProtoBuilder createBuilder = Request.DEFAULT_INSTANCE.createBuilder();
    createBuilder.copyOnWrite();
    Request request = (Request) createBuilder.instance;
    // getClass() throws NullPointerException for a null id before anything is set; the same holds
    // for panoId below.
    tourId.getClass();
    request.bitField0 |= 1;
    request.tourId = tourId;
    createBuilder.copyOnWrite();
    Request request2 = (Request) createBuilder.instance;
    panoId.getClass();
    request2.bitField0 |= 2;
    request2.panoId = panoId;
    createBuilder.copyOnWrite();
    Request request3 = (Request) createBuilder.instance;
    // A panoType of 0 makes throw null raise NullPointerException; any other value is stored minus
    // one, so 3 is kept as 2.
    if (panoType == 0) {
      throw null;
    }
    request3.panoType = panoType - 1;
    request3.bitField0 |= 4;
    createBuilder.copyOnWrite();
    Request request4 = (Request) createBuilder.instance;
    // Launch source is set to 1 for every reference built here.
    request4.launchSource = 1;
    request4.bitField0 |= 16;
    return (Request) createBuilder.build();
  }

  public static Intent createDeepLinkIntent(Context context, Uri uri) {
    Intent intent = new Intent("android.intent.action.VIEW");
    intent.setClassName(context, "com.google.vr.expeditions.deeplink.DeepLinkActivity");
    intent.setData(uri);
    return intent;
  }

  public static Intent explorerIntent(Context context) {
    return componentIntent(context, "com.google.vr.expeditions.explorer.immersive.ExplorerActivity");
  }

  public static Intent explorerIntentForMode(Context context, Tour2 viewingMode) {
    Intent explorerIntent = componentIntent(context, "com.google.vr.expeditions.explorer.immersive.ExplorerActivity");
    explorerIntent.putExtra("extra_key_viewing_mode", viewingMode.value);
    return explorerIntent;
  }

  public static Intent componentIntent(Context context, String className) {
    return new Intent().setClassName(context, className);
  }

  public static Intent homeIntent(Context context) {
    return componentIntent(context, "com.google.vr.expeditions.home.activity.HomeActivity");
  }

  public static Intent homeIntentWithExtras(Context context, Map map) {
    Intent homeIntent = homeIntent(context);
    // Each key and value is cast to String, so a map holding other types fails with
    // ClassCastException.
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      homeIntent.putExtra((String) entry.getKey(), (String) entry.getValue());
    }
    return homeIntent;
  }

  public static Optional parsePanoFromIntent(Intent intent) {
    // Both the pano id and the tour id extras are needed; with either one missing, the result is
    // absent.
    if (!intent.hasExtra("extra_key_pano_id") || !intent.hasExtra("extra_key_tour_id")) {
      return Absent.INSTANCE;
    }
    // A missing pano type extra defaults to 1 before AudioMode.forNumber is applied to it.
    return Optional.of(createPanoReference(intent.getStringExtra("extra_key_tour_id"), intent.getStringExtra("extra_key_pano_id"), AudioMode.forNumber(intent.getIntExtra("extra_key_pano_type", 1))));
  }

  public static Intent helpWithMarkersIntent(Context context) {
    return componentIntent(context, "com.google.vr.expeditions.guide.panoselector.HelpWithMarkersActivity");
  }

  public static Intent panoSelectorIntent(Context context, String tourId) {
    Intent panoSelectorIntent = componentIntent(context, "com.google.vr.expeditions.guide.panoselector.PanoSelectorActivity");
    panoSelectorIntent.putExtra("extra_key_tour_id", tourId);
    return panoSelectorIntent;
  }

  public static Intent singlePlayerIntent(Context context, Request request) {
    Intent singlePlayerIntent = componentIntent(context, "com.google.vr.expeditions.explorer.singleplayer.SinglePlayerActivity");
    if (request != null) {
      singlePlayerIntent.putExtra("extra_key_tour_id", request.tourId);
      singlePlayerIntent.putExtra("extra_key_pano_id", request.panoId);
      int panoType = AudioMode.forNumber(request.panoType);
      // If AudioMode.forNumber returns 0, 2 is used instead, so the extra written is 1; any other
      // result r is written as r - 1.
      if (panoType == 0) {
        panoType = 2;
      }
      singlePlayerIntent.putExtra("extra_key_pano_type", panoType - 1);
    }
    // This flag is set whether or not a request is given.
    singlePlayerIntent.putExtra("extra_solo_mode_entered_internally", true);
    return singlePlayerIntent;
  }

  public static Intent troubleshootingIntent(Context context) {
    return componentIntent(context, "com.google.vr.expeditions.guide.troubleshooting.TroubleshootingActivity");
  }
}
