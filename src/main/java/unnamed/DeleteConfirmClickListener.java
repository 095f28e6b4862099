/*
 * Asks for confirmation before deleting: the pk gets four resource ids, ConfirmDeleteClickListener
 * and the shared DialogCancelListener2, and then the object from a() is shown. Nothing is deleted
 * until ConfirmDeleteClickListener fires.
 */
package unnamed;

import android.view.View;

final class DeleteConfirmClickListener implements View.OnClickListener {
  private final TourSummaryFragment fragment;

  @Override
  public final void onClick(View view) {
    TourSummaryFragment fragment = this.fragment;
    pk alertDialogBuilder = new pk(fragment.k());
    alertDialogBuilder.b(2131886279);
    alertDialogBuilder.a(2131886276);
    alertDialogBuilder.b(2131886278, new ConfirmDeleteClickListener(fragment));
    alertDialogBuilder.a(2131886277, DialogCancelListener2.INSTANCE);
    alertDialogBuilder.a().show();
  }

  public DeleteConfirmClickListener(TourSummaryFragment fragment) {
    this.fragment = fragment;
  }
}
