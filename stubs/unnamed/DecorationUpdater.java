// Stand-in for the account-menu library's disc-decoration updater (the library can't be had
// here): run() brings the selected-account disc's decoration up to date; with no decoration
// source content here it leaves the disc as it is.
package unnamed;

import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

public final class DecorationUpdater implements Runnable {
  public DecorationUpdater(SelectedAccountHeaderView header, AccountDecorationSource source) {}

  @Override
  public void run() {}
}
