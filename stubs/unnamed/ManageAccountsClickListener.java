// Stand-in for the account-menu library's "manage accounts" action (the library can't be had
// here): opens the platform's account settings.
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class ManageAccountsClickListener implements ClickListener {
  @Override
  public void onClick(View view, Object account) {
    view.getContext().startActivity(
        new Intent(Settings.ACTION_SYNC_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
