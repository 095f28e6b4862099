// Stand-in for Play services' BaseImplementation.ApiMethodImpl: a call on one Api's client, run by
// a GoogleApiClient (ApiClient.enqueue); the pending result is the one the call sets.
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class ApiMethodImpl extends PendingResult {
  final Api api;

  protected ApiMethodImpl(Api api, GoogleApiClient googleApiClient) {
    super(null);
    this.api = api;
  }

  protected abstract void execute(ApiClient apiClient);

  public abstract Result toResult(Status status);

  protected final void setResult(Result result) {
    this.result = result;
  }
}
