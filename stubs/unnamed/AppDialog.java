// Stand-in for the support library's AlertDialog (can't be had here), under the name callers use:
// the platform android.app.AlertDialog, built by DialogBuilder.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class AppDialog extends AlertDialog {
  public AppDialog(Context context) {
    super(context);
  }
}
