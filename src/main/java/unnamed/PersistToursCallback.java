package unnamed;

import android.util.Log;

/** Stateless shared instance: a failure to persist the downloaded ids is only logged. */
final class PersistToursCallback implements SingleResultCallback {
  static final SingleResultCallback INSTANCE = new PersistToursCallback();

  private PersistToursCallback() {}

  @Override
  public final void onResult(Optional error) {
    if (error.a()) {
      Log.e(TourDownloadManager.TAG, "Failed to persist the downloaded tours.", (Throwable) error.b());
    }
  }
}
