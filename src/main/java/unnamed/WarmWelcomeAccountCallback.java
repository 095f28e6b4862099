/*
 * Reacts to account selection changes on the warm-welcome screen. A null new account clears the
 * stored account. A non-null one stores its id in both Optional slots of saveAccount and closes
 * the flow.
 */
package unnamed;

import com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity;

public final class WarmWelcomeAccountCallback extends MainThreadUtils {
  final WarmWelcomeActivity activity;

  public WarmWelcomeAccountCallback(WarmWelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onEvent(Object newAccount, Object oldAccount, Object previousAccount) {
    AccountInfo account = (AccountInfo) newAccount;
    AccountInfo old = (AccountInfo) oldAccount;
    AccountInfo previous = (AccountInfo) previousAccount;
    if (account == null) {
      // Clearing leaves the screen open; only a real selection reaches finishWarmWelcome.
      ExpeditionsPrefs.saveAccount(activity, Absent.INSTANCE, Absent.INSTANCE);
    } else {
      ExpeditionsPrefs.saveAccount(
          activity, Optional.of(account.getId()), Optional.of(account.getId()));
      // Called after the id is saved, so the stored account is set before the flow closes.
      activity.finishWarmWelcome();
    }
  }
}
