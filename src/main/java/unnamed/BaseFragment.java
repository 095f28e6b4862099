package unnamed;

import android.app.Activity;

/** The app's screens' fragment: a support fragment (fd) that knows its host activity. */
public class BaseFragment extends fd {
  /** The activity this fragment is attached to; its layout must already be set. */
  public final Activity getHostActivity() {
    return requireActivity();
  }
}
