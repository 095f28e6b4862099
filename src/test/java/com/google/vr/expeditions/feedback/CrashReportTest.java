/*
 * Checks that uncaught exceptions become silent crash reports sent through SilentFeedbackService.
 * Each test throws an exception on a thread or hands one to a thread's uncaught-exception handler.
 * sendStartedReport then idles the main looper, takes the service start the crash caused, runs
 * that service, and returns the newest ErrorReport that FeedbackService recorded for transaction
 * code 1. A crash off the main thread must carry the background category tag in the report's
 * extras bundle, and a main-thread crash the plain silent-feedback tag.
 */
package com.google.vr.expeditions.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ApplicationErrorReport;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;

import com.google.android.gms.feedback.ErrorReport;
import com.google.android.libraries.social.silentfeedback.nobinder.SilentFeedbackService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.FeedbackService;

/** A crash on a background thread or the main thread becomes a silent crash report. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
  /**
   * Key under which the report's extras bundle holds the category tag.
   */
  private static final String CATEGORY =
      "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.categoryTag";

  @Test
  public void uncaughtExceptionReachesSilentFeedbackService() throws Exception {
    // The worker dies of an uncaught exception; join returns only after the handler has run on
    // that thread.
    Thread worker = new Thread(() -> {
      throw new IllegalStateException("boom");
    }, "worker");
    worker.start();
    worker.join();
    ErrorReport report = sendStartedReport();
    ApplicationErrorReport crash = (ApplicationErrorReport) report.get(2);
    assertEquals(IllegalStateException.class.getName(), crash.crashInfo.exceptionClassName);
    // The stack trace must contain the lambda's frame in this test class.
    assertTrue(crash.crashInfo.stackTrace.contains("CrashReportTest"));
    assertEquals(ApplicationErrorReport.TYPE_CRASH, crash.type);
    assertEquals("com.google.vr.expeditions.BACKGROUND_SILENT_FEEDBACK",
        ((Bundle) report.get(31)).getString(CATEGORY));
  }

  @Test
  public void mainThreadCrashKeepsItsOwnCategory() throws Exception {
    Thread main = Looper.getMainLooper().getThread();
    // The handler is called directly, so no exception is thrown on the thread running the test.
    main.getUncaughtExceptionHandler().uncaughtException(main, new IllegalStateException("ui"));
    assertEquals("com.google.vr.expeditions.SILENT_FEEDBACK",
        ((Bundle) sendStartedReport().get(31)).getString(CATEGORY));
  }

  /** Runs the silent-feedback service the crash's broadcast started; the report it sent. */
  private static ErrorReport sendStartedReport() {
    Application app = RuntimeEnvironment.getApplication();
    // Runs the main-thread work the crash left pending.
    shadowOf(Looper.getMainLooper()).idle();

    // The receiver started the service with the crash.
    Intent started = shadowOf(app).getNextStartedService();
    assertEquals(SilentFeedbackService.class.getName(), started.getComponent().getClassName());
    // Counting first lets the check below demand exactly one new report, whatever earlier tests
    // recorded.
    int before = FeedbackService.received(1).size();
    // The service is built from the very intent that was started, so it receives the crash's
    // extras.
    Robolectric.buildService(SilentFeedbackService.class, started).create().startCommand(0, 1);

    // SendSilentFeedbackCall's transaction: an ErrorReport whose id 2 holds the crash and id 31
    // the options' extras.
    List<Parcelable> reports = FeedbackService.received(1);
    assertEquals(before + 1, reports.size());
    return (ErrorReport) reports.get(reports.size() - 1);
  }
}
