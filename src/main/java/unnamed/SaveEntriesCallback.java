package unnamed;

import android.util.Log;

import com.google.vr.expeditions.common.events.TourStateEvents$QueryPolyTourFinishedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Reports the storing of a fetched Poly tour's catalog entry: a QueryPolyTourFinishedEvent for the
 * tour's id, successful when the catalog reported no error.
 */
final class SaveEntriesCallback implements SingleResultCallback {
  private final TourEntryDetails details;

  SaveEntriesCallback(TourEntryDetails details) {
    this.details = details;
  }

  @Override
  public final void onResult(Optional error) {
    TourMetadata metadata = details.metadata == null ? TourMetadata.DEFAULT_INSTANCE : details.metadata;
    if (error.isPresent()) {
      Log.e(TourDownloadManager.TAG, "Unable to store fetched tour", (Throwable) error.get());
    }
    EventBus.getDefault().post(new TourStateEvents$QueryPolyTourFinishedEvent(metadata.id, !error.isPresent()));
  }
}
