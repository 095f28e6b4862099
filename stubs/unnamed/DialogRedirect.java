// Stand-in for Play services' dialog button listener that opens an error's resolution intent
// from a fragment or an activity.
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Starts the intent for a result, then dismisses the dialog.
 */
public class DialogRedirect implements DialogInterface.OnClickListener {
  private final Intent intent;
  private final HostFragment fragment;
  private final Activity activity;
  private final int requestCode;

  public DialogRedirect(Intent intent, HostFragment fragment) {
    this(intent, fragment, null, 2);
  }

  public DialogRedirect(Intent intent, Activity activity, int requestCode) {
    this(intent, null, activity, requestCode);
  }

  private DialogRedirect(Intent intent, HostFragment fragment, Activity activity, int requestCode) {
    this.intent = intent;
    this.fragment = fragment;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (intent != null) {
      if (fragment != null) {
        // Unlike Play services, which catches ActivityNotFoundException, this stub throws here and
        // skips the dismiss.
        fragment.startActivityForResult(intent, requestCode);
      } else if (activity != null) {
        activity.startActivityForResult(intent, requestCode);
      }
    }
    dialog.dismiss();
  }
}
