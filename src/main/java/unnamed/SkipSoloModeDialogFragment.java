/*
 * Dialog that offers solo mode with a check box to skip it in future; the positive button hands
 * the check box to SkipSoloModeClickListener.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

public final class SkipSoloModeDialogFragment extends ev {
  /**
   * Builds the dialog around a custom view that holds the skip check box.
   */
  @Override
  public final Dialog c(final Bundle savedInstanceState) {
    LayoutInflater layoutInflater = LayoutInflater.from(this.k());

    // The check box is passed to the listener now but only read when the positive button is
    // clicked.
    View dialogView = layoutInflater.inflate(R.layout.solo_mode_dialog_layout, null);
    View checkBoxView = dialogView.findViewById(R.id.check_box);
    pk builder = new pk(this.k());
    builder.b(R.string.alert_dialog_skip_solo_mode_title);
    builder.a(dialogView);
    builder.b(R.string.alert_dialog_skip_solo_mode_positive,
        new SkipSoloModeClickListener(this, (CheckBox) checkBoxView));
    builder.a(android.R.string.cancel,
        (DialogInterface.OnClickListener) null);
    return builder.a();
  }
}
