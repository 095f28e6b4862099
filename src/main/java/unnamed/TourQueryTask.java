/*
 * Starts a Poly tour download on an executor thread. It looks the tour ID up in the
 * TourCatalogService held by TourDownloadManager's instance. The lookup result goes to a
 * PolyTourDownloadCallback, which carries the listener and future on to the asset fetch.
 */
package unnamed;

import com.google.vr.expeditions.jni.tourcatalog.TourCatalogService;

final class TourQueryTask implements Runnable
{
    private final PolyRepoClient repository;
    private final String tourId;
    private final TourProgressForwarder listener;
    private final emc future;

    @Override
    public final void run()
    {
        PolyRepoClient repo = this.repository;
        TourCatalogService catalogService = TourDownloadManager.getInstance(repo.appStorage.context).catalogService;
        catalogService.getEntriesById(tourId, new PolyTourDownloadCallback(repo, future, tourId, listener));
    }

    public TourQueryTask(PolyRepoClient repository, String tourId, TourProgressForwarder listener, emc future)
    {
        this.repository = repository;
        this.tourId = tourId;
        this.listener = listener;
        this.future = future;
    }
}
