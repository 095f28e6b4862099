package com.google.vr.expeditions.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.googlehelp.GoogleHelp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AndroidUtils;
import unnamed.BaseActivity;
import unnamed.ExpeditionsPrefs;

/** The nav drawer's "Send feedback" and "Get help", as the home screen calls them. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndHelpTest {
  private BaseActivity startWithAccount() {
    BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
    ExpeditionsPrefs.getGlobalPrefs(activity).edit()
        .putString("pref_key_accounts",
            "[{\"json_key_account_id\":\"id1\",\"json_key_account_name\":\"teacher@example.com\"}]")
        .putString("pref_key_onegoogle_current_account_id", "id1")
        .commit();
    return activity;
  }

  @Test
  public void sendFeedbackHandsReportWithScreenshotAndAccountToFeedback() {
    BaseActivity activity = startWithAccount();
    int before = FeedbackClient.sentReports().size();

    activity.launchFeedback();

    List<FeedbackOptions> reports = FeedbackClient.sentReports();
    assertEquals(before + 1, reports.size());
    FeedbackOptions report = reports.get(reports.size() - 1);
    assertEquals("teacher@example.com", report.c);
    assertEquals(activity.getPackageName(), report.a);
    assertNotNull(report.m);
  }

  @Test
  public void getHelpOpensSupportPageWithoutPlayServicesThenHelpWithThem() {
    BaseActivity activity = startWithAccount();
    Uri supportPage = Uri.parse("https://support.google.com/edu/expeditions");
    ResolveInfo browser = new ResolveInfo();
    browser.activityInfo = new ActivityInfo();
    browser.activityInfo.packageName = "com.example.browser";
    browser.activityInfo.name = "Browser";
    shadowOf(activity.getPackageManager())
        .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW).setData(supportPage), browser);

    AndroidUtils.showHelp(activity, "android_default");
    Intent web = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, web.getAction());
    assertEquals(supportPage, web.getData());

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
    assertEquals(supportPage, request.q);
    assertEquals(4, request.getMenuItems().size());
  }
}
