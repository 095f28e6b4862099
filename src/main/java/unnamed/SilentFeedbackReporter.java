/*
 * Reads raw resources and streams as UTF-8 text, checks a user restriction on accounts, and sends
 * crash reports as a broadcast. sendCrashReport looks for a receiver in this package whose class
 * name matches a silent-feedback pattern, renders the throwable with its suppressed exceptions and
 * causes through appendThrowableChain, and puts that text, the throw site and a category tag into
 * an explicit Intent. Nothing is sent when the throwable has no stack frames or no matching
 * receiver is found.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.UserManager;
import android.util.Log;

import com.google.vr.expeditions.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Utility class for reading license or metadata files or raw resources in this package and sending crash reports to
 * silent feedback.
 */
public final class SilentFeedbackReporter {

    public static Drawable drawable;

    /**
     * Returns whether account modification is allowed for the current user.
     */
    public static boolean isAccountModificationAllowed(Context context) {
        // Restrictions are only checked from API 21; on older releases this always returns true.
        if (Build.VERSION.SDK_INT >= 21) {
            UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
            if (userManager != null && userManager.hasUserRestriction(UserManager.DISALLOW_MODIFY_ACCOUNTS)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Reads an InputStream into a UTF-8 string and closes it.
     */
    public static String readStream(InputStream inputStream, long startOffset, int maxLength) {
        // readLength is overwritten by the first read; its initial value is never used.
        int readLength = 1024;
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // Skip startOffset bytes in input stream.
            inputStream.skip(startOffset);
            // Set maxLength to MAX_INT if it is not positive
            maxLength = (maxLength > 0) ? maxLength : Integer.MAX_VALUE;
            // Read up to maxLength bytes and append read bytes to outputStream.
            while (maxLength > 0 && (readLength = inputStream.read(buffer, 0, Math.min(maxLength, 1024))) != -1) {
                // Only the bytes this read returned are written, so a short read adds no stale
                // buffer contents.
                outputStream.write(buffer, 0, readLength);
                // Counting down bounds the total: maxLength 1500 reads at most 1024 bytes, then at
                // most 476.
                maxLength -= readLength;
            }
            // The stream is closed only after a successful read; an IOException is rethrown
            // unchecked before reaching this close.
            inputStream.close();
        } catch (IOException e) {
            throw new RuntimeException("Failed to read license or metadata text.", e);
        }
        try {
            // A multi-byte character cut off by maxLength decodes to a replacement character
            // rather than failing.
            return outputStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unsupported encoding UTF8. This should always be supported.", e);
        }
    }

    public static String readRawResource(Context context, String resName, long startOffset, int maxLength) {
        Resources resources = context.getApplicationContext().getResources();
        // The package name comes from a resource ID of this app, so the raw resource is looked up
        // there; an unknown name yields identifier 0, which openRawResource rejects.
        InputStream inputStream = resources.openRawResource(
                resources.getIdentifier(resName, "raw", resources.getResourcePackageName(R.string.edit_rename_label)));
        return readStream(inputStream, startOffset, maxLength);
    }

    /**
     * Writes the class name, without the message, and every frame, then recursively each
     * suppressed throwable and the cause under a prefix line; the seen set stops repeats and
     * cycles, such as a cause pointing back to an earlier throwable.
     */
    private static void appendThrowableChain(
            Throwable t, StringBuilder sb, Set<Throwable> alreadySeen, String prefix) {
        // Don't print circular chains
        if (t == null || alreadySeen.contains(t)) {
            return;
        }
        // Marking before recursing is what ends a cycle on the next visit; Throwable equality is
        // identity, so only the exact object matches.
        alreadySeen.add(t);
        if (prefix != null) {
            sb.append(prefix);
        }
        sb.append(t.getClass().getName()).append(':');

        StackTraceElement[] stack = t.getStackTrace();
        for (StackTraceElement frame : stack) {
            sb.append("\n\tat ").append(frame);
        }

        int sdkVersion = Build.VERSION.SDK_INT;
        // Suppressed throwables come from ThrowableUtils.STRATEGY and are written before the
        // cause.
        Throwable[] suppressedTabs = ThrowableUtils.STRATEGY.getSuppressed(t);
        for (Throwable suppressed : suppressedTabs) {
            appendThrowableChain(suppressed, sb, alreadySeen, "\nSuppressed: ");
        }
        if (t.getCause() != null) {
            appendThrowableChain(t.getCause(), sb, alreadySeen, "\nCaused by: ");
        }
    }

    public static void sendCrashReport(Context context, Throwable e, String categoryTag) {
        // With this empty list the filter loop below never runs, so the message extra stays an
        // empty string.
        Iterable<FeedbackFilter> feedbackFilters = Collections.emptyList();
        Intent intent = null;
        StackTraceElement[] stack = e.getStackTrace();
        // A throwable with no frames has no throw site for the extras, so nothing is sent;
        // stack[0] below depends on this check.
        if (e.getStackTrace().length != 0) {
            // Find the receiver
            String receiverName = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                String packageName = context.getApplicationContext().getPackageName();
                PackageInfo packageInfo =
                        packageManager.getPackageInfo(packageName, PackageManager.GET_RECEIVERS);
                if (packageInfo != null && packageInfo.receivers != null) {
                    for (ActivityInfo receiver : packageInfo.receivers) {
                        // Only the first receiver whose full class name matches the pattern is
                        // used.
                        if (receiver
                                .name
                                .matches(
                                        "com\\.google\\.android\\.libraries\\.social\\.silentfeedback\\.\\w*"
                                                + "\\.\\w*SilentFeedbackReceiver")) {
                            receiverName = receiver.name;
                            break;
                        }
                    }
                    // This is logged only when the receiver list was read; a null package info or
                    // receiver list leaves receiverName null without a log.
                    if (receiverName == null) {
                        Log.e("SilentFeedback", "Could not find SilentFeedbackReceiver, not sending crash info.");
                    }
                }
            } catch (PackageManager.NameNotFoundException e2) {
                Log.e("SilentFeedback",
                        "Could not find our own package. This should never happen. Not sending crash info.", e2);
            }
            // Setting both component and package makes the broadcast explicit, addressed to this
            // app's own receiver.
            if (receiverName != null) {
                intent = new Intent();
                intent.setComponent(new ComponentName(context.getApplicationContext(), receiverName));
                intent.setPackage(context.getApplicationContext().getPackageName());
                StringBuilder sb = new StringBuilder();
                appendThrowableChain(e, sb, new HashSet(), null);
                Throwable root = null;
                // Follows getCause to the last throwable in the chain, whose message a filter may
                // allow into the report.
                for (root = e; root.getCause() != null; root = root.getCause()) {
                }
                String message = "";
                for (FeedbackFilter filter : feedbackFilters) {
                    if (filter.shouldReport()) {
                        if (root.getMessage() != null) {
                            message = root.getMessage();
                        }
                        break;
                    }
                }
                // The throw site is the top frame of the reported throwable itself, not of its
                // root cause.
                StackTraceElement throwLocation = stack[0];
                // The file name can be null when the frame lacks debug info, so a placeholder is
                // put instead.
                String throwingFile =
                        (throwLocation.getFileName() != null) ? throwLocation.getFileName() : "Unknown Source";
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.exceptionClass",
                        e.getClass().getName());
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.exceptionMessage",
                        message);
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.stackTrace",
                        sb.toString());
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingClass",
                        throwLocation.getClassName());
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingFile",
                        throwingFile);
                // Sent as an int; a negative value means the line is unknown, with -2 marking a
                // native method.
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingLine",
                        throwLocation.getLineNumber());
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.throwingMethod",
                        throwLocation.getMethodName());
                intent.putExtra(
                        "com.google.android.libraries.social.silentfeedback.SilentFeedbackReceiver.categoryTag",
                        categoryTag);
            }
        }
        // intent is non-null only when a receiver was found, so every other path returns without
        // broadcasting.
        if (intent != null) {
            context.sendBroadcast(intent);
        }
    }
}
