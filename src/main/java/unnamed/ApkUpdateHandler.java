/*
 * Accepts an APK uploaded by a guide. If server.downloads grants a task for the fixed key
 * "upgrade", it streams the request body into a dated file under the app's external files
 * directory and attaches an ApkDownloadCallback, which finishes the reply. Without such a task it
 * answers 200 at once and stores nothing.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ApkUpdateHandler implements hjh {
  final GuideServer server;

  public ApkUpdateHandler(GuideServer server) {
    super();
    this.server = server;
  }

  @Override
  public void a(hiw request, hja response)
  {
    if (server.isGuideRequest(response)) {
      String key = "upgrade";
      // Because the key is fixed, every upload shares one task slot.
      eaz cleanupTask = server.downloads.schedule(key);
      if (cleanupTask.a()) {
        Context context = server.cache.context;
        FileOutputStream outputStream = null;
        File apkDir = new File(new File(context.
            getExternalFilesDir(null), "/Explorer/"), "apks");
        apkDir.mkdirs();
        // Only the date goes into the name, so a second upload on the same day overwrites the
        // first file.
        String timestamp = ProtoHelper.formatTimestampWithPattern("MM_dd_yyyy", MicrosInstant.now());
        String fileName = new StringBuilder(16 + String.valueOf(timestamp).length()).
            append("application_").append(timestamp).append(".apk").toString();
        File apkFile = new File(apkDir, fileName);
        try {
          outputStream = new FileOutputStream(apkFile);
          hhs requestBody = (hhs) ((hiz) request).s;
          // Redirects the incoming body into the file; the callback closes the stream when the
          // body ends.
          requestBody.i = new FileSink(requestBody, outputStream);
        } catch (IOException e) {
          Log.e(GuideServer.tag, "Cannot create file input stream: " , e);
        }
        heh callback = new ApkDownloadCallback(this, response, apkFile,
            outputStream, cleanupTask);
        ((hda)request).a = callback;
      } else {
        hja response2 = response;
        ((hjf)response2).j = 200;
        response2.a();
      }
    }
  }
}
