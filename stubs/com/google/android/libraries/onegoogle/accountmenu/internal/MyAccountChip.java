// Stand-in for the account-menu library's MyAccountChip (the library can't be had here): the chip
// that links to the account's settings. The app's menu model leaves it off
// (cpj.getMyAccountChipOptions()), so it only keeps what it is given. Field a is its gravity.
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.StreetViewRequest;
import unnamed.cpj;

public class MyAccountChip extends FrameLayout {
  public int a;
  private cpj model;

  public MyAccountChip(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Binds the chip to the menu model. */
  public void a(cpj model, StreetViewRequest visualElement) {
    this.model = model;
  }

  /** Sizes the chip for the given width. */
  public void a(int width) {}

  /** Shows the chip only when an account is selected. */
  public void a() {
    setVisibility(model != null && model.getAccountModel().getAccount() != null ? VISIBLE : GONE);
  }
}
