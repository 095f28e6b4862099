// Stand-in for the async HTTP library's file-download callback (outside code that can't be had):
// onProgress(received, total) while the body is written (total -1 when the length is unknown), then
// onComplete(error, response, file) once, with the file on success.
package unnamed;

public abstract class DownloadCallback {
  public abstract void onComplete(Exception error, Object response, Object result);

  public abstract void onProgress(long received, long total);
}
