/*
 * Finishes an APK upload once the request body has been written to disk. It closes the output
 * file, checks the APK's signature, and answers 200, or an error status if something failed. The
 * cleanup task runs on every path, and the install starts only after the response is completed and
 * cleanup has run.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ApkDownloadCallback implements heh {
  final hja response;
  final FileOutputStream outputStream;
  final File apkFile;
  final eaz cleanupTask;
  final ApkUpdateHandler updateHandler;

  public ApkDownloadCallback(ApkUpdateHandler updateHandler, hja response, File apkFile,
      FileOutputStream outputStream, eaz cleanupTask) {
    super();
    this.updateHandler = updateHandler;
    this.response = response;
    this.apkFile = apkFile;
    this.outputStream = outputStream;
    this.cleanupTask = cleanupTask;
  }

  /**
   * Logs the error, sets the given status and completes the response, then deletes the partial APK
   * file.
   */
  private void fail(int code, Exception e) {
    Log.e(GuideServer.tag, "Error updating APK", e);
    hja response = this.response;
    ((hjf)response).j = code;
    response.a();

    if (!apkFile.delete()) {
      new StringBuilder(String.valueOf(apkFile).length() + 27)
              .append("Error deleting invalid APK ")
              .append(apkFile)
              .toString();
    }

  }

  @Override
  public void a(Exception exception) {
    // This is set only after the 200 reply, so installApk runs outside the try and after the
    // finally block. A signature failure (IOException) is answered with 403, and a download error
    // with 500.
    boolean succeeded = false;
    try {
      FileUtil.closeQuietly(outputStream);
      if (exception == null) {
        FileUtil.verifySignature(updateHandler.server.appContext, apkFile);
        hja response = this.response;
        ((hjf)response).j = 200;
        response.a();
        succeeded = true;
      } else {
        fail(500, exception);
      }
    } catch (IOException e) {
      fail(403, e);
    } finally {
      ((DelayedTask)cleanupTask.b()).run();
    }
    if (succeeded) {
      FileUtil.installApk(updateHandler.server.appContext, apkFile);
    }
  }

}
