/*
 * Covers the three ways off the welcome screen: continuing without an account, signing in by
 * choosing a device account from a dialog, and signing in when the device has no account. The
 * first two must set the welcome-shown pref, start home and finish. The third must instead open
 * the system's add-account settings and stay open with no account saved.
 */
package com.google.vr.expeditions.home.warmwelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.google.vr.expeditions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ExpeditionsPrefs;

@RunWith(RobolectricTestRunner.class)
public class WarmWelcomeActivityTest {
  @Test
  public void continueWithoutAccountSavesThePrefAndOpensHome() {
    WarmWelcomeActivity activity =
        Robolectric.buildActivity(WarmWelcomeActivity.class).setup().get();
    assertFalse(ExpeditionsPrefs.getGlobalPrefs(activity)
        .getBoolean("pref_key_has_shown_explorer_warm_welcome", false));

    // Clicking this button is the path that continues without signing in.
    activity.findViewById(R.id.k_id_back_button).performClick();

    assertTrue(ExpeditionsPrefs.getGlobalPrefs(activity)
        .getBoolean("pref_key_has_shown_explorer_warm_welcome", false));
    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        home.getComponent().getClassName());
    // CLEAR_TOP is tested as a single bit, since other flags may also be set on the intent.
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertTrue(activity.isFinishing());
    // Continuing this way saves no current account.
    assertFalse(ExpeditionsPrefs.getCurrentAccount(activity).isPresent());
  }

  @Test
  public void signInByPickingADeviceAccountSavesItAndOpensHome() throws Exception {
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("pupil@example.com", "com.google"));
    WarmWelcomeActivity activity =
        Robolectric.buildActivity(WarmWelcomeActivity.class).setup().get();
    // The device accounts are read in the background and reach the model on the main thread.
    for (int i = 0; i < 200 && activity.accountModel.a().getCount() == 0; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    activity.findViewById(R.id.k_id_sign_in_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Index 0 picks the only account added at the start of this test.
    shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
    shadowOf(Looper.getMainLooper()).idle();

    // Choosing an account both saves it as current and counts as having seen the welcome.
    assertEquals("pupil@example.com", ExpeditionsPrefs.getCurrentAccount(activity).get());
    assertTrue(ExpeditionsPrefs.getGlobalPrefs(activity)
        .getBoolean("pref_key_has_shown_explorer_warm_welcome", false));
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void signInWithNoAccountsOffersToAddOne() {
    WarmWelcomeActivity activity =
        Robolectric.buildActivity(WarmWelcomeActivity.class).setup().get();
    // Idles once so that posted account work has run before the click, with no accounts added.
    shadowOf(Looper.getMainLooper()).idle();

    activity.findViewById(R.id.k_id_sign_in_button).performClick();

    // With no accounts, the click starts the system add-account action directly and shows no
    // picker dialog.
    assertEquals(Settings.ACTION_ADD_ACCOUNT,
        shadowOf(activity).getNextStartedActivity().getAction());
    assertFalse(activity.isFinishing());
    assertFalse(ExpeditionsPrefs.getCurrentAccount(activity).isPresent());
  }
}
