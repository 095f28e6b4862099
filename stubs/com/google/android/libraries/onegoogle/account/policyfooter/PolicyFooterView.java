// Stand-in for the account-menu library's PolicyFooterView (the library can't be had here): the
// menu's footer; a(spec) gives it its configuration. The policy pages it links to are on a Google
// server that can't be had, so it shows no links.
package com.google.android.libraries.onegoogle.account.policyfooter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.AbstractPolicyFooterSpec;

public class PolicyFooterView extends LinearLayout {
  public AbstractPolicyFooterSpec spec;

  public PolicyFooterView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void a(AbstractPolicyFooterSpec spec) {
    this.spec = spec;
  }
}
