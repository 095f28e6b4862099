// Stand-in for the support library's AlertDialog.Builder (obfuscated as pk; AlertDialogBuilder is
// the same builder under another name), which can't be had here: the platform
// android.app.AlertDialog.Builder builds the dialog. b(int) title, a(int) message, b(int, l)
// positive button, a(int, l) negative button, a(boolean) cancelable, a(View) view, a() create.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class pk {
  final AlertDialog.Builder builder;

  public pk(Context context) {
    builder = new AlertDialog.Builder(context);
  }

  /** setTitle */
  public pk b(int titleId) {
    builder.setTitle(titleId);
    return this;
  }

  /** setMessage */
  public pk a(int messageId) {
    builder.setMessage(messageId);
    return this;
  }

  /** setPositiveButton */
  public pk b(int textId, DialogInterface.OnClickListener listener) {
    builder.setPositiveButton(textId, listener);
    return this;
  }

  /** setNegativeButton */
  public pk a(int textId, DialogInterface.OnClickListener listener) {
    builder.setNegativeButton(textId, listener);
    return this;
  }

  /** setCancelable */
  public pk a(boolean cancelable) {
    builder.setCancelable(cancelable);
    return this;
  }

  /** setView */
  public pk a(View view) {
    builder.setView(view);
    return this;
  }

  /** create */
  public AlertDialog a() {
    return builder.create();
  }
}
