/*
 * Checks the account menu in home's navigation drawer against the AccountManager shadow. Before
 * each test, two device accounts are added, the first is saved as current, and home's feature
 * highlights are marked as shown. The accounts arrive asynchronously, so waitFor polls a condition
 * while idling the main looper, and row() with texts() finds a list row by the text it displays.
 * One test switches to the second account through the menu and the other removes the current
 * account from the device; both expect home's tabs to be rebuilt and the saved account to follow.
 */
package com.google.vr.expeditions.home.navdrawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmenu.internal.AccountMenuBodyView;
import com.google.android.libraries.onegoogle.accountmenu.internal.SelectedAccountHeaderView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.home.activity.HomeActivity;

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

import unnamed.ExpeditionsPrefs;
import unnamed.Fragment;
import unnamed.Optional;

/** The drawer's account menu in HomeActivity. */
@RunWith(RobolectricTestRunner.class)
public class NavDrawerFragmentTest {
  /**
   * Two accounts are needed so that one can be current while the other is offered as a choice in
   * the unfolded list.
   */
  private static final Account TEACHER = new Account("teacher@example.com", "com.google");
  private static final Account OTHER = new Account("other@example.com", "com.google");

  private AccountManager accountManager;

  @Before
  public void addAccounts() {
    accountManager = AccountManager.get(RuntimeEnvironment.getApplication());
    shadowOf(accountManager).addAccount(TEACHER);
    shadowOf(accountManager).addAccount(OTHER);
    // TEACHER is saved before home is built, so the first name the header is expected to show is
    // TEACHER's.
    ExpeditionsPrefs.saveAccount(RuntimeEnvironment.getApplication(),
        Optional.of(TEACHER.name), Optional.of(TEACHER.name));
    // No feature highlight overlay over home.
    ExpeditionsPrefs.getGlobalPrefs(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
  }

  @Test
  public void showsTheCurrentAccountAndSwitchesToAnother() throws Exception {
    HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    SelectedAccountHeaderView header = host.findViewById(R.id.og_selected_account_header);
    // The header's name is filled in only after the background read, so the test waits for it
    // before taking its first snapshot of the tab.
    waitFor(() -> TEACHER.name.equals(header.getNameView().getText().toString()));
    // Kept for an identity comparison later: a different object under the same tag shows that the
    // tabs were rebuilt.
    Fragment discover = host.am().a("discover_fragment_tag");

    assertEquals(TEACHER.name, header.getNameView().getText().toString());

    // The header unfolds the list of the other device accounts below it.
    header.performClick();
    // A second of looper time lets the list unfold before its rows are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    RecyclerView list = ((AccountMenuBodyView) host.findViewById(R.id.og_account_menu_body_view)).a;
    row(list, OTHER.name).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Home rebuilt its tabs for the new account.
    assertNotSame(discover, host.am().a("discover_fragment_tag"));
    // Picking the row both saves OTHER as the current account and updates the header.
    assertEquals(OTHER.name, ExpeditionsPrefs.getCurrentAccount(host).get());
    assertEquals(OTHER.name, header.getNameView().getText().toString());
  }

  @Test
  public void removingTheCurrentAccountSignsOut() throws Exception {
    HomeActivity host = Robolectric.buildActivity(HomeActivity.class).setup().get();
    SelectedAccountHeaderView header = host.findViewById(R.id.og_selected_account_header);
    waitFor(() -> TEACHER.name.equals(header.getNameView().getText().toString()));
    Fragment discover = host.am().a("discover_fragment_tag");

    accountManager.removeAccountExplicitly(TEACHER);
    // The removal is picked up asynchronously, so the test polls until a different object sits
    // under the discover tag, then idles once more for any remaining posted work.
    waitFor(() -> host.am().a("discover_fragment_tag") != discover);
    shadowOf(Looper.getMainLooper()).idle();

    assertNotSame(discover, host.am().a("discover_fragment_tag"));
    // Removing the current account leaves no account saved at all, rather than falling back to
    // OTHER.
    assertFalse(ExpeditionsPrefs.getCurrentAccount(host).isPresent());
    // The header shows no selected account.
    assertEquals(View.GONE, header.b.getVisibility());
  }

  /** The device accounts are read in the background and reach the drawer on the main thread. */
  private static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Gives up after 200 tries of 10 ms each, about 2 s, without failing; a timeout then shows up
    // as a mismatch in the assertions that follow.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Collects the text of every TextView under the view in depth-first order; a TextView's own
   * children are not searched, and other leaf views add nothing.
   */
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
    // Only the list's direct children are checked, which are the rows currently laid out; returns
    // null when no row shows the text.
    for (int i = 0; i < list.getChildCount(); i++) {
      if (texts(list.getChildAt(i)).contains(text)) {
        return list.getChildAt(i);
      }
    }
    return null;
  }
}
