/*
 * Confirmation dialog for setting a resume point; its positive button reaches the host through
 * ConfirmCallbacks, which are stored when the fragment is attached.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

public final class ConfirmDialogFragment extends ev {
  public ConfirmCallbacks callbacks;

  /**
   * Makes sure that the container activity has implemented the callback
   * interface. If not, it throws an exception.
   */
  @Override
  public final void a(Context context) {
    super.a(context);

    // The instanceof check rejects the host before the cast, so a host without ConfirmCallbacks
    // fails at attach time and not on click.
    if(!(context instanceof ConfirmCallbacks)) {
      throw new ClassCastException("Activity must implement Callbacks interface");
    } else {
      callbacks = ((ConfirmCallbacks) context);
    }
  }

  @Override
  public final Dialog c(final Bundle savedInstanceState) {
    pk builder = new pk(k());
    builder.b(R.string.set_resume_point);
    builder.a(R.string.set_resume_point_message);
    builder.b(R.string.set_resume_point_positive_button,
        new ConfirmClickListener(this));
    // The cancel button gets no listener, so it never reaches the callbacks.
    builder.a(android.R.string.cancel, (DialogInterface.OnClickListener) null);
    return builder.a();
  }
}
