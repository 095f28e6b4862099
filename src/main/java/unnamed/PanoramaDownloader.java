/*
 * Tracks one panorama download. onProgress records byte counts and calls updateProgressState,
 * which sorts the network into state 1, 2 or 3 and reports weighted progress to the
 * PendingAssetDownload listener. handleCompleted runs its work at most once: a good response logs
 * throughput, updates the listener's server bookkeeping and extracts the downloaded pano.1.zip,
 * while an error or other code is logged, may delete the file, and calls onUnzipFinished. Both
 * paths share the completed flag, so once it is set updateProgressState only cancels the scheduled
 * task and shuts down the scheduler.
 */
package unnamed;

import android.content.Context;
import com.google.vr.expeditions.R;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class PanoramaDownloader extends DownloadCallback {

    /**
     * Base time in elapsedRealtime milliseconds for the throughput check in updateProgressState.
     */
    public long lastUpdateTime;
    public final Context context;
    public final PendingAssetDownload listener;
    public ScheduledExecutorService scheduler;
    public eaz scheduledTask;
    private long bytesDownloaded;
    private eaz totalBytes;
    /**
     * Last state from updateProgressState, starting at 1; the slow-network warning is logged only
     * when moving into state 3.
     */
    private int networkState;
    private final ExplorerStorage requestConfig;
    private final String panoramaId;
    private final String panoramaName;
    /**
     * Set by the first handleCompleted call; later calls are logged and ignored.
     */
    private final AtomicBoolean completed;
    private final eaz requestToken;
    /**
     * Set at the first progress call that has bytes and used as the start of the duration logged
     * on success.
     */
    private MicrosInstant throughputTracker;
    public final ebp stopwatch;

    public PanoramaDownloader(Context context, ExplorerStorage requestConfig, PendingAssetDownload listener, String panoramaId, String panoramaName, eaz requestToken) {
        this.scheduler = null;
        this.throughputTracker = null;
        this.scheduledTask = eag.a;
        this.bytesDownloaded = 0;
        this.totalBytes = eag.a;
        this.networkState = 1;
        this.stopwatch = ebp.a(eaf.a);
        this.context = context;
        this.requestConfig = requestConfig;
        this.listener = listener;
        this.panoramaId = panoramaId;
        this.panoramaName = panoramaName;
        this.completed = new AtomicBoolean(false);
        this.requestToken = requestToken;
    }

    public void handleCompleted(Exception error, hfw response, File file) {
        // The scheduler is shut down before the duplicate check, so even a repeated call stops it.
        if (this.scheduler != null) {
            this.scheduler.shutdown();
        }
        if (this.completed.getAndSet(true)) {
            Log.e(DownloadState.TAG, "Second call to onCompleted for: " + this.panoramaId + " " + this.panoramaName);
            return;
        }
        if (error != null) {
            String stringValue = error.toString();
            String panoramaId = this.panoramaId;
            String panoramaName = this.panoramaName;
            // The capacity adds 33 for the fixed text: 22 for the prefix, 1 for the space and 10
            // for the failure phrase.
            Log.e(DownloadState.TAG, new StringBuilder(
                String.valueOf(panoramaId).length() + 33 +
                String.valueOf(panoramaName).length() +
                String.valueOf(stringValue).length()).append("Request for panorama: ").append(panoramaId).append(" ").append(panoramaName).append(" failed.  ").append(stringValue).toString());
            this.listener.onUnzipFinished();
            return;
        }
        // Only a code of 200 counts as success; a null response or any other code falls through to
        // the failure branch.
        if (response != null && response.h() == 200) {
            Duration duration = MicrosInstant.now().durationSince(this.throughputTracker);
            long fileSize = file.length();
            String durationText = String.valueOf(duration);
            // Converts the file size to kilobits, e.g. 2,000,000 bytes times 8 divided by 1000
            // gives 16,000, which formatRate turns into a rate over the duration.
            String throughput = duration.formatRate((file.length() * 8) / 1000);
            new StringBuilder(
                durationText.length() + 55 +
                String.valueOf(throughput).length()).append("Got: ").append(fileSize / 1024).append("KB in ").append(durationText).append(" total throughput: ").append(throughput).append(" Kb/s").toString();
            PendingAssetDownload listener = this.listener;
            // Records the asset id in the server's activeRequests, runs the listener's cleanup
            // task and calls a() on its response when f() is true.
            listener.server.activeRequests.add(listener.assetId);
            listener.cleanupTask.run();
            String taskText = String.valueOf(listener.cleanupTask);
            new StringBuilder(9 + taskText.length()).append("Finished ").append(taskText).toString();
            if (listener.response.f()) {
                listener.response.a();
            }
            ConnectionStateListener connectionListener = new ConnectionStateListener(this);
            boolean altFlagEnabled = AccountPrefs.isAltFlagEnabled(this.context, ExpeditionsPrefs.getCurrentAccount(this.context));
            // The archive is pano.1.zip under the scene path for this panorama, and entries are
            // extracted with the panorama id plus a slash as prefix.
            String sceneFile = TourLoader.sceneFilePath(this.panoramaId, this.panoramaName, this.requestConfig) + "/pano.1.zip";
            TourArchive.extractTour(connectionListener, eag.a, String.valueOf(this.panoramaId).concat("/"), sceneFile, StreamDecorators.DEFAULT, altFlagEnabled, this.requestConfig, (Optional) this.requestToken, eag.a);
            return;
        }
        String responseCode = String.valueOf(response != null ? (Object) Integer.valueOf(response.h()) : "null response");
        String panoramaId2 = this.panoramaId;
        String panoramaName2 = this.panoramaName;
        // Here the fixed text adds 48: 22 for the prefix, 1 for the space and 25 for the
        // received-code phrase.
        Log.e(DownloadState.TAG, new StringBuilder(
            String.valueOf(panoramaId2).length() + 48 +
            String.valueOf(panoramaName2).length() +
            String.valueOf(responseCode).length()).append("Request for panorama: ").append(panoramaId2).append(" ").append(panoramaName2).append(" failed.  Received code: ").append(responseCode).toString());
        // The failed file is deleted unless NetworkUtil says failed downloads are kept.
        if (file != null && !NetworkUtil.keepsFailedDownloads(this.context)) {
            file.delete();
        }
        this.listener.onUnzipFinished();
    }

    @Override
    public void onCompleted(Exception error, Object response, Object file) {
        handleCompleted(error, (hfw) response, (File) file);
    }

    @Override
    public void onProgress(long current, long total) {
        this.stopwatch.b();
        this.stopwatch.c();
        // Only the first call with bytes starts the throughput timer, so time spent before any
        // data arrives is left out.
        if (this.throughputTracker == null && current > 0) {
            this.throughputTracker = MicrosInstant.now();
        }
        this.bytesDownloaded = current;
        // totalBytes is replaced only when it is unset or the reported total changes.
        if (!this.totalBytes.a() || ((Long) this.totalBytes.b()).longValue() != total) {
            this.totalBytes = eaz.b(Long.valueOf(total));
        }
        // E.g. 512 of 2048 bytes gives 25; a total of 0 with 0 bytes gives NaN, which Math.round
        // turns into 0.
        int progress = Math.round(((float) this.bytesDownloaded / (float) total) * 100.0f);
        this.context.getString(R.string.download_progress_message, new Object[]{Integer.valueOf(progress)});
        if (progress % 10 == 0) {
            String tag = DownloadState.TAG;
        }
        updateProgressState();
    }

    public void updateProgressState() {
        if (this.completed.get()) {
            if (this.scheduledTask.a()) {
                ((ScheduledFuture) this.scheduledTask.b()).cancel(false);
            }
            if (this.scheduler != null) {
                this.scheduler.shutdown();
                return;
            }
            return;
        }
        // Progress is 0 until a total is known.
        int progress = this.totalBytes.a() ? Math.round((((float) this.bytesDownloaded) / ((float) ((Long) this.totalBytes.b()).longValue())) * 100.0f) : 0;
        long currentTime = SystemClock.elapsedRealtime();
        int newNetworkState;
        long elapsedTimeMillis = this.stopwatch.a(TimeUnit.MILLISECONDS);
        // More than 5000 ms on the stopwatch, which onProgress updates on each call, is logged as
        // a stall and counts as state 3.
        if (elapsedTimeMillis > 5000) {
            Log.w(DownloadState.TAG, String.format("No new data for %d seconds.", new Object[] {Long.valueOf(elapsedTimeMillis / 1000)}));
            newNetworkState = 3;
        } else if (this.totalBytes.a()) {
            float timeDiff = (float) (currentTime - this.lastUpdateTime);
            float timeDiffSeconds = timeDiff / 1000.0f;
            // E.g. 100,000 bytes over 4000 ms gives 25,000 B/s; that is below 45,833 and over 2000
            // ms, so state 3. A zero time gap divides to Infinity, which casts to Long.MAX_VALUE
            // and counts as healthy.
            long throughputBps = (long) (this.bytesDownloaded / timeDiffSeconds);
            // Less than about 45.8 KB/s for more than two seconds counts as a slow network.
            if (throughputBps >= 45833 || timeDiff <= 2000.0f) {
                String.format("Healthy download state %f KB/s, %d/%d bytes, %fs", new Object[] {Double.valueOf(((double) throughputBps) / 1000.0d), Long.valueOf(this.bytesDownloaded), this.totalBytes.b(), Float.valueOf(timeDiffSeconds)});
                newNetworkState = 2;
            } else {
                // The warning is written only when moving into state 3, not on every slow update.
                if (this.networkState != 3) {
                    Log.w(DownloadState.TAG, String.format("Slow network detected (%sKB/s)", new Object[] {Long.valueOf(throughputBps / 1000)}));
                }
                String.format("Unhealthy download state %f KB/s, %d/%d bytes, %fs", new Object[] {Double.valueOf(((double) throughputBps) / 1000.0d), Long.valueOf(this.bytesDownloaded), this.totalBytes.b(), Float.valueOf(timeDiffSeconds)});
                newNetworkState = 3;
            }
        } else {
            newNetworkState = 1;
        }
        this.networkState = newNetworkState;
        // States 1 and 2 report plain weighted progress; state 3 also passes 3 and an
        // unreliable-network message.
        switch (newNetworkState - 1) {
            case 0:
                this.listener.onUnzipFailed(TypedValue2.ofWeight(this.context.getString(R.string.download_progress_title), ((float) progress) / 100.0f));
                break;
            case 1:
                this.listener.onUnzipFailed(TypedValue2.ofWeight(this.context.getString(R.string.download_progress_title), ((float) progress) / 100.0f));
                break;
            default:
                this.listener.onUnzipFailed(new TypedValue2(this.context.getString(R.string.download_progress_title), 3, ((float) progress) / 100.0f, "Unreliable network detected."));
                break;
        }
        this.networkState = newNetworkState;
    }
}
