/*
 * Stateless dialog handler: any button press cancels the dialog. The private constructor leaves
 * INSTANCE as the only instance, and DeleteConfirmClickListener reuses it.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogCancelListener2 implements DialogInterface.OnClickListener {
  static final DialogInterface.OnClickListener INSTANCE = new DialogCancelListener2();

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    String tag = TourSummaryFragment.TAG;
    dialogInterface.cancel();
  }

  private DialogCancelListener2() {}
}
