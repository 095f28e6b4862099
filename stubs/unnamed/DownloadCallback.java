// Stand-in for the async HTTP library's file-download callback (outside code that can't be had):
// onProgress(received, total) while the body is written (total -1 when the length is unknown), then
// onComplete(error, response, file) once, with the file on success. Callers name the end onComplete
// or onCompleted (one method: onComplete hands on to onCompleted); onProgress may be left out.
package unnamed;

public abstract class DownloadCallback {
  public void onComplete(Exception error, Object response, Object result) {
    onCompleted(error, response, result);
  }

  public void onCompleted(Exception error, Object response, Object result) {}

  public void onProgress(long received, long total) {}
}
