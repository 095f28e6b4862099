// Stand-in for the account-menu library's account menu dialog (the library can't be had here): a
// list of the model's device accounts; picking one selects it in the model. anchorId is -1 unless
// anchored to a view.
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.List;

public class AccountMenuDialog extends ev {
  public int anchorId = -1;
  public cpj model;

  public final void setModel(cpj model) {
    this.model = model;
  }

  @Override
  public Dialog c(Bundle savedInstanceState) {
    final List<AccountInfo> accounts = model.getAccountModel().getAccounts();
    String[] names = new String[accounts.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = accounts.get(i).getId();
    }
    return new AlertDialog.Builder(getActivity())
        .setItems(names, (dialog, which) -> model.getAccountModel().setAccount(accounts.get(which)))
        .create();
  }
}
