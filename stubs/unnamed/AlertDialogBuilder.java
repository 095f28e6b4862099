// Stand-in for the support library's AlertDialog.Builder under the name some callers use: the same
// builder as pk, with the real method names; callers also set its params directly (the neutral and
// positive buttons, a list of items). A dialog with a list comes from the platform builder, which
// lays the list out.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialogBuilder extends pk {
  public AlertDialogBuilder(Context context) {
    super(context);
  }

  @Override
  public AlertDialog a() {
    if (params.items == null) {
      return super.a();
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(params.context).setTitle(params.title)
        .setPositiveButton(params.positiveButtonText, params.positiveButtonListener)
        .setNegativeButton(params.negativeButtonText, params.negativeButtonListener)
        .setNeutralButton(params.neutralButtonText, params.neutralButtonListener)
        .setCancelable(params.cancelable);
    if (params.singleChoice) {
      builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemsListener);
    } else {
      builder.setItems(params.items, params.itemsListener);
    }
    return builder.create();
  }

  public AlertDialogBuilder setTitle(int titleId) {
    b(titleId);
    return this;
  }

  public AlertDialogBuilder setMessage(int messageId) {
    a(messageId);
    return this;
  }

  public AlertDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    b(textId, listener);
    return this;
  }

  public AlertDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    a(textId, listener);
    return this;
  }

  public AlertDialogBuilder setView(View view) {
    a(view);
    return this;
  }

  public AlertDialog create() {
    return a();
  }

  public AlertDialog show() {
    AlertDialog dialog = a();
    dialog.show();
    return dialog;
  }
}
