/*
 * Starts the tour-list query on the client's executor. It targets the configured query URL and
 * adds auth headers when a current account is set. It then sends the request through the client's
 * HTTP client with an HttpResponseHandler, which completes the future later. A header failure
 * fails the future before anything is sent.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

final class TourListFetchTask implements Runnable
{
  private final TourRepoClient2 repo;
  private final emc future;

  @Override
  public final void run()
  {
    TourRepoClient2 repo = this.repo;
    emc future = this.future;
    Context context = repo.context;
    String str = repo.repoConfig.getQueryToursUrl();
    hfv localHttpRequest = new hfv(str);
    try
    {
      eaz accountName = ExpeditionsPrefs.getCurrentAccountName(context);
      // With no current account, the query is sent without auth headers.
      if (accountName.a()) {
        Map headers = TourRepoClient.getAuthHeaders(context, (String)accountName.b());
        for (Map.Entry localEntry : (Set<Map.Entry>) headers.entrySet()) {
          localHttpRequest.b((String)localEntry.getKey(), (String)localEntry.getValue());
        }
      }
    }
    catch (IOException|DownloadException localIOException)
    {
      future.a(localIOException);
      return;
    }
    localHttpRequest.a();
    // The current User-Agent value is read back and "; gzip" is appended to it.
    localHttpRequest.b("User-Agent", String.valueOf(localHttpRequest.c.b("User-Agent")).concat("; gzip"));
    // The call does not wait for the response; HttpResponseHandler and its callbacks settle the
    // future.
    repo.httpClient.a(localHttpRequest, new HttpResponseHandler(repo, future));
  }

  public TourListFetchTask(final TourRepoClient2 repo, final emc result)
  {
    this.repo = repo;
    this.future = result;
  }

}
