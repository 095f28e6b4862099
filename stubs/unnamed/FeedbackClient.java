// Stand-in for Play services' feedback service client (the Api.Client that FeedbackClientBuilder
// makes for Feedback.API). The calls take it as ApiClient, the name the built code also gives
// GoogleApiClient, so it is one; its service is the stand-in FeedbackService.
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.feedback.FeedbackOptions;

import java.util.Collections;

public class FeedbackClient extends ApiClient implements Client {
  /** The options of the report being sent. */
  FeedbackOptions options;

  public FeedbackClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks,
      ConnectionFailedListener connectionFailedListener, ClientSettings clientSettings) {
    super(context, Collections.emptyList());
  }

  public void setOptions(FeedbackOptions options) {
    this.options = options;
  }

  public FeedbackService getService() {
    return new FeedbackService();
  }
}
