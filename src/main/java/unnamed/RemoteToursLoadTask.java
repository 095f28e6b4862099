/*
 * Runs PolyRepoClient.queryTours on an executor thread with the fixed first argument 2, passing
 * the tour ID, request, headers and future through unchanged. LocalToursLoadTask differs only in
 * passing 1.
 */
package unnamed;

import java.util.Map;

final class RemoteToursLoadTask implements Runnable
{
    private final PolyRepoClient repository;
    private final String tourId;
    private final ifb request;
    private final Map headers;
    private final emc future;

    @Override
    public final void run()
    {
        repository.queryTours(2, tourId, request, headers, future);
    }

    public RemoteToursLoadTask(PolyRepoClient repository, String tourId, ifb request, Map headers, emc future)
    {
        this.repository = repository;
        this.tourId = tourId;
        this.request = request;
        this.headers = headers;
        this.future = future;
    }
}
