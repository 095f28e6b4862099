// Stand-in for the support library's ResourcesCompat.FontCallback (the library can't be had
// here): tells of a loaded font, or of a failure, on the handler given, else on the main thread.
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontCallback {
  public abstract void onFontRetrieved(Typeface typeface);

  public abstract void onFontRetrievalFailed(int reason);

  public final void callbackSuccessAsync(Typeface typeface, Handler handler) {
    orMain(handler).post(() -> onFontRetrieved(typeface));
  }

  public final void callbackFailAsync(int reason, Handler handler) {
    orMain(handler).post(() -> onFontRetrievalFailed(reason));
  }

  private static Handler orMain(Handler handler) {
    return handler != null ? handler : new Handler(Looper.getMainLooper());
  }
}
