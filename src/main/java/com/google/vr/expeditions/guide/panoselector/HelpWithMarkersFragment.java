/*
 * Backs the markers help popup: the open, email and close buttons get listener objects holding
 * this fragment, and the file name label reads Markers.pdf. getMarkersFile copies the bundled
 * markers PDF from raw resources into the app's external files directory once and returns that
 * file. printMarkers sends the raw resource straight to the system print service and does not use
 * the copy.
 */
package com.google.vr.expeditions.guide.panoselector;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseFragment;
import unnamed.CloseMarkersHelpListener;
import unnamed.EmailMarkersListener;
import unnamed.OpenMarkersPdfClickListener;
import unnamed.PrintAdapter;
import unnamed.PrintRequest;

/** The screen for opening and printing markers. */
public class HelpWithMarkersFragment extends BaseFragment {
  public static final String TAG = HelpWithMarkersFragment.class.getSimpleName();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup rootView =
        (ViewGroup) inflater.inflate(R.layout.fragment_help_with_markers, container, false);

    ImageView openPdf = rootView.findViewById(R.id.three_dots_button);
    openPdf.setOnClickListener(new OpenMarkersPdfClickListener(this));

    ImageView close = rootView.findViewById(R.id.close_popup_button);
    close.setOnClickListener(new CloseMarkersHelpListener(this));

    ((ImageView) rootView.findViewById(R.id.email_markers_pdf_button))
        .setOnClickListener(new EmailMarkersListener(this));
    ((TextView) rootView.findViewById(R.id.markers_file_name)).setText("Markers.pdf");

    return rootView;
  }

  public File getMarkersFile() throws IOException {
    File markers = new File(getContext().getExternalFilesDir(null), "Markers.pdf");
    // The copy is made only when the file is missing, so later calls return the existing file
    // without reading the resource again.
    if (!markers.exists()) {
      try (InputStream is = getResources().openRawResource(R.raw.markers);
          FileOutputStream fs = new FileOutputStream(markers)) {
        byte[] data = new byte[is.available()];
        is.read(data);
        fs.write(data);
      } catch (IOException e) {
        // Deleting the partly written file makes the next call retry the copy instead of returning
        // a truncated file; the exception still reaches the caller.
        markers.delete();
        throw e;
      }
    }
    return markers;
  }

  public void printMarkers() {
    PrintRequest req = new PrintRequest(getActivity(),
        getResources().openRawResource(R.raw.markers),
        "Markers.pdf");

    PrintManager printManager =
        (PrintManager) req.activity.getSystemService(Context.PRINT_SERVICE);

    // Without a print service nothing is printed and no error is raised.
    if (printManager != null) {
      PrintAttributes attributes = new PrintAttributes.Builder()
          .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
          .build();
      // The job is named Markers.pdf and printed with no minimum margins; PrintAdapter gets the
      // request holding the resource stream.
      printManager.print(req.title, new PrintAdapter(req), attributes);
    }
  }
}
