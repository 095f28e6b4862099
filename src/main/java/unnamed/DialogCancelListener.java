package unnamed;

import android.content.DialogInterface;

/** The mobile-data dialog's middle button on a tour card: leaves the tour undownloaded. */
final class DialogCancelListener implements DialogInterface.OnClickListener {
  private final String tourId;

  DialogCancelListener(String tourId) {
    this.tourId = tourId;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}
