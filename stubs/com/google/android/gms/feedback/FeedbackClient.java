// Stand-in for Play services' feedback client and the feedback service behind it (a Google
// service). A report is sent the way the service receives it, as a binder call whose Parcel
// carries the FeedbackOptions; the service side reads it back and keeps it, so what was sent can
// be seen (sentReports, silentReports).
package com.google.android.gms.feedback;

import android.content.Context;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ParcelTransactor;
import unnamed.ParcelWriter;
import unnamed.TransactionBinder;

public class FeedbackClient {
    private static final String DESCRIPTOR = "com.google.android.gms.feedback.internal.IFeedbackService";
    private static final int START_FEEDBACK = 1;
    private static final int SEND_SILENT_FEEDBACK = 2;
    private static final List<FeedbackOptions> sent = Collections.synchronizedList(new ArrayList<>());
    private static final List<FeedbackOptions> silent = Collections.synchronizedList(new ArrayList<>());
    private static FeedbackService service;

    private final ParcelTransactor proxy;

    private FeedbackClient(Context context) {
        synchronized (FeedbackClient.class) {
            if (service == null) {
                service = new FeedbackService();
            }
            proxy = new ParcelTransactor(service, DESCRIPTOR);
        }
    }

    public static FeedbackClient getClient(Context context) {
        return new FeedbackClient(context);
    }

    /** Opens feedback with the report (a user's "Send feedback"). */
    public void startFeedback(FeedbackOptions options) {
        send(START_FEEDBACK, options);
    }

    /** Sends the report without showing anything (crash reports). */
    public void sendSilentFeedback(FeedbackOptions options) {
        send(SEND_SILENT_FEEDBACK, options);
    }

    private void send(int code, FeedbackOptions options) {
        Parcel data = proxy.obtainAndWriteInterfaceToken();
        ParcelWriter.write(data, options);
        proxy.transactAndReadException(code, data).recycle();
    }

    /** The reports the service received from startFeedback, oldest first. */
    public static List<FeedbackOptions> sentReports() {
        return new ArrayList<>(sent);
    }

    /** The reports the service received from sendSilentFeedback, oldest first. */
    public static List<FeedbackOptions> silentReports() {
        return new ArrayList<>(silent);
    }

    private static final class FeedbackService extends TransactionBinder {
        FeedbackService() {
            super(DESCRIPTOR);
        }

        @Override
        protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            if (code != START_FEEDBACK && code != SEND_SILENT_FEEDBACK) {
                return false;
            }
            FeedbackOptions options = (FeedbackOptions) ParcelWriter.read(data, FeedbackOptions.CREATOR);
            (code == START_FEEDBACK ? sent : silent).add(options);
            reply.writeNoException();
            return true;
        }
    }
}
