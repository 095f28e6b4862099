// Stand-in for the support library's AlertDialog.Builder (obfuscated as pk; AlertDialogBuilder is
// the same builder under another name), which can't be had here: the builder fills a DialogParams
// and creates an AppDialog, the support AlertDialog's stand-in. b(int) title, a(int) message,
// b(int, l) positive button, a(int, l) negative button, a(boolean) cancelable, a(View) view,
// a() create.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class pk {
  public final DialogParams params;

  public pk(Context context) {
    params = new DialogParams(context);
  }

  /** setTitle */
  public pk b(int titleId) {
    params.title = params.context.getText(titleId);
    return this;
  }

  /** setMessage */
  public pk a(int messageId) {
    params.message = params.context.getText(messageId);
    return this;
  }

  /** setPositiveButton */
  public pk b(int textId, DialogInterface.OnClickListener listener) {
    params.positiveButtonText = params.context.getText(textId);
    params.positiveButtonListener = listener;
    return this;
  }

  /** setNegativeButton */
  public pk a(int textId, DialogInterface.OnClickListener listener) {
    params.negativeButtonText = params.context.getText(textId);
    params.negativeButtonListener = listener;
    return this;
  }

  /** setCancelable */
  public pk a(boolean cancelable) {
    params.cancelable = cancelable;
    return this;
  }

  /** setView */
  public pk a(View view) {
    params.view = view;
    return this;
  }

  /** create */
  public AlertDialog a() {
    AppDialog dialog = new AppDialog(params.context);
    params.apply(dialog);
    return dialog;
  }
}
