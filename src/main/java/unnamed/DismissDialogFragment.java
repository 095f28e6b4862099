/*
 * Dialog built from an inflated layout in which one view, when clicked, dismisses the dialog
 * through DialogDismissListener2. It keeps no state beyond its TAG.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public final class DismissDialogFragment extends DialogFragmentBase {

  public static final String TAG = DismissDialogFragment.class.getSimpleName();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated with no parent; the AlertDialogBuilder hosts it through setView.
    View view = requireActivity().getLayoutInflater().inflate(2131558564, null);

    view.findViewById(2131362337).setOnClickListener(new DialogDismissListener2(this));

    AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
    builder.setView(view);
    return builder.create();
  }
}
