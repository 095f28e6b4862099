// Stand-in for the account-menu library's disc-decoration attach listener (the library can't be
// had here): while the disc is attached, its decoration is kept up to date by the updater.
package unnamed;

import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

public final class DecorationAttachListener implements View.OnAttachStateChangeListener {
  private final DecorationUpdater updater;

  public DecorationAttachListener(SelectedAccountHeaderView header, DecorationUpdater updater,
      Object unused1, Object unused2) {
    this.updater = updater;
  }

  @Override
  public void onViewAttachedToWindow(View view) {
    updater.run();
  }

  @Override
  public void onViewDetachedFromWindow(View view) {}
}
