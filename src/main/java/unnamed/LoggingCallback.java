package unnamed;

import android.util.Log;

/**
 * A {@link FutureListener} that logs errors from redrawing a section.
 */
final class LoggingCallback implements FutureListener {
  @Override
  public final void onSuccess(Object input) {
    // Success needs no action; the value is the Void from bind.
    Void unused = (Void) input;
  }

  @Override
  public final void onError(Throwable error) {
    // Errors are only logged, under ResultsViewHolder's tag.
    Log.e(ResultsViewHolder.TAG, "Error redrawing section", error);
  }
}
