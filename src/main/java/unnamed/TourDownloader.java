package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Hands intents over to the VR headset when one is inserted, else opens them on the phone. No VR
 * headset service is present here, so isDaydreamSupported() is false and the intent registered
 * while resumed is only kept.
 */
public final class TourDownloader {
  public final Context context;
  private Intent intent;
  /** The intent to open when a headset is inserted while this screen is resumed. */
  public Intent pendingVrIntent;

  public TourDownloader(Context context) {
    this.context = context;
  }

  public final boolean isDaydreamSupported() {
    return false;
  }

  /** While resumed, a headset inserted opens the given intent. */
  public final void resume(Intent vrIntent) {
    pendingVrIntent = vrIntent;
  }

  public final void pause() {
    pendingVrIntent = null;
  }

  public final void release() {
    pendingVrIntent = null;
    intent = null;
  }

  public final void setIntent(Intent intent) {
    this.intent = intent;
  }

  /** Opens the intent set with setIntent. */
  public final void start() {
    if (intent != null) {
      launch(intent);
    }
  }

  /** Opens the tour in solo mode (the single-player screen) at the given scene. */
  public final void download(String tourId, String panoId) {
    launch(ExpeditionsIntents.singlePlayerIntent(context,
        ExpeditionsIntents.createPanoReference(tourId, panoId, 1)));
  }

  public final void launch(Intent intent) {
    if (!(context instanceof android.app.Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }
}
