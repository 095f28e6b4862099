/*
 * Runs PolyRepoClient.queryTours on an executor thread with the fixed first argument 1, passing
 * the tour ID, request, headers and future through unchanged. RemoteToursLoadTask differs only in
 * passing 2.
 */
package unnamed;

import java.util.Map;

final class LocalToursLoadTask implements Runnable
{
    private final PolyRepoClient repository;
    private final String tourId;
    private final ifb request;
    private final Map headers;
    private final emc future;

    @Override
    public final void run()
    {
        repository.queryTours(1, tourId, request, headers, future);
    }

    public LocalToursLoadTask(PolyRepoClient repository, String tourId, ifb request, Map headers, emc future)
    {
        this.repository = repository;
        this.tourId = tourId;
        this.request = request;
        this.headers = headers;
        this.future = future;
    }
}
