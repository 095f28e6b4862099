/*
 * Downloads one Tour Repo tour on the client's executor. It builds the get_tour URL from the
 * backend host, and adds the current account's auth headers when an authenticated download was
 * requested. It then hands the request to ZipDownloader with the client's storage, executor and
 * HTTP client. A failure to obtain headers fails the future before any download starts.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;

final class TourDownloadTask implements Runnable
{
    private final TourRepoClient2 repo;
    private final String tourId;
    private final boolean authenticated;
    private final TourProgressForwarder listener;
    private final emc future;

    @Override
    public final void run()
    {
        TourRepoClient2 repo = this.repo;
        String tourId = this.tourId;
        boolean authenticated = this.authenticated;
        TourProgressForwarder listener = this.listener;
        emc future = this.future;
        Context context = repo.context;
        String host = repo.repoConfig.getBackendHost();
        // A host without "://" gets an https scheme prefix; a host that already has a scheme is
        // used as given. The path "/get_tour/" and the tour ID follow in both cases.
        String tourDownloadUrl = (host.contains("://") ? "" : "https://") + host + "/get_tour/" + tourId;
        hfv httpRequest = new hfv(tourDownloadUrl);
        Map headers;
        if (authenticated)
        {
            try
            {
                eaz accountName = ExpeditionsPrefs.getCurrentAccountName(context);
                // With no current account, the request goes out without auth headers even though
                // authenticated is true.
                if (accountName.a())
                {
                    headers = TourRepoClient.getAuthHeaders(context, (String) accountName.b());
                    Iterator iterator = headers.entrySet().iterator();
                    while (iterator.hasNext())
                    {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        httpRequest.b((String) entry.getKey(), (String) entry.getValue());
                    }
                }
            }
            catch(IOException|DownloadException ex)
            {
                // Header errors fail the future and return, so ZipDownloader never sees a
                // half-built request.
                future.a(ex);
                return;
            }
        }
        AppStorage authProvider = repo.authProvider;
        ExecutorService executor = repo.executor;
        hfr httpClient = repo.httpClient;
        // authProvider is the AppStorage given to the client constructor; it fills the same
        // constructor slot that PolyTourDownloadCallback fills with appStorage.
        DownloadDependencies download = new DownloadDependencies(authProvider, executor, httpClient);
        ZipDownloader.download(tourId, download, httpRequest, listener, future);
    }

    public TourDownloadTask(final TourRepoClient2 repo, final String tourId, final boolean authenticated, final TourProgressForwarder listener, final emc result)
    {
        this.repo = repo;
        this.tourId = tourId;
        this.authenticated = authenticated;
        this.listener = listener;
        this.future = result;
    }

}
