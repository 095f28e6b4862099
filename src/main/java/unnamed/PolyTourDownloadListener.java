/*
 * Receives the Poly asset fetched for one tour and turns it into a zip download. From the first
 * format stored under key 21, it takes the URL of the first resource whose type code is 3003. It
 * then hands an HTTP request for that URL to ZipDownloader, along with the tour ID, dependencies,
 * listener and future. Fetch errors and the lack of a matching resource fail the future.
 */
package unnamed;

import java.util.Collections;

final class PolyTourDownloadListener implements ifi
{
    private final String tourId;
    private final TourProgressForwarder listener;
    private final emc future;
    private final DownloadDependencies request;

    public PolyTourDownloadListener(String tourId, TourProgressForwarder listener, emc future, DownloadDependencies request)
    {
        this.tourId = tourId;
        this.listener = listener;
        this.future = future;
        this.request = request;
    }

    @Override
    public final void a(Throwable throwable)
    {
        future.a(throwable);
    }

    @Override
    public final void a(Object object)
    {
        PolyAsset asset = (PolyAsset) object;
        String str = PolyRepoClient.TAG;
        fes items = ((FormatCollection) Collections.unmodifiableMap(asset.c)
                .get(Integer.valueOf(21))).a;
        // Only the first format in the list is searched; any later formats are ignored.
        PolyFormat format = (PolyFormat) items.get(0);

        String url = "";
        for (Object item : format.b)
        {
            PolyResource resource = (PolyResource) item;
            int code = ResourceType.fromValue(resource.c);
            // A code of 0 becomes 1, which is not 3003, so that resource is skipped like any other
            // non-matching one.
            if (code == 0)
            {
                code = 1;
            }
            // The first resource with code 3003 wins. If none matches, url keeps its initial value
            // and the future is failed.
            if ((code == 3003))
            {
                url = resource.b;
                break;
            }
        }

        if (url.isEmpty())
        {
            future.a(new IllegalStateException("No resource with the expected type in asset format"));
            return;
        }

        hfv httpRequest = new hfv(url);

        ZipDownloader.download(tourId, request, httpRequest, listener, future);
    }

    /**
     * Does nothing on completion. The future is settled by the error callback, the no-resource
     * branch, or ZipDownloader, which receives it.
     */
    @Override
    public final void a()
    {
    }
}
