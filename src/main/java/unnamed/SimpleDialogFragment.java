/*
 * Dialog from an inflated layout with a single view that dismisses it through
 * ButtonDismissListener. It keeps no other state.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public final class SimpleDialogFragment extends DialogFragmentBase {

  public static final String TAG = SimpleDialogFragment.class.getSimpleName();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Inflated with no parent, because the AlertDialogBuilder supplies the container through
    // setView.
    View dialogContent = requireActivity().getLayoutInflater().inflate(2131558506, null);

    dialogContent.findViewById(2131362164)
            .setOnClickListener(new ButtonDismissListener(this));

    AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
    builder.setView(dialogContent);

    return builder.create();
  }
}
