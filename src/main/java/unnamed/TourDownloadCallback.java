/*
 * Receives progress, completion and final result codes for tour downloads.
 */
package unnamed;

public interface TourDownloadCallback {
  void onDownloadComplete(String tourId);

  void onDownloadProgress(String tourId, int percent);

  void onDownloadResult(String sceneId, Integer code);
}
