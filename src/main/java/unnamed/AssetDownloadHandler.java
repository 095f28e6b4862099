/*
 * Serves a guide's request to fetch one panorama asset. It parses the tour and panorama ids from
 * the path after /download/ and rejects invalid ids. It also skips assets that are already on disk
 * or still being unzipped. Otherwise it deletes the old scene directory and downloads pano.1.zip
 * from the guide, or from a given target_server. A task from server.downloads, keyed by that path,
 * is required before a download starts. When a download starts, the task and the response are
 * handed to a PendingAssetDownload. On every other path the finally block runs the task, if one
 * was granted, and completes the response.
 */
package unnamed;

import android.content.Context;
import com.google.vr.expeditions.R;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

final class AssetDownloadHandler implements hjh {
  final GuideServer server;

  public AssetDownloadHandler(GuideServer server) {
    super();
    this.server = server;
  }

  @Override
  public void a(hiw request, hja response)
  {
    if (server.isGuideRequest(response)) {
      // For a path /download/t1/p1 this leaves t1/p1, which is the task key; split on '/', it
      // gives the ids t1 and p1. Any extra segments are ignored.
      String filePath = ((his)request).f.substring("/download/".length());
      eaz cleanupTask = server.downloads.schedule(filePath);
      eaz cleanupOption = eaz.b(response);

      // The cleanup task is run and the response completed on exit, unless both were handed
      // over to the download.
      try {
        String[] components = filePath.split("/");
        if (components.length >= 2) {
          String sceneId = components[0];
          String assetId = components[1];
          if (!SecurityUtils.isValidName(sceneId) || !SecurityUtils.isValidName(assetId)) {
            Log.w(GuideServer.tag, "Received invalid tour/panorama ids: " + ((his) request).f);
            hja response2 = response;
            ((hjf)response2).j = 400;
            ((hjf)response2).b.a("Warning", "Malformed");
            return;
          }

          // Fetch the required metadata.
          hhb parms = request.e();
          eaz guidePublicKey = eaz.c(parms.a("signature"));

          String serverAddress = parms.a("target_server");

          // Without target_server the asset comes from the current guide, addressed as host:port.
          if (TextUtils.isEmpty(serverAddress)) {
            GuideServiceInfo guide = (GuideServiceInfo) server.currentGuide.c();

            if (guide == null) {
              Log.e(GuideServer.tag, "Guide lost in the middle of processing a download request " + "for tour: " + ((his) request).f);

              hja response2 = response;
              ((hjf)response2).j = 400;
              // Only the status is set here; the finally block completes the response.
              return;
            }

            String host = guide.getHost();
            int port = guide.getPort();
            StringBuilder builder = new StringBuilder();
            builder.append(host).append(":").append(port);
            serverAddress = builder.toString();
          }

          // parseInt throws on a missing or non-numeric pano_type. The exception then leaves the
          // method after the finally block has run the task and completed the response.
          int assetType = ProtoEnums.panoTypeForNumber(Integer.parseInt(parms.a("pano_type")));

          fea builder = Request.DEFAULT_INSTANCE.createBuilder();
          builder.copyOnWrite();
          Request assetRequest = (Request) builder.instance;
          if (sceneId == null) {
            throw new NullPointerException();
          }
          assetRequest.bitField0 |= 1;
          assetRequest.tourId = sceneId;

          builder.copyOnWrite();
          assetRequest = (Request) builder.instance;
          if (assetId == null) {
            throw new NullPointerException();
          }
          assetRequest.bitField0 |= 2;
          assetRequest.panoId = assetId;

          builder.copyOnWrite();
          assetRequest = (Request) builder.instance;
          // A mapped type of 0 is rejected. The stored value is one less than the mapped number,
          // so a mapped 3 is stored as 2.
          if (assetType == 0) {
            throw new NullPointerException();
          }
          assetRequest.panoType = assetType - 1;
          assetRequest.bitField0 |= 4;
          Request requested = (Request) builder.build();

          TourLoader cache = new TourLoader(server.cache);

          // See if we already have the asset
          if (!requested.tourId.isEmpty() && !requested.panoId.isEmpty()) {
            int panoType = ProtoEnums.panoTypeForNumber(requested.panoType);
            // A stored type that maps to 0 falls back to 2. If the scene is known and its files
            // are available, 204 tells the client nothing is needed. An unknown scene is only
            // logged, and the download goes ahead.
            eaz dir = cache.openScene(requested.tourId, requested.panoId,
                panoType != 0 ? panoType : 2);
            if (dir.a()) {
              if (((DirectorySource) dir.b()).isAvailable()) {
                new StringBuilder(String.valueOf(requested).length() + 23).
                        append("Already have the asset ").append(requested).toString();
                hja response2 = response;
                ((hjf)response2).j = 204;
                ((hjf)response2).b.a("Warning", "Already present");
                return;
              }
            } else {
              Log.e(TourLoader.TAG, new StringBuilder()
                  .append("Unrecognized scene for ").append(requested.tourId)
                  .append("/").append(requested.panoId).toString());
            }
          }

          // Don't download an asset that is currently being unzipped.
          if (server.activeRequests.contains(assetId)) {
            new StringBuilder(String.valueOf(requested).length() + 47)
                    .append("Not downloading asset currently being unzipped ")
                    .append(requested)
                    .toString();

            // The reply is 503 with Retry-After 5, in seconds converted from 5 × 1000 ms. A path
            // without a granted task gets 30 below.
            hja response2 = response;
            ((hjf)response2).j = 503;
            ((hjf)response2).b.a("Retry-After",
                Long.toString(TimeUnit.MILLISECONDS.toSeconds(
                    5 * DateUtils.SECOND_IN_MILLIS)));
            return;
          }

          // Without a task from server.downloads no download starts for this path; the finally
          // block still completes the response.
          if (!cleanupTask.a()) {
            // Ask the client to retry later.
            hja response2 = response;
            ((hjf)response2).j = 503;
            ((hjf)response2).b.a("Retry-After",
                Long.toString(TimeUnit.MILLISECONDS.toSeconds(
                    30 * DateUtils.SECOND_IN_MILLIS)));
            return;
          }

          // If we're here, we can download it.
          DelayedTask cleanup = (DelayedTask)cleanupTask.b();

          // Keep the finally block from running the cleanup task and completing the response.
          cleanupTask = eag.a;
          cleanupOption = eag.a;

          // From here the task and the response belong to pendingDownload, whose onUnzipFinished
          // runs the task and completes the response.
          PendingAssetDownload pendingDownload = new PendingAssetDownload(
              server, sceneId, assetId, cleanup, response);

          DownloadState callbacks = server.pendingCallbacks;
          Context context = server.appContext;
          ExplorerStorage storage = server.cache;

          String directory = TourLoader.sceneFilePath(sceneId, assetId, storage);

          // Now that we know we are going to download, delete the previous files.
          FileUtil.deleteRecursively(directory);

          // Shows the pending-download message to the listener, but only when the current view
          // point is this asset.
          pendingDownload.onUnzipFailed(
              TypedValue2.ofKind(context.getString(R.string.error_download_pending)));


          String requestUrl = PanoramaServer.buildUrl(serverAddress, sceneId, assetId);

          hfv httpRequest = new hfv(requestUrl);
          new StringBuilder(12 + String.valueOf(requestUrl).length())
                  .append("Requesting: ")
                  .append(requestUrl)
                  .toString();

          // Create the asset directory.
          FileUtil.ensureDirectory(directory);

          // The zip goes to <scene dir>/pano.1.zip inside the freshly recreated directory.
          String path = new StringBuilder(11 + String.valueOf(directory).length())
                  .append(directory).append("/pano.1.zip").toString();
          new StringBuilder(13 + String.valueOf(path).length())
                  .append("Downloading: ")
                  .append(path)
                  .toString();

          PanoramaDownloader progressListener = new PanoramaDownloader(context, storage, pendingDownload, sceneId, assetId, guidePublicKey);

          DownloadTask downloadTask = callbacks.fetcher.fetch(httpRequest,
              path, progressListener);

          // Progress is checked every second, the first check one second after scheduling.
          // lastUpdateTime starts at the moment the fetch was issued.
          progressListener.lastUpdateTime = SystemClock.elapsedRealtime();
          progressListener.scheduler = Executors.newSingleThreadScheduledExecutor();
          progressListener.scheduledTask =
                  eaz.b(progressListener.scheduler.scheduleWithFixedDelay(
                          progressListener::updateProgressState,
                          1000L,
                      1000L, TimeUnit.MILLISECONDS));

          // If the fetch has already failed, the listener is told at once. Otherwise release() is
          // called on the shared download state, and this task and listener are stored in it.
          // GuideConnectionManager reads that listener's stopwatch to extend its timeout during
          // the download.
          Exception e = downloadTask.tryGetException();
          if (e == null) {
            callbacks.release();
            callbacks.pendingRequest = eaz.b(downloadTask);
            callbacks.pendingResult = eaz.b(progressListener);
          } else {
            progressListener.onCompleted(e, null, null);
          }

          downloadTask.a(new FileDownloadCallback(downloadTask, progressListener));
        } else {
          Log.w(GuideServer.tag, "Received malformed request: " + ((his) request).f);

          hja response2 = response;
          ((hjf)response2).j = 400;
          ((hjf)response2).b.a("Warning", "Malformed");
        }
      } finally {
        // Both are absent once the download has taken them over, so the handoff leaves them to
        // pendingDownload.
        if (cleanupTask.a()) {
          ((DelayedTask) cleanupTask.b()).run();
        }

        if (cleanupOption.a()) {
          ((hja) cleanupOption.b()).a();
        }
      }
    }
  }
}
