/*
 * Starts downloading a tour's zip file into the downloads directory and ties the download to the
 * given sink. The sink gets a CancelTask listener run on deps.executor.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public final class ZipDownloader {
  public static final int NONE;

  public static void download(
      String tourId,
      DownloadDependencies deps,
      HttpRequest request,
      TourProgressForwarder forwarder,
      emc sink) {
    File filesDir = deps.fileStore.getDownloadsDir();
    // Without a directory the sink fails at once and no request is sent.
    if (filesDir == null) {
      sink.setException(new IOException("Could not create downloads directory."));
      return;
    }
    String path = filesDir.getPath();
    int pathLength = String.valueOf(path).length();
    int tourIdLength = String.valueOf(tourId).length();
    // The target is <downloads dir>/<tourId>.zip, e.g. "dir/abc.zip" for tour abc.
    String zipPath = new StringBuilder(pathLength + 5 + tourIdLength).append(path).append("/").append(tourId).append(".zip").toString();
    DownloadTask downloadTask = deps.httpClient.executeFile(request, zipPath, new FileDownloadHandler(tourId, sink, forwarder));
    sink.addListener(new CancelTask(sink, downloadTask), deps.executor);
    // An exception already present on the download task right after the call is passed straight to
    // the sink.
    if (downloadTask.tryGetException() != null) {
      sink.setException(downloadTask.tryGetException());
    }
  }

  static {
    NONE = 0;
    ZipDownloader.class.getSimpleName();
  }
}
