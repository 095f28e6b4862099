/*
 * Runs when the catalog entry is read back after a tour download finishes. It takes the deep
 * link's scene location from the entry and launches the tour. The launch happens even when the
 * entry is missing or an error is reported, after a warning is logged.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.deeplink.DeepLinkActivity;

public final class TourDownloadCompletedCallback implements DualResultCallback {
  final DeepLinkActivity activity;
  final DeepLinkParams info;
  final TourStateEvents$TourDownloadCompletedEvent event;

  @Override
  public final void onResults(Optional entry, Optional error) {
    // The location stays Absent unless an entry is present.
    Optional location = Absent.INSTANCE;
    if (entry.isPresent()) {
      location = DeepLinkActivity.getLocation((TourEntry3) entry.get(), this.info.getPanoIndex());
    }

    // If an entry arrives together with an error, the location taken from the entry is still used;
    // the error only adds the log.
    if (!entry.isPresent() || error.isPresent()) {
      String tag = DeepLinkActivity.TAG;
      String eventTourId = String.valueOf(this.event.value);
      Log.w(tag, eventTourId.length() == 0 ? new String("Unable to read updated catalog entry for tour ")
          : "Unable to read updated catalog entry for tour ".concat(eventTourId));
    }

    activity.launchDeepLink(event.value, location);
  }

  public TourDownloadCompletedCallback(DeepLinkActivity activity, DeepLinkParams info, TourStateEvents$TourDownloadCompletedEvent event) {
    this.activity = activity;
    this.info = info;
    this.event = event;
  }
}
