package com.google.vr.expeditions.testing;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintJob;
import android.print.PrintManager;
import java.io.File;
import java.io.FileNotFoundException;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the print spooler that Robolectric lacks: PrintManager.print lays the document out
 * and has the adapter write it for a preview ("print/preview-<job name>"), then, as a printer
 * would get it, to the app's cache dir under "print/<job name>". Registered for the tests and the
 * start command in robolectric.properties.
 */
@Implements(PrintManager.class)
public class ShadowPrintSpooler {
  @Implementation
  protected PrintJob print(String printJobName, PrintDocumentAdapter adapter, PrintAttributes attributes) {
    File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "print/" + printJobName);
    file.getParentFile().mkdirs();
    adapter.onStart();
    adapter.onLayout(null, attributes, new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
      @Override
      public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
        // As a spooler does, the document is written once for the preview, then for the printer.
        write(adapter, new File(file.getParentFile(), "preview-" + printJobName), false);
        write(adapter, file, true);
      }
    }, null);
    return null;
  }

  private static void write(PrintDocumentAdapter adapter, File file, boolean last) {
    ParcelFileDescriptor out;
    try {
      out = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_WRITE_ONLY
          | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE);
    } catch (FileNotFoundException e) {
      throw new IllegalStateException(e);
    }
    adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, out, new CancellationSignal(),
        new PrintDocumentAdapter.WriteResultCallback() {
          @Override
          public void onWriteFinished(PageRange[] pages) {
            if (last) {
              adapter.onFinish();
            }
          }
        });
  }
}
