// Stand-in for the account-menu library's styleable of the menu view (the library can't be had
// here): the attributes a menu view reads from its style (res/values/account_menu.xml).
package unnamed;

import com.google.vr.expeditions.R;

public final class AccountMenuStyleable {
  private AccountMenuStyleable() {}

  public static final int[] ATTRS = R.styleable.AccountMenuStyleable;
}
