/*
 * Handles the finished HTTP exchange for the tour-list query. A null response, or any status other
 * than 200, fails the shared future with an IOException that names the query URL. A 200 response
 * gets two callbacks that both hold this handler: HttpRequestCallback passes the shared request
 * object along, and ResponseBodyCallback later reads its bytes and completes the future.
 */
package unnamed;

import java.io.IOException;

final class HttpResponseHandler implements hia
{
  final TourRepoClient2 repo;

  final emc future;

  /**
   * Created empty in the constructor and shared by both callbacks; ResponseBodyCallback parses its
   * bytes.
   */
  public final hcx request;

  @Override
  public final void a(Exception ex, hfw asyncHttpResponse)
  {
    if (asyncHttpResponse == null)
    {
      future.a(new IOException(
          String.format("Null asyncHttpResponse for %s", new Object[] { repo.repoConfig.getQueryToursUrl() })));
    }
    else if (asyncHttpResponse.h() != 200)
    {
      future.a(new IOException(String.format("Got code %s for %s", new Object[] { Integer.valueOf(asyncHttpResponse.h()), repo.repoConfig.getQueryToursUrl() })));
    }
    else // status 200
    {
      asyncHttpResponse.a(new HttpRequestCallback(this));
      asyncHttpResponse.b(new ResponseBodyCallback(this));
    }
  }

  public HttpResponseHandler(TourRepoClient2 repo, emc future)
  {
    this.repo = repo;
    this.future = future;
    this.request = new hcx();
  }

}
