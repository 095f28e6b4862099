/*
 * Collects feedback settings and turns them into a FeedbackOptions. A builder can start empty,
 * start from a Context with a fresh request id, or start as a copy of existing options; callers
 * then set the public fields or call setters, and build assigns every field onto a new options
 * object. The extras Bundle and the attachments list are handed across by reference in both
 * directions, so a builder shares them with the options it was copied from and with every options
 * object it builds.
 */
package unnamed;

import android.app.ApplicationErrorReport;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.feedback.FeedbackOptions;
import com.google.android.gms.feedback.LogOptions;
import com.google.android.gms.feedback.ThemeSettings;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class FeedbackOptionsBuilder {
    private final Bundle extras;
    private final List attachments;
    private final boolean isAnonymous;
    /**
     * Left null by the two constructors that start empty; only the copy constructor fills it, and
     * build in this class does not read it.
     */
    public ApplicationErrorReport errorReport;
    /**
     * Stays 0 unless copied from existing options or assigned directly, as ReportRunner does
     * before it rebuilds.
     */
    public long timestamp;
    private String reportId;
    private Bitmap screenshotBitmap;
    private BitmapTeleporter screenshotTeleporter;
    public String packageName;
    public String userEmail;
    public String description;
    public boolean includeSystemLogs;
    private ThemeSettings themeSettings;
    private LogOptions logOptions;
    private boolean autoAddAttachments;

    @Deprecated
    public FeedbackOptionsBuilder() {
        this.extras = new Bundle();
        this.attachments = new ArrayList();
        // The deprecated path uses generateRequestId without checking the random-id flag.
        this.reportId = FeedbackRequestIds.generateRequestId();
        this.isAnonymous = false;
        this.timestamp = 0;
    }

    public FeedbackOptionsBuilder(Context context) {
        ContextPreconditions.checkContext(context);
        this.extras = new Bundle();
        this.attachments = new ArrayList();
        String generateRequestId;
        try {
            // With the flag on, the id is the current time in milliseconds, an underscore and the
            // absolute value of a random long; for example, 1234 and 56 give "1234_56".
            if (((Boolean) FeedbackFlags.RANDOM_REQUEST_IDS.get()).booleanValue()) {
                long currentTimeMillis = System.currentTimeMillis();
                long abs = Math.abs(new SecureRandom().nextLong());
                // A capacity of 41 fits two longs of up to 20 characters each (19 digits and a
                // sign) plus the underscore.
                StringBuilder stringBuilder = new StringBuilder(41);
                stringBuilder.append(currentTimeMillis);
                stringBuilder.append("_");
                stringBuilder.append(abs);
                generateRequestId = stringBuilder.toString();
            } else {
                generateRequestId = FeedbackRequestIds.generateRequestId();
            }
            this.reportId = generateRequestId;
        } catch (SecurityException e) {
            this.reportId = FeedbackRequestIds.generateRequestId();
        }
        this.isAnonymous = false;
        this.timestamp = 0;
    }

    public FeedbackOptionsBuilder(FeedbackOptions feedbackOptions) {
        this.screenshotBitmap = feedbackOptions.m;
        this.screenshotTeleporter = feedbackOptions.f;
        this.packageName = feedbackOptions.a;
        this.userEmail = feedbackOptions.c;
        this.extras = feedbackOptions.b;
        this.includeSystemLogs = feedbackOptions.i;
        this.description = feedbackOptions.e;
        this.attachments = feedbackOptions.h;
        this.themeSettings = feedbackOptions.j;
        this.logOptions = feedbackOptions.k;
        this.autoAddAttachments = feedbackOptions.l;
        Object resourceUtils = feedbackOptions.q;
        this.reportId = feedbackOptions.n;
        this.isAnonymous = feedbackOptions.o;
        this.timestamp = feedbackOptions.p;
        this.errorReport = feedbackOptions.d;
    }

    public FeedbackOptions build() {
        // The constructor arguments are placeholders; the builder's values are then assigned onto
        // the result, so those values, not these arguments, end up in the options.
        FeedbackOptions feedbackOptions = new FeedbackOptions(null, null, null, new ApplicationErrorReport(), null, null, null, null, true, null, null, false, null, null, false, 0);
        feedbackOptions.m = this.screenshotBitmap;
        feedbackOptions.f = this.screenshotTeleporter;
        feedbackOptions.a = this.packageName;
        feedbackOptions.c = this.userEmail;
        feedbackOptions.b = this.extras;
        feedbackOptions.e = this.description;
        feedbackOptions.h = this.attachments;
        feedbackOptions.i = this.includeSystemLogs;
        feedbackOptions.j = this.themeSettings;
        feedbackOptions.k = this.logOptions;
        feedbackOptions.l = this.autoAddAttachments;
        feedbackOptions.q = null;
        feedbackOptions.n = this.reportId;
        feedbackOptions.o = this.isAnonymous;
        feedbackOptions.p = this.timestamp;
        return feedbackOptions;
    }

    /**
     * A null bitmap is ignored and keeps any earlier screenshot. A non-null bitmap throws
     * IllegalStateException only when includeSystemLogs is true and the PII_FREE flag is enabled;
     * with includeSystemLogs false it is always accepted.
     */
    @Deprecated
    public final void setScreenshotBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            if (!this.includeSystemLogs || !PrivacyFlags.PII_FREE.get().isEnabled()) {
                this.screenshotBitmap = bitmap;
            } else {
                throw new IllegalStateException("Can't call setScreenshotBitmap after report is already certified pii free.");
            }
        }
    }
}
