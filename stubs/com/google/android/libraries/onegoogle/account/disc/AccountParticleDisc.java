// Stand-in for the account-menu library's AccountParticleDisc (the library can't be had here): the
// round avatar of one account. Avatars come from a Google server that can't be had, so the disc
// keeps its account and names it in its content description.
package com.google.android.libraries.onegoogle.account.disc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AccountConverter;
import unnamed.ImageRetriever;
import unnamed.cpj;

public class AccountParticleDisc extends FrameLayout {
  private Object account;

  public AccountParticleDisc(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Shows the given account (null for none). */
  public void a(Object account) {
    this.account = account;
    setContentDescription(account == null ? null : AccountConverter.getAccountName(account));
  }

  /** The loaders of the account's avatar. */
  public void a(ImageRetriever imageRetriever, AccountConverter converter, Class accountClass) {}

  /** The disc's particle setup from the menu model. */
  public void a(cpj.DiscSetup setup) {}

  public Object getAccount() {
    return account;
  }
}
