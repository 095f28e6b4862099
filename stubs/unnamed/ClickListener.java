// Stand-in for the account-menu library's menu-action click listener (the library can't be had
// here): onClick(view, selected account or null).
package unnamed;

import android.view.View;

public interface ClickListener {
  void onClick(View view, Object account);
}
