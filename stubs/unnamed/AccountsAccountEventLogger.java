// Stand-in for the account-menu library's event logger (the library can't be had here; its
// analytics service is a Google server): keeps the last event, as AccountEventLogger does.
package unnamed;

import android.content.Context;

public final class AccountsAccountEventLogger extends EventLogger {
  public AccountsAccountEventLogger(Context context) {}
}
