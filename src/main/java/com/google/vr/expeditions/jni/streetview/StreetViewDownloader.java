package com.google.vr.expeditions.jni.streetview;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import unnamed.StreetViewDownloadStatus;

/**
 * Java wrapper for the native StreetView downloader library.
 */
public class StreetViewDownloader {
  /**
   * An interface which implements all of the HTTP actions required to fetch details from
   * StreetView.
   */
  public interface HttpHandler {
    /**
     * Implements an HTTP POST request.
     *
     * @param url Target URL.
     * @param fetchRequest Request body which needs to be posted.
     * @return Resulting JSON string.
     * @throws InterruptedException If the calling thread is interrupted before the operation
     *     completes.
     * @throws ExecutionException If the async operation throws an exception on the impl thread.
     * @throws TimeoutException If the operation times out.
     */
    public abstract String postJson(String url, String fetchRequest)
        throws InterruptedException, ExecutionException, TimeoutException;

    /**
     * Implements an HTTP GET method.
     *
     * @param url Target URL.
     * @return Resulting JSON string.
     * @throws InterruptedException If the calling thread is interrupted before the operation
     *     completes.
     * @throws ExecutionException If the async operation throws an exception on the impl thread.
     * @throws TimeoutException If the operation times out.
     */
    public abstract String getJson(String url)
        throws InterruptedException, ExecutionException, TimeoutException;

    /**
     * Implements a file download.
     *
     * @param url Target URL.
     * @param fileLocation Where to place the file.
     * @throws IOException If one of the HTTP requests failed.
     * @throws InterruptedException If the calling thread is interrupted before the operation
     *     completes.
     * @throws ExecutionException If the async operation throws an exception on the impl thread.
     * @throws TimeoutException If the operation times out.
     */
    public abstract void downloadFile(String url, String fileLocation)
        throws IOException, InterruptedException, ExecutionException, TimeoutException;
  }

  /** Default download status value. */
  public static final int defaultStatus;

  /**
   * Handle to the native downloader; 0 means there is no live native object. It is passed
   * explicitly to the static native calls.
   */
  public long nativePointer;

  static {
    defaultStatus = 0;
    // Runs during class initialization, so a missing library makes the class unusable.
    try { System.loadLibrary("streetviewdownloader"); } catch (UnsatisfiedLinkError e) { android.util.Log.w("StreetViewDownloader", "Native library not linked; using StreetViewTileStore."); }
  }

  /**
   * Constructor.
   *
   * @param httpHandler HttpHandler implementation which provides HTTP services to the
   *     StreetViewDownloader.
   */
  public StreetViewDownloader(String apiKey, HttpHandler httpHandler) {
    // The native side receives the handler and uses it for all of its HTTP traffic.
    nativePointer =
        nativeInit(
            apiKey,
            httpHandler
        );
  }

  public static boolean nativeIsDirectoryTourNeedingStreetviewImagery(String tourDirPath) { return StreetViewTileStore.needsImagery(tourDirPath); }

  public static int nativeGetStatus(long nativePointer, long downloadId) { return StreetViewTileStore.getStatus(nativePointer, downloadId); }

  public static String  nativeGetErrorMessage(long nativePointer, long downloadId) { return StreetViewTileStore.getErrorMessage(nativePointer, downloadId); }

  public static boolean nativeCancel(long nativePointer, long downloadId) { return StreetViewTileStore.cancel(nativePointer, downloadId); }

  public static long nativeDownloadAllTiles(long nativePointer, String tourDirPath) { return StreetViewTileStore.downloadAllTiles(nativePointer, tourDirPath); }

  private long nativeInit(
      String apiKey,
      HttpHandler httpHandler
  ) { return StreetViewTileStore.init(apiKey, httpHandler); }

  @Override
  protected final void finalize() {
    // Resetting to 0 ensures the native object is destroyed at most once.
    if (nativePointer != 0) {
      nativeDestroy(nativePointer);
      nativePointer = 0;
    }
  }

  private void nativeDestroy(long nativePointer) { StreetViewTileStore.destroy(nativePointer); }

  private static float nativeGetProgress(long nativePointer, long downloadId) { return StreetViewTileStore.getProgress(nativePointer, downloadId); }

  /**
   * The status's handle is passed as the download id.
   */
  public final float getProgress(StreetViewDownloadStatus status) {
    return nativeGetProgress(nativePointer, status.handle);
  }
}
