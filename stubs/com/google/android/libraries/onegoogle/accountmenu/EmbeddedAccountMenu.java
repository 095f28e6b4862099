// Stand-in for the account-menu library's EmbeddedAccountMenu (the library can't be had here): a
// column that shows the selected account (none without an account) and, when tapped, the device
// accounts to pick from; picking one selects it in the model and tells the listener (cpu) with a
// crc. Views added later (the navigation items) go below. Field a is the menu configuration.
package com.google.android.libraries.onegoogle.accountmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.AccountInfo;
import unnamed.MainThreadUtils;
import unnamed.cpj;
import unnamed.cpu;
import unnamed.crc;
import unnamed.fhm;

public class EmbeddedAccountMenu extends LinearLayout {
  public fhm a = fhm.DEFAULT_INSTANCE;
  private final TextView header;
  private final LinearLayout accountList;
  private cpj model;
  private cpu listener;

  public EmbeddedAccountMenu(Context context) {
    this(context, null);
  }

  public EmbeddedAccountMenu(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    header = new TextView(context);
    accountList = new LinearLayout(context);
    accountList.setOrientation(VERTICAL);
    accountList.setVisibility(GONE);
    addView(header);
    addView(accountList);
    header.setOnClickListener(v -> accountList.setVisibility(
        accountList.getVisibility() == VISIBLE ? GONE : VISIBLE));
  }

  /** Binds the menu to the model; listener hears of each account picked. */
  public final void a(cpj model, cpu listener) {
    this.model = model;
    this.listener = listener;
    model.a().a(new MainThreadUtils() {
      @Override
      public void onItemsChanged(List list) {
        post(EmbeddedAccountMenu.this::update);
      }

      @Override
      public void onEvent(Object selected, Object previous, Object unused) {
        post(EmbeddedAccountMenu.this::update);
      }
    });
    update();
  }

  public final void collapse() {
    accountList.setVisibility(GONE);
  }

  private void update() {
    AccountInfo selected = model.a().getAccount();
    header.setText(selected == null ? "" : selected.getId());
    accountList.removeAllViews();
    for (final AccountInfo account : model.a().getAccounts()) {
      TextView row = new TextView(getContext());
      row.setText(account.getId());
      row.setOnClickListener(v -> {
        collapse();
        model.a().setAccount(account);
        listener.a(new crc(account));
      });
      accountList.addView(row);
    }
  }
}
