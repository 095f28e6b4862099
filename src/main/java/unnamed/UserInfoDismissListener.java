/*
 * Click listener that dismisses the UserInfoDialogFragment it was built with, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

final class UserInfoDismissListener implements View.OnClickListener {
   private final UserInfoDialogFragment fragment;

   @Override
   public final void onClick(View view) {
      this.fragment.dismiss();
   }

   public UserInfoDismissListener(UserInfoDialogFragment fragment) {
      this.fragment = fragment;
   }
}
