// Stand-in for the account-menu library's people/avatar network client (the library can't be had
// here; its server is Google's): holds the context and settings; it fetches nothing. Under the
// same name, also Play services' feedback client that FeedbackApi.getClient returns: startFeedback
// runs ReportRunner on a Feedback.API client (the stand-in FeedbackService receives it).
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.feedback.FeedbackOptions;

public final class FeedbackManager {
  public final Context context;
  public final ImageSettings settings;

  public FeedbackManager(Context context, ImageSettings settings) {
    this.context = context.getApplicationContext();
    this.settings = settings;
  }

  public FeedbackManager(Context context) {
    this(context, null);
  }

  public cgj startFeedback(FeedbackOptions options) {
    TaskCompletionSource source = new TaskCompletionSource();
    new ReportRunner(options, System.nanoTime()).execute(FeedbackApi.API.clientBuilder.buildClient(
        context, Looper.getMainLooper(), new ClientSettings(), null, null, null), source);
    return source.task;
  }
}
