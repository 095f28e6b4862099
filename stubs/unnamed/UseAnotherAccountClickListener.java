// Stand-in for the account-menu library's "use another account" action (the library can't be had
// here): opens the platform's add-account screen for Google accounts.
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

public final class UseAnotherAccountClickListener implements ClickListener {
  @Override
  public void onClick(View view, Object account) {
    view.getContext().startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT)
        .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {"com.google"})
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
