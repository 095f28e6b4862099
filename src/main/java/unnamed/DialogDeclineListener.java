package unnamed;

import android.content.DialogInterface;

/** The mobile-data dialog's cancel button on a tour card: closes the dialog. */
final class DialogDeclineListener implements DialogInterface.OnClickListener {
  private final SearchFragment2 fragment;
  private final String tourId;

  DialogDeclineListener(SearchFragment2 fragment, String tourId) {
    this.fragment = fragment;
    this.tourId = tourId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
