// Stand-in for Play services' GoogleApiClient under the name FeedbackApi and its calls use; the
// built code calls the same client ApiClient, which does the work (ApiClientBuilder builds this).
package unnamed;

import android.content.Context;

import java.util.List;

public class GoogleApiClient extends ApiClient {
  public GoogleApiClient(Context context, List<Api> apis) {
    super(context, apis);
  }
}
