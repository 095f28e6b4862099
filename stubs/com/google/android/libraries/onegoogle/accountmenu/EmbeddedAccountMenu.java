// Stand-in for the account-menu library's EmbeddedAccountMenu (the library can't be had here): the
// app's ExpandableAccountMenuView, embedded in a drawer. It shows the selected account in its
// header; tapping the header unfolds the other device accounts, and picking one selects it in the
// model, tells the listener (cpu) with a crc and folds the list. Views added later (the
// navigation items) go below. Field a is the menu configuration.
package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.ExpandableAccountMenuView;
import unnamed.cpj;
import unnamed.cpu;
import unnamed.fhm;

public class EmbeddedAccountMenu extends ExpandableAccountMenuView {
  public fhm a = fhm.DEFAULT_INSTANCE;

  public EmbeddedAccountMenu(Context context) {
    this(context, null);
  }

  public EmbeddedAccountMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
    closeListener = this::collapse;
  }

  /** Binds the menu to the model; listener hears of each account picked. */
  public final void a(cpj model, cpu listener) {
    bind(model, listener);
  }

  /** Folds the account list. */
  public final void collapse() {
    if (headerView.h) {
      headerView.a(false);
      updateHeader();
    }
  }
}
