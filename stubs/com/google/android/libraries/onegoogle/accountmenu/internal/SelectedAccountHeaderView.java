// Stand-in for the account-menu library's SelectedAccountHeaderView (the library can't be had
// here): the menu's header. a: the part shown with no account selected, holding the label c; b:
// the part shown for the selected account, holding its disc d and its name and account-name
// texts (bound by the app's AccountTextBinder, k); e and f: the discs of two other accounts, shown
// while the list is folded; g: the expand indicator; h: whether the account list is expanded; i:
// the menu listener; j: the menu model; l: the menu's visual element.
package com.google.android.libraries.onegoogle.accountmenu.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.vr.expeditions.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccountInfo;
import unnamed.AccountTextBinder;
import unnamed.StreetViewRequest;
import unnamed.ViewProvider;
import unnamed.cpj;
import unnamed.cpu;

public class SelectedAccountHeaderView extends LinearLayout implements ViewProvider {
  public final LinearLayout a;
  public final LinearLayout b;
  public final TextView c;
  public final AccountParticleDisc d;
  public final AccountParticleDisc e;
  public final AccountParticleDisc f;
  public final ImageView g;
  public boolean h;
  public cpu i;
  public cpj j;
  public AccountTextBinder k;
  public StreetViewRequest l;
  private final TextView name;
  private final TextView detail;

  public SelectedAccountHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    a = new LinearLayout(context);
    c = new TextView(context);
    a.addView(c);
    b = new LinearLayout(context);
    b.setOrientation(VERTICAL);
    d = new AccountParticleDisc(context, null);
    name = new TextView(context);
    detail = new TextView(context);
    b.addView(d);
    b.addView(name);
    b.addView(detail);
    e = new AccountParticleDisc(context, null);
    f = new AccountParticleDisc(context, null);
    AccountParticleDisc condensed = new AccountParticleDisc(context, null);
    condensed.setId(R.id.og_condensed_particle_disc);
    g = new ImageView(context);
    addView(a, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    addView(condensed);
    addView(e);
    addView(f);
    addView(g);
  }

  /** Gives the disc the model's avatar loaders. */
  public void a(AccountParticleDisc disc) {
    disc.a(j.getImageRetriever(), j.getAccountConverter(), j.getAccountClass());
  }

  /** Expands or folds the account list. */
  public void a(boolean expanded) {
    h = expanded;
  }

  /** The header can be tapped only when there are accounts. */
  public void f() {
    setClickable(j.getAccountModel().getAccountCount() > 0);
  }

  /** The expand indicator shows when there are accounts; it points up while expanded. */
  public void g() {
    g.setVisibility(j.getAccountModel().getAccountCount() > 0 ? VISIBLE : GONE);
    g.setRotation(h ? 180 : 0);
  }

  /** While folded, e and f show two of the other accounts. */
  public void h() {
    List<AccountInfo> others = new ArrayList<>(j.getAccountModel().getAccounts());
    others.remove(j.getAccountModel().getAccount());
    AccountParticleDisc[] discs = {e, f};
    for (int n = 0; n < discs.length; n++) {
      boolean shown = !h && n < others.size();
      discs[n].a(shown ? others.get(n) : null);
      discs[n].setVisibility(shown ? VISIBLE : GONE);
    }
  }

  @Override
  public TextView getDetailView() {
    return detail;
  }

  @Override
  public TextView getNameView() {
    return name;
  }

  @Override
  public AccountParticleDisc getParticleDisc() {
    return d;
  }
}
