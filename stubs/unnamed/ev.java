// Stand-in for the support library's DialogFragment (obfuscated as ev), which can't be had here:
// the platform DialogFragment under it creates, shows and dismisses the dialog; c(Bundle) is
// onCreateDialog, c() dismiss, a(ga, tag) show.
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

public class ev extends fd {
  /** The support dialog fragment's show() state, which callers that inline show() write:
   * i mViewDestroyed, j mDismissed, k mShownByMe, g mBackStackId. */
  public boolean i, j, k;
  public int g = -1;

  public ev() {
    setShowsDialog(true);
  }

  /** As the support library decides: a dialog unless it was added to a container. */
  @Override
  boolean isDialogFragment() {
    return getId() == 0;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return c(savedInstanceState);
  }

  /** onCreateDialog */
  public Dialog c(Bundle savedInstanceState) {
    return super.onCreateDialog(savedInstanceState);
  }

  /** dismiss */
  public void c() {
    dismiss();
  }

  /** show */
  public void a(ga manager, String tag) {
    show(manager.manager, tag);
  }

  public void show(ga manager, String tag) {
    a(manager, tag);
  }
}
