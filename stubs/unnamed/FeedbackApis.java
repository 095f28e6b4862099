// Stand-in for Play services' feedback API entry point: its Api, and silent sending of a report
// to the feedback service (com.google.android.gms.feedback.FeedbackClient's stand-in service).
package unnamed;

import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackApis {
  public static final Api api =
      new Api("Feedback.API", new ClientBuilder() {}, new ParcelHelper(), null, null);

  private FeedbackApis() {}

  public static void sendSilentFeedback(ApiClient apiClient, FeedbackOptions options) {
    FeedbackClient.getClient(apiClient.context).sendSilentFeedback(options);
  }
}
