// Stand-in for the account-menu library's policy-link listener (the library can't be had here):
// told which view was clicked and for which account.
package unnamed;

import android.view.View;

public interface PolicyClickListener {
  void onClick(View view, Object account);
}
