package unnamed;

import android.app.ApplicationErrorReport;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.libraries.social.silentfeedback.nobinder.SilentFeedbackService;

/**
 * Once the feedback client connects, turns one crash broadcast's extras (see
 * SilentFeedbackReporter.sendCrashReport) into a crash report, sends it silently and lets the
 * service stop. Each start of the service has its own callbacks, so each calls stopIfIdle once.
 */
public final class FeedbackConnectionCallbacks implements ConnectionCallbacks {
    private static final String EXTRA_PREFIX =
            "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.";
    private final SilentFeedbackService service;
    private final ApiClient apiClient;
    private final Intent intent;

    public FeedbackConnectionCallbacks(SilentFeedbackService service, ApiClient apiClient, Intent intent) {
        this.service = service;
        this.apiClient = apiClient;
        this.intent = intent;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        try {
            CrashReportBuilder builder = new CrashReportBuilder();
            ApplicationErrorReport.CrashInfo crashInfo = builder.errorReport.crashInfo;
            crashInfo.exceptionClassName = intent.getStringExtra(EXTRA_PREFIX + "exceptionClass");
            crashInfo.exceptionMessage = intent.getStringExtra(EXTRA_PREFIX + "exceptionMessage");
            crashInfo.stackTrace = intent.getStringExtra(EXTRA_PREFIX + "stackTrace");
            crashInfo.throwClassName = intent.getStringExtra(EXTRA_PREFIX + "throwingClass");
            crashInfo.throwFileName = intent.getStringExtra(EXTRA_PREFIX + "throwingFile");
            crashInfo.throwLineNumber = intent.getIntExtra(EXTRA_PREFIX + "throwingLine", -1);
            crashInfo.throwMethodName = intent.getStringExtra(EXTRA_PREFIX + "throwingMethod");
            builder.errorReport.packageName = service.getPackageName();
            builder.errorReport.type = ApplicationErrorReport.TYPE_CRASH;
            builder.packageName = service.getPackageName();
            FeedbackOptions options = builder.build();
            // The category tag (foreground or background crash) travels with the report's data.
            options.b.putString(EXTRA_PREFIX + "categoryTag", intent.getStringExtra(EXTRA_PREFIX + "categoryTag"));
            options.d.packageName = builder.errorReport.packageName;
            options.d.type = builder.errorReport.type;
            FeedbackApi.sendSilentFeedback((GoogleApiClient) apiClient, options);
        } catch (RuntimeException e) {
            // A broadcast without the crash extras has nothing to report.
            Log.e("SilentFeedbackService", "Could not send the crash report.", e);
        } finally {
            apiClient.disconnect();
            service.stopIfIdle();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }
}
