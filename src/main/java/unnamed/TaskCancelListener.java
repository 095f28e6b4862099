/*
 * Relays a print CancellationSignal to its PdfWriteTask by calling cancel(true); PdfWriteTask then
 * reports onWriteCancelled after its copy.
 */
package unnamed;

import android.os.CancellationSignal;

final class TaskCancelListener implements CancellationSignal.OnCancelListener {
  public TaskCancelListener(PdfWriteTask pdfWriteTask) {
    this.task = pdfWriteTask;
  }
  @Override
  public final void onCancel() {
    task.cancel(true);
  }

  final PdfWriteTask task;
}
