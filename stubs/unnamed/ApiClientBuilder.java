// Stand-in for Play services' GoogleApiClient.Builder.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the APIs for a client; unlike Play services, build() allows zero APIs.
 */
public class ApiClientBuilder {
  private final Context context;
  private final List<Api> apis = new ArrayList<>();

  public ApiClientBuilder(Context context) {
    this.context = context;
  }

  public ApiClientBuilder addApi(Api api) {
    apis.add(Preconditions.checkNotNull(api, "Api must not be null"));
    return this;
  }

  public ApiClient build() {
    return new GoogleApiClient(context, apis);
  }
}
