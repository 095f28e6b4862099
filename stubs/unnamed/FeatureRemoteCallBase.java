// Stand-in for Play services' TaskApiCall: a call run on its API's client that completes a task,
// and the features it requires of the service.
package unnamed;

import com.google.android.gms.common.Feature;

public abstract class FeatureRemoteCallBase {
  protected abstract void execute(ApiClient apiClient, TaskCompletionSource taskCompletionSource);

  public abstract Feature[] getRequiredFeatures();
}
