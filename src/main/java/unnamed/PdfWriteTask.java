/*
 * A background task that copies an input stream into the print output file descriptor and reports
 * to the print framework's WriteResultCallback. The constructor hooks the CancellationSignal to
 * TaskCancelListener, which cancels this task. After the copy, a cancelled task reports
 * onWriteCancelled instead of onWriteFinished, and any exception reports onWriteFailed with the
 * given message.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import java.io.FileOutputStream;
import java.io.InputStream;

final class PdfWriteTask extends AsyncTask {
  public PdfWriteTask(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, PrintDocumentAdapter.WriteResultCallback writeResultCallback, CharSequence errorMessage) {
    this.input = inputStream;
    this.descriptor = parcelFileDescriptor;
    this.callback = writeResultCallback;
    cancellationSignal.setOnCancelListener(new TaskCancelListener(this));
    this.errorMessage = errorMessage;
  }
  @Override
  protected final Object doInBackground(Object[] params) {
    FileOutputStream fileOutputStream;
    Void[] voids = (Void[]) params;
    try {
      fileOutputStream = new FileOutputStream(this.descriptor.getFileDescriptor());
      InputStream inputStream = input;
      try {
        byte[] buffer = new byte[8192];
        while(true) {
          // Copies in 8192-byte chunks until read returns 0 or -1; a read of 0 also ends the loop.
          int n = inputStream.read(buffer);
          if (n > 0) {
            fileOutputStream.write(buffer, 0, n);
            continue;
          }
          break;
        }
        fileOutputStream.flush();
      } finally {
        DeviceUtils.closeQuietly(inputStream);
        DeviceUtils.closeQuietly(fileOutputStream);
      }
      // isCancelled is checked once, after the whole copy, to choose between finished and
      // cancelled.
      if (!isCancelled()) {
        // Every page is reported as written, whatever range was asked for.
        callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
      } else {
        callback.onWriteCancelled();
      }
    } catch (Exception e) {
      callback.onWriteFailed(errorMessage);
    }

    return null;
  }

  private final InputStream input;
  private final CharSequence errorMessage;
  private final ParcelFileDescriptor descriptor;
  private final PrintDocumentAdapter.WriteResultCallback callback;
}
