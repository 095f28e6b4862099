/*
 * Account helpers: a chooser intent limited to the "com.google" account type, a Google-account
 * lookup that turns its three caught errors into an empty result, and the path of a per-account
 * image in the app's internal files directory.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.RemoteException;

import java.io.File;

public final class AccountHelper {

  static {
    Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
  }

  public static Intent createAccountPickerIntent() {
    return AccountPicker.createChooserIntent(new String[]{"com.google"}, 1);
  }

  public static Account[] getGoogleAccounts(Context context) {
    Account[] accounts;
    try {
      accounts = AccountAuth.getAccounts(context, "com.google");
    } catch (RemoteException | AccountLookupException | AccountAccessException e) {
      // An empty array rather than null, so callers can loop over the result without a check.
      accounts = new Account[0];
    }
    return accounts;
  }

  public static File getOwnerImageFile(Context context, String account) {
    File filesDir = context.getFilesDir();
    int length = account.length();
    StringBuilder fileName = new StringBuilder(length + 16).append("owner_image_").append(account);
    return new File(filesDir, fileName.append(".jpg").toString());
  }
}
