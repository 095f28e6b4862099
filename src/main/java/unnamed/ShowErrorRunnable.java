/*
 * Run on the UI thread by FirebaseFailureListener, it shows a long error toast on that activity
 * and then cancels its download.
 */
package unnamed;

import android.widget.Toast;

final class ShowErrorRunnable implements Runnable {
  final FirebaseFailureListener owner;

  public ShowErrorRunnable(FirebaseFailureListener owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    Toast.makeText(owner.activity, 2131886242, Toast.LENGTH_LONG).show();
    owner.activity.cancelDownload();
  }
}
