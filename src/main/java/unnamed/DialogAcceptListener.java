package unnamed;

import android.content.DialogInterface;

/** The mobile-data dialog's download button on a tour card: downloads the tour as on Wi-Fi. */
final class DialogAcceptListener implements DialogInterface.OnClickListener {
  private final SearchFragment2 fragment;
  private final String tourId;

  DialogAcceptListener(SearchFragment2 fragment, String tourId) {
    this.fragment = fragment;
    this.tourId = tourId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SearchFragment2.downloadTourDeprecated(tourId);
  }
}
