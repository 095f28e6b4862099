/*
 * Stores a guide's public key off the main thread and then opens the explorer. doInBackground
 * passes its parameters to checkKey, which returns an Exception instead of throwing: either the
 * value the insert future yields or the failure it caught. onPostExecute treats null as success
 * and starts the explorer if the context still exists; any other value is logged. The context is
 * held through a WeakReference, so the task does not keep a finished activity alive.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.vr.expeditions.explorer.singleplayer.SinglePlayerActivity;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.PublicKey;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class StoreKeyTask extends AsyncTask {
  final WeakReference<Context> contextRef;

  public StoreKeyTask(Context context) {
    this.contextRef = new WeakReference<>(context);
  }

  protected final Exception checkKey(PublicKey... publicKeyArr) {
    // Exactly one key is needed. Zero keys or several keys come back as an
    // IllegalArgumentException result, not as a thrown exception.
    if (publicKeyArr.length != 1) {
      return new IllegalArgumentException(
          "Wrong number of public keys in StoreKeyAndStartExplorerActivityTask");
    }
    Context context = this.contextRef.get();
    // The context may have been collected between construction and execution. That case also comes
    // back as a returned RuntimeException.
    if (context == null) {
      String simpleName = SinglePlayerActivity.class.getSimpleName();
      String simpleName2 = StoreKeyTask.class.getSimpleName();
      int length = String.valueOf(simpleName).length();
      return new RuntimeException(
          new StringBuilder(length + 36 + String.valueOf(simpleName2).length())
              .append(simpleName)
              .append(" finished before ")
              .append(simpleName2)
              .append(" started executing.")
              .toString());
    }
    PublicKey publicKey = publicKeyArr[0];
    try {
      // The wait is capped at 1000 ms. A timeout, an interruption or an I/O failure is caught
      // below and returned as the result.
      return (Exception)
          PublicKeyStore.getInstance(context)
              .insertKey(publicKey, Verifier.keyFingerprint(publicKey))
              .get(1000, TimeUnit.MILLISECONDS);
    } catch (InterruptedException | ExecutionException | TimeoutException | IOException e) {
      return e;
    }
  }

  @Override
  protected final Object doInBackground(Object[] objArr) {
    return checkKey((PublicKey[]) objArr);
  }

  @Override
  protected final void onPostExecute(Object result) {
    Exception exc = (Exception) result;
    if (exc == null) {
      Context context = this.contextRef.get();
      // If the context was collected after a successful store, nothing is started and nothing is
      // logged.
      if (context != null) {
        context.startActivity(ExpeditionsIntents.explorerIntent(context));
        return;
      }
      return;
    }
    Log.e(
        SinglePlayerActivity.TAG,
        "Unable to store guide's key.",
        exc);
  }
}
