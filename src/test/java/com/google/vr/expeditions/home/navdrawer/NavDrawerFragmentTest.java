package com.google.vr.expeditions.home.navdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBodyView;
import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

import com.google.vr.expeditions.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BaseActivity;
import unnamed.DrawerProvider;
import unnamed.ExpeditionsPrefs;
import unnamed.Optional;
import unnamed.StringResultCallback;
import unnamed.dsg;

/** The drawer's account menu, in a host standing in for HomeActivity (not in the build yet). */
@RunWith(RobolectricTestRunner.class)
public class NavDrawerFragmentTest {
  private static final Account TEACHER = new Account("teacher@example.com", "com.google");
  private static final Account OTHER = new Account("other@example.com", "com.google");

  /** Hosts the drawer as HomeActivity does and records the account changes it is told of. */
  public static class Host extends BaseActivity
      implements DrawerProvider, dsg, StringResultCallback {
    final List<String> accountChanges = new ArrayList<>();
    DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      drawer = new DrawerLayout(this);
      FrameLayout container = new FrameLayout(this);
      container.setId(R.id.view_account_menu + 1);
      drawer.addView(container);
      setContentView(drawer);
      getFragmentManager().beginTransaction()
          .add(container.getId(), new NavDrawerFragment()).commitNow();
    }

    @Override
    public DrawerLayout getDrawerLayout() {
      return drawer;
    }

    @Override
    public boolean a(MenuItem item) {
      return true;
    }

    @Override
    public void accept(String accountId) {
      accountChanges.add(accountId);
    }
  }

  private AccountManager accountManager;

  @Before
  public void addAccounts() {
    accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
    shadowOf(accountManager).addAccount(TEACHER);
    shadowOf(accountManager).addAccount(OTHER);
    ExpeditionsPrefs.saveAccount(RuntimeEnvironment.getApplication(),
        Optional.of(TEACHER.name), Optional.of(TEACHER.name));
  }

  @Test
  public void showsTheCurrentAccountAndSwitchesToAnother() throws Exception {
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    SelectedAccountHeaderView header = host.findViewById(R.id.og_selected_account_header);
    waitFor(() -> TEACHER.name.equals(header.getNameView().getText().toString()));

    assertEquals(TEACHER.name, header.getNameView().getText().toString());

    // The header unfolds the list of the other device accounts below it.
    header.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    RecyclerView list = ((AccountMenuBodyView) host.findViewById(R.id.og_account_menu_body_view)).a;
    row(list, OTHER.name).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(List.of(OTHER.name), host.accountChanges);
    assertEquals(OTHER.name, ExpeditionsPrefs.getCurrentAccount(host).get());
    assertEquals(OTHER.name, header.getNameView().getText().toString());
  }

  @Test
  public void removingTheCurrentAccountSignsOut() throws Exception {
    Host host = Robolectric.buildActivity(Host.class).setup().get();
    SelectedAccountHeaderView header = host.findViewById(R.id.og_selected_account_header);
    waitFor(() -> TEACHER.name.equals(header.getNameView().getText().toString()));

    accountManager.removeAccountExplicitly(TEACHER);
    waitFor(() -> !host.accountChanges.isEmpty());
    shadowOf(Looper.getMainLooper()).idle();

    assertNull(host.accountChanges.get(0));
    assertFalse(ExpeditionsPrefs.getCurrentAccount(host).isPresent());
    // The header shows no selected account.
    assertEquals(View.GONE, header.b.getVisibility());
  }

  /** The device accounts are read in the background and reach the drawer on the main thread. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static List<String> texts(View view) {
    List<String> texts = new ArrayList<>();
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }

  /** The list's row that shows the given text. */
  private static View row(ViewGroup list, String text) {
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }
}
