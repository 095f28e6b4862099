// Stand-in for the support library's AlertController.AlertParams (can't be had here), under the
// name callers use: what a DialogBuilder has been given, applied to the dialog it creates.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Holds what a DialogBuilder was given; apply copies only the fields that are set onto an
 * AppDialog.
 */
public class DialogParams {
  public final Context context;
  public CharSequence title;
  public CharSequence message;
  public CharSequence positiveButtonText;
  public DialogInterface.OnClickListener positiveButtonListener;
  public CharSequence negativeButtonText;
  public DialogInterface.OnClickListener negativeButtonListener;
  public CharSequence neutralButtonText;
  public DialogInterface.OnClickListener neutralButtonListener;
  public DialogInterface.OnCancelListener onCancelListener;
  public DialogInterface.OnDismissListener onDismissListener;
  public CharSequence[] items;
  public DialogInterface.OnClickListener itemsListener;
  public int checkedItem;
  public boolean singleChoice;
  public boolean cancelable = true;
  public View view;

  public DialogParams(Context context) {
    this.context = context;
  }

  /**
   * This stub never applies items, itemsListener, checkedItem or singleChoice, unlike AlertParams,
   * which builds a list from them.
   */
  void apply(AppDialog dialog) {
    if (title != null) {
      dialog.setTitle(title);
    }
    if (message != null) {
      dialog.setMessage(message);
    }
    if (positiveButtonText != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveButtonText, positiveButtonListener);
    }
    if (negativeButtonText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeButtonText, negativeButtonListener);
    }
    if (neutralButtonText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralButtonText, neutralButtonListener);
    }
    if (view != null) {
      dialog.setView(view);
    }
    dialog.setCancelable(cancelable);
    dialog.setOnCancelListener(onCancelListener);
    dialog.setOnDismissListener(onDismissListener);
  }
}
