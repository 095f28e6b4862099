/*
 * Streams an account's owner image file as the response body. It answers 404 when account_id is
 * missing or not a bare name, when the file is absent, or when it cannot be opened. Each early
 * exit ends the response itself; after streaming, ResponseCloser ends it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

final class OwnerImageHandler implements RequestCallback {

  private final Context context;

  public OwnerImageHandler(Context paramContext) {
    context = paramContext;
  }

  @Override
  public final void onRequest(ServerRequest request, ServerResponse response) {
    String str = request.getQuery().getString("account_id");
    if (str == null || !isSingleName(str)) {
      ((ServerResponseImpl) response).code = 404;
      response.end();
      return;
    }
    File file = AccountHelper.getOwnerImageFile(context, str);
    if (!file.exists()) {
      Log.e(GuideRoutes.tag, "No owner image on disk.");
      ((ServerResponseImpl) response).code = 404;
      response.end();
      return;
    }
    FileInputStream stream;
    try {
      stream = new FileInputStream(file);
    } catch (FileNotFoundException localFileNotFoundException) {
      ((ServerResponseImpl) response).code = 404;
      response.end();
      return;
    }
    ((ServerResponseImpl) response).code = 200;
    StreamPump.pump(stream, response, new ResponseCloser(response));
  }

  private static boolean isSingleName(String name) {
    // Accepts only a bare file name: "a/b" fails because getName() returns "b", and "." and ".."
    // are rejected explicitly.
    return !".".equals(name) && !"..".equals(name) && new File(name).getName().equals(name);
  }
}
