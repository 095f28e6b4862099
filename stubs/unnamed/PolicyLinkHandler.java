// Stand-in for the account-menu library's policy-link handler (the library can't be had here):
// the privacy policy and terms of service pages it opens are on a Google server that can't be
// had, so following a link does nothing here.
package unnamed;

import android.view.View;

public final class PolicyLinkHandler {
  public PolicyLinkHandler(AccountConverter converter, Object unused1, Object unused2) {}

  public void openPrimaryLink(View view, Object account) {}

  public void openSecondaryLink(View view, Object account) {}
}
