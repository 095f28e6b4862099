// Stand-in for the support library's AlertDialog.Builder (can't be had here), under the name
// callers use that reach its params: the builder fills a DialogParams and creates an AppDialog.
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

public class DialogBuilder {
  public final DialogParams params;

  public DialogBuilder(Context context) {
    this.params = new DialogParams(context);
  }

  public DialogBuilder setTitle(int titleId) {
    params.title = params.context.getText(titleId);
    return this;
  }

  public DialogBuilder setMessage(int messageId) {
    params.message = params.context.getText(messageId);
    return this;
  }

  public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    params.positiveButtonText = params.context.getText(textId);
    params.positiveButtonListener = listener;
    return this;
  }

  public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    params.negativeButtonText = params.context.getText(textId);
    params.negativeButtonListener = listener;
    return this;
  }

  public AppDialog create() {
    AppDialog dialog = new AppDialog(params.context);
    params.apply(dialog);
    return dialog;
  }
}
