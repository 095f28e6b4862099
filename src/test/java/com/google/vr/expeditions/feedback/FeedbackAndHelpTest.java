/*
 * Tests the feedback and help entry points with a signed-in account. addAccount puts a Google
 * account on the shadow AccountManager and saves it in ExpeditionsPrefs, so both flows find the
 * user. The feedback test clicks the home screen's drawer row and reads the FeedbackOptions that
 * FeedbackService recorded for transaction code 8. The help test calls AndroidUtils.showHelp
 * twice, first with only a browser able to open the support page and then with Play Services
 * installed, and checks each started intent.
 */
package com.google.vr.expeditions.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcelable;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.vr.expeditions.R;
import com.google.vr.expeditions.home.activity.HomeActivity;
import com.google.vr.expeditions.home.activity.HomeActivityTest;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AndroidUtils;
import unnamed.BaseActivity;
import unnamed.ExpeditionsPrefs;
import unnamed.FeedbackService;
import unnamed.Optional;

/** The nav drawer's "Send feedback" and "Get help", as the home screen calls them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndHelpTest {
  /** A device account, signed in as the app does. */
  private static void addAccount() {
    Context app = RuntimeEnvironment.getApplication();
    shadowOf(AccountManager.get(app)).addAccount(new Account("teacher@example.com", "com.google"));
    // The same address is saved for both values.
    ExpeditionsPrefs.saveAccount(app, Optional.of("teacher@example.com"),
        Optional.of("teacher@example.com"));
  }

  private BaseActivity startWithAccount() {
    addAccount();
    // A plain BaseActivity is enough, since showHelp only takes an activity.
    return Robolectric.buildActivity(BaseActivity.class).setup().get();
  }

  @Test
  public void drawersSendFeedbackHandsReportWithScreenshotAndAccountToFeedback() throws Exception {
    addAccount();
    HomeActivity activity = HomeActivityTest.start();
    // Counted before the click, so that exactly one new report is required.
    int before = FeedbackService.received(8).size();

    HomeActivityTest.drawerRow(activity.getWindow().getDecorView(), R.id.drawer_list_item_feedback)
        .performClick();
    // Advances the main looper's clock by 325 ms, so work the click posted with a delay also runs.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(325));

    // ReportRunner's transaction: the options themselves.
    List<Parcelable> reports = FeedbackService.received(8);
    assertEquals(before + 1, reports.size());
    FeedbackOptions report = (FeedbackOptions) reports.get(reports.size() - 1);
    // The saved account and the app's package must reach the report, and m only has to be present.
    assertEquals("teacher@example.com", report.c);
    assertEquals(activity.getPackageName(), report.a);
    assertNotNull(report.m);
  }

  @Test
  public void getHelpOpensSupportPageWithoutPlayServicesThenHelpWithThem() {
    BaseActivity activity = startWithAccount();
    Uri supportPage = Uri.parse("https://support.google.com/edu/expeditions");
    // Registers a browser for the support page's VIEW intent, so that intent resolves while Play
    // Services are absent.
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "com.example.browser";
    browser.activityInfo.name = "Browser";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setData(supportPage), browser);

    // Without Play Services, showHelp falls back to viewing the support page.
    AndroidUtils.showHelp(activity, "android_default");
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals(supportPage, web.getData());

    // Once the Play Services package is installed, showHelp must start the Google Help intent
    // instead.
    PackageInfo playServices = new PackageInfo();
    playServices.packageName = "com.google.android.gms";
    playServices.versionCode = 12000000;
    shadowOf(activity.getPackageManager()).installPackage(playServices);
    AndroidUtils.showHelp(activity, "android_default");
    Intent help = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.google.android.gms.googlehelp.HELP", help.getAction());
    GoogleHelp request = help.getParcelableExtra("EXTRA_GOOGLE_HELP");
    assertEquals("android_default", request.getTopic());
    assertEquals("teacher@example.com", request.c.name);
    // The help request must carry the same support page and four menu items.
    assertEquals(supportPage, request.q);
    assertEquals(4, request.getMenuItems().size());
  }
}
