// Stand-in for the account-menu library's AccountMenuBodyView (the library can't be had here): the
// list of the other accounts (a, a RecyclerView that AccountMenuBodyBinder fills) above the
// management section (b). c: the list scrolls by itself; d: the body shows the my-account item
// (the chip is off); e: the accounts model. a() brings the list up to date.
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.AccountModel;
import unnamed.StreetViewRequest;
import unnamed.cpj;

public class AccountMenuBodyView extends LinearLayout {
  public final RecyclerView a;
  public final ManagementSection b;
  public boolean c;
  public boolean d;
  public AccountModel e;

  public AccountMenuBodyView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    a = new RecyclerView(context);
    b = new ManagementSection(context);
    addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void a() {
    if (a.getAdapter() != null) {
      a.getAdapter().notifyDataSetChanged();
    }
  }

  /** The account-management items below the account list; a(model, element) binds them. */
  public static final class ManagementSection extends LinearLayout {
    private cpj model;

    ManagementSection(Context context) {
      super(context);
      setOrientation(VERTICAL);
    }

    public void a(cpj model, StreetViewRequest visualElement) {
      this.model = model;
    }
  }
}
