/*
 * Applies download callbacks to the manager's state and posts matching event bus events. Progress
 * updates the known Tour's percent. Completion replaces its playback state with one that keeps the
 * playing flag and sets 1 and 100. The final code either resets the tour on failure, or loads its
 * proto, records the id as downloaded and persists the set.
 */
package unnamed;

import android.util.Log;

import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;
import org.greenrobot.eventbus.EventBus;

// Listener from execution of TourDownloadRequest.
final class TourDownloadListener implements TourDownloadCallback {
  final TourDownloadManager manager;

  @Override
  public final void onDownloadProgress(String id, int percent) {
    // Posted before the lookup, so the event goes out even for ids the registry does not know.
    EventBus.getDefault().post(new TourStateEvents$TourDownloadOngoingEvent(id, percent));
    Tour tour = this.manager.tourInfos.getScene(id);
    if (tour != null) {
      tour.setDownloadPercent(percent);
    }
  }

  @Override
  public final void onDownloadComplete(String tourId) {
    EventBus.getDefault().post(new TourStateEvents$TourDownloadOngoingEvent(tourId, 100));
    Tour tour = this.manager.tourInfos.getScene(tourId);
    if (tour != null) {
      PlaybackStateHolder holder = tour.stateHolder;
      // Locking the holder makes reading the old state and installing the new one a single step
      // for other code that synchronizes on it.
      synchronized (holder) {
        PlaybackState oldState = holder.state;
        holder.state = new PlaybackState(oldState.playing, 1, 100);
      }
    }
  }

  @Override
  public final void onDownloadResult(String tourId, Integer code) {
    // Unboxing, so a null code throws here.
    int result = code;
    Tour tour2 = this.manager.tourInfos.getScene(tourId);
    // An unknown non-Poly tour is removed from the proto store and the method returns early,
    // without the completion event.
    if (tour2 == null && !FileUtil.hasPolyPrefix(tourId)) {
      this.manager.protoStore.removeTour(tourId);
      Log.e(TourDownloadManager.TAG, String.format("Download callback found null tourInfo for tourId %s", new Object[] { tourId }));
      return;
    }
    // Codes 1 and 2 reset a known tour: 1 comes from a failed read, download or unzip, and 2 from
    // cancel2. Any other non-zero code only leads to the event below.
    if (result != 0) {
      if (result == 1 || result == 2) {
        if (tour2 == null) {
          if (FileUtil.hasPolyPrefix(tourId)) {
            Log.w(TourDownloadManager.TAG, String.format("Unable to download Poly tour %s", new Object[] { tourId }));
          } else {
            Log.e(TourDownloadManager.TAG, String.format("Unable to download tour %s - missing from TourInfoManager", new Object[] { tourId }));
          }
        } else {
          tour2.reset();
        }
      }
    } else {
      // Code 0 is success: the stored proto is loaded and attached to the tour.
      TourInfo currentTour = this.manager.protoStore.loadTour(tourId);
      if (tour2 != null) {
        tour2.setCurrentTour(currentTour);
      } else if (FileUtil.hasPolyPrefix(tourId)) {
        this.manager.protoStore.loadTour(tourId);
        TourInfo polyTourInfo = this.manager.protoStore.loadTourWithMeta(tourId);
        Tour tour = new Tour();
        tour.setCurrentTour(polyTourInfo);
        TourDownloadManager tourDownloadManager = TourDownloadManager.instance;
        TourDownloadManager.runSynchronously(new AddTourTask(tourDownloadManager, tour));
      }
      // Both success paths record the id and write the whole set to the catalog.
      this.manager.downloadedTourIds.add(tourId);
      this.manager.persistDownloadedTours();
    }
    // Posted for every code once the early return above has been passed.
    EventBus.getDefault().post(new TourStateEvents$TourDownloadCompletedEvent(tourId, result));
  }

  public TourDownloadListener(TourDownloadManager manager) {
    this.manager = manager;
  }
}
