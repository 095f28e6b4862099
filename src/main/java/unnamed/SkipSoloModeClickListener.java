/*
 * Positive-button handler for the solo mode dialog. It stores the check box state as the skip
 * preference for the current account. Then it starts a tour download whose intent opens
 * single-player mode at the tour and pano named in the fragment's arguments.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.CheckBox;

final class SkipSoloModeClickListener implements DialogInterface.OnClickListener {
  final SkipSoloModeDialogFragment fragment;
  final CheckBox checkBox;

  public SkipSoloModeClickListener(SkipSoloModeDialogFragment fragment, CheckBox checkBox) {
    this.fragment = fragment;
    this.checkBox = checkBox;
  }

  public final void onClick(DialogInterface dialog, int which) {
    Optional account = ExpeditionsPrefs.getCurrentAccount(this.fragment.k());
    SharedPreferences.Editor editor = AccountPrefs.getPrefs(this.fragment.k(), account).edit();
    boolean skipDialog = this.checkBox.isChecked();
    editor.putBoolean("pref_key_skip_solo_mode_dialog", skipDialog);
    // apply writes asynchronously, so saving the preference does not block the download start
    // below.
    editor.apply();

    TourDownloader tourDownloader = new TourDownloader(this.fragment.k());
    // The fragment must be created with arguments holding tourId and panoId, since getArguments()
    // is used without a null check.
    String tourId = this.fragment.getArguments().getString("tourId");
    String panoId = this.fragment.getArguments().getString("panoId");
    tourDownloader.setIntent(ExpeditionsIntents.singlePlayerIntent(this.fragment.k(), ExpeditionsIntents.createPanoReference(tourId, panoId, 1)));
    tourDownloader.start();
  }
}
