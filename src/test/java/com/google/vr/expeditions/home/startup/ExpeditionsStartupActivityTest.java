/*
 * Tests where the startup activity sends the user: warm welcome on a first start, home once the
 * welcome pref is set, home with a forwarded search query, and the deep-link screen for a link
 * while a network is active. launch() takes the package's launcher intent, copies in the given
 * extras and data, runs the startup activity through setup, asserts that it finishes, and returns
 * the intent it started.
 */
package com.google.vr.expeditions.home.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsPrefs;

@RunWith(RobolectricTestRunner.class)
public class ExpeditionsStartupActivityTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /** Starts the launcher activity that the manifest names and returns what it started next. */
  private Intent launch(Intent extras) {
    // Resolving the launcher intent from the package manager makes the test follow the manifest's
    // launcher entry rather than a hard-coded class.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    intent.putExtras(extras);
    // putExtras copies only the extras, so the data URI is set separately; for a plain new
    // Intent() it is null.
    intent.setData(extras.getData());
    Activity activity = Robolectric.buildActivity(ExpeditionsStartupActivity.class, intent).setup().get();
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void firstStartShowsWarmWelcomeThenLaterStartsGoHome() {
    assertEquals("com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity",
        launch(new Intent()).getComponent().getClassName());

    // Once the welcome pref is true, the same launch goes straight to home.
    ExpeditionsPrefs.getGlobalPrefs(context).edit()
        .putBoolean("pref_key_has_shown_explorer_warm_welcome", true).apply();
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        launch(new Intent()).getComponent().getClassName());
  }

  @Test
  public void launchExtrasReachHomeBeforeWarmWelcome() {
    // Home is chosen here even though the welcome pref was never set, and only search_query is
    // expected to be forwarded, with the other extra dropped.
    Intent home = launch(new Intent().putExtra("search_query", "volcano").putExtra("other", "x"));
    assertEquals("com.google.vr.expeditions.home.activity.HomeActivity",
        home.getComponent().getClassName());
    assertEquals("volcano", home.getStringExtra("search_query"));
    assertFalse(home.hasExtra("other"));
  }

  @Test
  public void linkOpensDeepLinkScreenOnlyWhenOnline() {
    Uri link = Uri.parse("https://example.page.link/?link=https://tours.example/view_tour/abc");
    Intent deepLink = launch(new Intent().setData(link));
    assertEquals("com.google.vr.expeditions.deeplink.DeepLinkActivity",
        deepLink.getComponent().getClassName());
    // The deep-link screen receives the value of the link query parameter, the inner URL, not the
    // wrapper URI.
    assertEquals(Uri.parse("https://tours.example/view_tour/abc"), deepLink.getData());

    // With no active network, the same link falls back to the first-start route, warm welcome.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
        .setActiveNetworkInfo(null);
    assertEquals("com.google.vr.expeditions.home.warmwelcome.WarmWelcomeActivity",
        launch(new Intent().setData(link)).getComponent().getClassName());
  }
}
