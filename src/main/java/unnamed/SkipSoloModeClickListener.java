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

  /**
   * Saves the skip choice for the current account, then starts downloading the tour named by the
   * tourId and panoId arguments. apply() writes asynchronously, so the download does not wait for
   * it.
   */
  public final void onClick(DialogInterface dialog, int which) {
    AccountInfo account = ExpeditionsPrefs.getCurrentAccount(this.fragment.k());
    SharedPreferences.Editor editor = AccountPrefs.getPrefs(this.fragment.k(), account).edit();
    boolean skipDialog = this.checkBox.isChecked();
    editor.putBoolean("pref_key_skip_solo_mode_dialog", skipDialog);
    editor.apply();

    TourDownloader tourDownloader = new TourDownloader(this.fragment.k());
    String tourId = this.fragment.r.getString("tourId");
    String panoId = this.fragment.r.getString("panoId");
    tourDownloader.setTour(tourId, panoId);
    tourDownloader.start();
  }
}
