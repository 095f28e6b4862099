/*
 * Handles the catalog query started by TourRepoClient2.saveSyncTime. An exception is logged. A
 * returned DownloadRequest goes straight to TourDownloadManager.removeTours with the shared
 * MissingToursExpungeCallback. A result with neither value is logged as an invalid state. The
 * exception wins when both are present.
 */
package unnamed;

import android.util.Log;

final class MissingToursQueryCallback implements DualResultCallback
{
    private final TourDownloadManager repo;

    @Override
    public final void onResults(final Optional request, final Optional exception)
    {
        final TourDownloadManager repo = this.repo;
        if (exception.a())
        {
            Log.e(TourRepoClient2.TAG, "Exception when querying missing Tour Repo tours.", (Throwable) exception.b());
        } else if (request.a())
        {
            repo.removeTours((DownloadRequest) request.b(), MissingToursExpungeCallback.instance);
        }
        else
        {
            Log.e(TourRepoClient2.TAG, "Invalid state when querying missing Tour Repo tours.");
        }
    }

    public MissingToursQueryCallback(final TourDownloadManager repo)
    {
        this.repo = repo;
    }

}
