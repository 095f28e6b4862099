package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBodyView;

/** LayoutManager for the body view's list; vertical scrolling follows the body view's flag. */
final class AccountMenuLayoutManager extends LinearLayoutManager {
  final AccountMenuBodyView bodyView;

  public AccountMenuLayoutManager(AccountMenuBodyView bodyView, Context context) {
    super(context);
    this.bodyView = bodyView;
  }

  /**
   * Vertical scrolling is allowed only while bodyView.c is true and the base manager would also
   * allow it.
   */
  @Override
  public final boolean canScrollVertically() {
    return bodyView.c && super.canScrollVertically();
  }
}
