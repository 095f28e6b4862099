/*
 * Collects crash details for a feedback report: the constructor prepares an empty crash record,
 * callers fill it through the inherited errorReport field, and build checks it and attaches it to
 * the options made by the base builder.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.text.TextUtils;

import com.google.android.gms.feedback.FeedbackOptions;

public final class CrashReportBuilder extends FeedbackOptionsBuilder {
    public CrashReportBuilder() {
        this.errorReport = new ApplicationErrorReport();
        this.errorReport.crashInfo = new ApplicationErrorReport.CrashInfo();
        // Stays -1 until a caller sets a line number; build does not check it.
        this.errorReport.crashInfo.throwLineNumber = -1;
    }

    @Override
    public final FeedbackOptions build() {
        Preconditions.checkNotNull((Object) this.errorReport.crashInfo.exceptionClassName);
        Preconditions.checkNotNull((Object) this.errorReport.crashInfo.throwClassName);
        Preconditions.checkNotNull((Object) this.errorReport.crashInfo.throwMethodName);
        Preconditions.checkNotNull((Object) this.errorReport.crashInfo.stackTrace);
        // TextUtils.isEmpty is true for both null and "", so either one becomes "unknown".
        if (TextUtils.isEmpty(this.errorReport.crashInfo.throwFileName)) {
            this.errorReport.crashInfo.throwFileName = "unknown";
        }
        // The base build does not read errorReport, so the crash info is attached afterwards, as
        // the same object this builder holds.
        FeedbackOptions build = super.build();
        build.d.crashInfo = this.errorReport.crashInfo;
        build.g = null;
        return build;
    }
}
