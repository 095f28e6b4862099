/*
 * Click handler that starts a tour download: it keeps the tour id and context from construction
 * and passes both to TourUris.download on every click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class TourDownloadClickListener implements View.OnClickListener {
  private final String tourId;
  private final Context context;

  @Override
  public final void onClick(View view) {
    String tourId = this.tourId;
    Context context = this.context;
    String idText = String.valueOf(tourId);
    if (idText.length() != 0) {
      "Downloading tour ".concat(idText);
    } else {
      new String("Downloading tour ");
    }

    // Repeated clicks call download again each time.
    TourUris.download(context, tourId);
  }

  public TourDownloadClickListener(String tourId, Context context) {
    this.tourId = tourId;
    this.context = context;
  }
}
