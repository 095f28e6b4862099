// Stand-in for the account-menu library's add-account click listener (the library can't be had
// here): with no accounts, the header offers Android's add-account screen.
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

public final class AddAccountClickListener implements View.OnClickListener {
  public AddAccountClickListener(SelectedAccountHeaderView header, AccountModel accounts) {}

  @Override
  public void onClick(View view) {
    view.getContext().startActivity(new Intent(Settings.ACTION_ADD_ACCOUNT)
        .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[] {coy.ACCOUNT_TYPE})
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
  }
}
