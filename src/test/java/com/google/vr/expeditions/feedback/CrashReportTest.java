package com.google.vr.expeditions.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.feedback.FeedbackClient;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.social.silentfeedback.nobinder.SilentFeedbackService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A crash on a background thread becomes a silent crash report. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
  @Test
  public void uncaughtExceptionReachesSilentFeedbackService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Thread worker = new Thread(() -> {
      throw new IllegalStateException("boom");
    }, "worker");
    worker.start();
    worker.join();
    shadowOf(Looper.getMainLooper()).idle();

    // The receiver started the service with the crash.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(SilentFeedbackService.class.getName(), started.getComponent().getClassName());
    int before = FeedbackClient.silentReports().size();
    Robolectric.buildService(SilentFeedbackService.class, started).create().startCommand(0, 1);

    List<FeedbackOptions> reports = FeedbackClient.silentReports();
    assertEquals(before + 1, reports.size());
    FeedbackOptions report = reports.get(reports.size() - 1);
    assertEquals(IllegalStateException.class.getName(), report.d.crashInfo.exceptionClassName);
    assertTrue(report.d.crashInfo.stackTrace.contains("CrashReportTest"));
    assertEquals("com.google.vr.expeditions.BACKGROUND_SILENT_FEEDBACK", report.b.getString(
        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.categoryTag"));
  }
}
