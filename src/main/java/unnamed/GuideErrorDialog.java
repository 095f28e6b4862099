package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.google.vr.expeditions.R;

/**
 * Shown in the Join tab when the guide's app and this one can't share a session (their builds
 * differ), so the guide can't be joined.
 */
public final class GuideErrorDialog extends ev {
  @Override
  public final Dialog c(Bundle savedInstanceState) {
    return new AlertDialogBuilder(getActivity())
        .setTitle(R.string.guide_error_title)
        .setMessage(R.string.guide_error_message)
        .setPositiveButton(android.R.string.ok, null)
        .create();
  }
}
