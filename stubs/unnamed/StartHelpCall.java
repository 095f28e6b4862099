// Stand-in for Play services' call that opens in-app help: the help service is the stand-in
// here, so the call opens the help intent (action com.google.android.gms.googlehelp.HELP, with its
// GoogleHelp extra) from the activity, as the service's help screen would be, and the opened
// requests are kept.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.googlehelp.GoogleHelp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StartHelpCall implements Runnable {
  private static final List<GoogleHelp> opened = Collections.synchronizedList(new ArrayList<>());
  private final ApiClient apiClient;
  private final Intent helpIntent;
  private final WeakReference activityReference;

  public StartHelpCall(ApiClient apiClient, Intent helpIntent, WeakReference activityReference) {
    this.apiClient = apiClient;
    this.helpIntent = helpIntent;
    this.activityReference = activityReference;
  }

  /** The help requests opened so far, oldest first. */
  public static List<GoogleHelp> openedHelp() {
    return new ArrayList<>(opened);
  }

  @Override
  public void run() {
    apiClient.connect();
    Activity activity = (Activity) activityReference.get();
    if (activity == null) {
      return;
    }
    opened.add((GoogleHelp) helpIntent.getParcelableExtra("EXTRA_GOOGLE_HELP"));
    activity.startActivity(helpIntent);
  }
}
