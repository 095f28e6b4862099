// Stand-in for the account-menu library's account-action handlers (the library can't be had here):
// "my account" opens the platform's account settings (the Google account pages are a server).
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class AccountHandlers {
  public AccountHandlers(Configuration configuration, Object unused1, Object unused2) {}

  public void openMyAccount(View view) {
    view.getContext().startActivity(
        new Intent(Settings.ACTION_SYNC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
