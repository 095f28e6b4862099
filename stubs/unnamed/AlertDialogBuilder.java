// Stand-in for the support library's AlertDialog.Builder under the name some callers use: the same
// builder as pk, with the real method names; params holds what is set directly (the neutral and
// positive buttons, a list of items).
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialogBuilder extends pk {
  public final DialogParams params;

  public AlertDialogBuilder(Context context) {
    super(context);
    params = new DialogParams(context);
  }

  @Override
  public AlertDialog a() {
    if (params.neutralButtonText != null) {
      builder.setNeutralButton(params.neutralButtonText, params.neutralButtonListener);
    }
    if (params.positiveButtonText != null) {
      builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
    }
    if (params.items != null && params.singleChoice) {
      builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemsListener);
    } else if (params.items != null) {
      builder.setItems(params.items, params.itemsListener);
    }
    return super.a();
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
