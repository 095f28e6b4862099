package com.google.vr.expeditions.home.warmwelcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.vr.expeditions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExpeditionsPrefs;

@RunWith(RobolectricTestRunner.class)
public class WarmWelcomeActivityTest {
  @Test
  public void continueWithoutAccountSavesThePrefAndOpensHome() {
    WarmWelcomeActivity activity =
        Robolectric.buildActivity(WarmWelcomeActivity.class).setup().get();
    assertFalse(ExpeditionsPrefs.getGlobalPrefs(activity)
        .getBoolean("pref_key_has_shown_explorer_warm_welcome", false));

    activity.findViewById(R.id.k_id_back_button).performClick();

    assertTrue(ExpeditionsPrefs.getGlobalPrefs(activity)
        .getBoolean("pref_key_has_shown_explorer_warm_welcome", false));
    Intent home = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        home.getComponent().getClassName());
    assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    assertTrue(activity.isFinishing());
    assertFalse(ExpeditionsPrefs.getCurrentAccount(activity).isPresent());
  }
}
