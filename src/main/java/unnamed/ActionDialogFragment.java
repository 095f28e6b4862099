/*
 * Builds a dialog from an inflated layout that shows the icon, title and message set in the public
 * fields. Its confirm button runs confirmListener and then dismisses, while its cancel button only
 * dismisses. The fields are read in onCreateDialog, so they must be set before the dialog is
 * created.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class ActionDialogFragment extends DialogFragmentBase {

  public static final String TAG = ActionDialogFragment.class.getSimpleName();

  public Drawable icon;

  public String title;

  public String message;

  /**
   * May be null, in which case confirm only dismisses the dialog.
   */
  public View.OnClickListener confirmListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated with no parent; the dialog hosts the view through setView.
    View view = requireActivity().getLayoutInflater().inflate(2131558521, null);

    ((Button) view.findViewById(2131362236))
            .setOnClickListener(new ConfirmButtonListener(this));

    ((Button) view.findViewById(2131362233))
            .setOnClickListener(new CancelButtonListener(this));

    ((ImageView) view.findViewById(2131362242)).setImageDrawable(icon);

    ((TextView) view.findViewById(2131362245)).setText(title);

    ((TextView) view.findViewById(2131362234)).setText(message);

    AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
    builder.setView(view);
    return builder.create();
  }
}
