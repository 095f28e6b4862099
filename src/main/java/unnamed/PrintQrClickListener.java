/*
 * Handles the print button. It opens the raw markers resource as a stream and wraps it with a
 * title in a PrintRequest. It then hands the request to the system print service through a
 * PrintAdapter with zero minimum margins.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.View;

import com.google.vr.expeditions.R;

/** The place-markers screen's print button: prints the bundled markers (QR codes) PDF. */
public final class PrintQrClickListener implements View.OnClickListener {
  final Activity activity;

  public PrintQrClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // A new stream is opened on each click, so every print job reads the file from its start.
    PrintRequest req = new PrintRequest(activity,
        activity.getResources().openRawResource(R.raw.markers), "Markers.pdf");
    PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
    // When the system returns no print service, the click does nothing.
    if (printManager != null) {
      // Zero minimum margins let the markers print as close to the page edges as the printer
      // allows.
      printManager.print(req.title, new PrintAdapter(req),
          new PrintAttributes.Builder().setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
    }
  }
}
