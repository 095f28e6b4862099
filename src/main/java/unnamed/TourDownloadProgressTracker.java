/*
 * Keeps the latest download progress for each tour string, fed by TourDownloadOngoingEvent posts
 * on the default EventBus. Every access is synchronized on the tracker, so reads from callers and
 * updates from events do not interleave.
 */
package unnamed;

import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadOngoingEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Registers itself with EventBus.getDefault() on construction, so progress events arrive from then on.
 */
public final class TourDownloadProgressTracker {
    private final Map<String, Integer> progressByTour = new HashMap();

    public TourDownloadProgressTracker() {
        EventBus.getDefault().register(this);
    }

    public final synchronized int getProgress(String str) {
        // A tour with no entry reports 0.
        return this.progressByTour.containsKey(str) ? ((Integer) this.progressByTour.get(str)).intValue() : 0;
    }

    public final synchronized void markDownloading(String str) {
        // Stores 101 for the tour until a later progress event for the same string overwrites it.
        this.progressByTour.put(str, Integer.valueOf(101));
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public synchronized void onEventMainThread(TourStateEvents$TourDownloadOngoingEvent tourDownloadOngoingEvent) {
        this.progressByTour.put(tourDownloadOngoingEvent.value, Integer.valueOf(tourDownloadOngoingEvent.progress));
    }
}
