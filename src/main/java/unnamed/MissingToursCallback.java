/*
 * Handles the outcome of the missing-tours lookup started by
 * TourDownloadManager.refreshMissingTours. A failure is only logged, while any result, true or
 * false, makes the manager persist its downloaded tour ids.
 */
package unnamed;

import android.util.Log;

final class MissingToursCallback implements ell {
    final TourDownloadManager manager;

    @Override
    public final void a(Throwable t) {
        Log.e(TourDownloadManager.TAG, "Exception when trying to populate missing downloaded tours.", t);
    }

    @Override
    public final void a(Object result) {
        if (((Boolean) result).booleanValue()) {
            TourDownloadManager tourDownloadManager = TourDownloadManager.instance;
        }
        this.manager.persistDownloadedTours();
    }

    public MissingToursCallback(TourDownloadManager view) {
        this.manager = view;
    }
}
