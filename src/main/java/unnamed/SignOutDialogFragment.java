/*
 * Sign-out dialog with two clickable views. One goes through SignOutButtonListener, which writes
 * the account preference, runs signOutListener and dismisses. The other only dismisses, through
 * CancelSignOutListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

public final class SignOutDialogFragment extends DialogFragmentBase {

  public static final String TAG = SignOutDialogFragment.class.getSimpleName();

  /**
   * May be null; sign-out then only writes the preference and dismisses. It is read at click time,
   * not at creation.
   */
  public View.OnClickListener signOutListener;

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    View view = requireActivity().getLayoutInflater().inflate(2131558565, null);

    view.findViewById(2131362343).setOnClickListener(new SignOutButtonListener(this));

    view.findViewById(2131362348).setOnClickListener(new CancelSignOutListener(this));

    AlertDialogBuilder builder = new AlertDialogBuilder(requireActivity());
    builder.setView(view);
    return builder.create();
  }
}
