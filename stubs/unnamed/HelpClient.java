// Stand-in for Play services' GoogleHelp launcher client: the activity help is opened from and an
// ApiClient with the help API.
package unnamed;

import android.app.Activity;

public class HelpClient {
  public static final HelpApi API = new HelpApi();
  public final Activity activity;
  public final ApiClient apiClient;

  public HelpClient(Activity activity) {
    this.activity = activity;
    this.apiClient = new ApiClientBuilder(activity).addApi(HelpApi.API).build();
  }
}
