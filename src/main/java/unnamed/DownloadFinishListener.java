package unnamed;

import java.io.File;

// Moves the queue on to the next tour once a download has finished,
// failed or been cancelled.
final class DownloadFinishListener implements ell {

  final TourDownloadQueue downloader;
  final TourDownloadRequest request;

  public DownloadFinishListener(TourDownloadQueue tourDownloader, TourDownloadRequest request) {
    this.downloader = tourDownloader;
    this.request = request;
  }

  @Override
  public final void a(Object f) {
    File file = (File) f;
    // Clears the current request first; downloadNext refuses to start while one is set.
    downloader.onTourFinished(request.tourId);
    downloader.downloadNext();
  }

  @Override
  public final void a(Throwable t) {
    downloader.onTourFinished(request.tourId);
    downloader.downloadNext();
  }

}
