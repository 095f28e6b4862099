/*
 * Serves the device signing key's public key as PEM text to any request with an account_id
 * parameter, whatever its value. A missing parameter gives 404 and any exception gives 500.
 */
package unnamed;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

final class OwnerCertificateHandler implements RequestCallback {

  private final Context context;

  public OwnerCertificateHandler(Context paramContext) {
    context = paramContext;
  }

  @Override
  public final void onRequest(ServerRequest request, ServerResponse response) {
    try {
      if (request.getQuery().getString("account_id") != null) {
        String encodedKey = Base64.encodeToString(DeviceKeyProvider.getInstance(context).getSigningKey().publicKey.getEncoded(), 0);
        // Capacity 51 is the 27 characters of the BEGIN line plus the 24 of the END line. Base64
        // flag 0 (DEFAULT) wraps lines and ends with a newline, so none is added before END.
        response.send("application/x-pem-file", new StringBuilder(String.valueOf(encodedKey).length() + 51).append("-----BEGIN PUBLIC KEY-----\n").append(encodedKey).append("-----END PUBLIC KEY-----").toString());
      } else {
        ((ServerResponseImpl) response).code = 404;
        Log.e(GuideRoutes.tag, "/owner_certificate request 404");
      }
    } catch (Exception localException) {
      Log.e(GuideRoutes.tag, "/owner_certificate error", localException);
      ((ServerResponseImpl) response).code = 500;
    }
    finally
    {
      response.end();
    }
  }
}
