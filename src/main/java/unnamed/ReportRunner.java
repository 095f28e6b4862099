/*
 * Sends a FeedbackOptions with a given timestamp to the feedback service and completes a task once
 * the transaction returns. execute rebuilds the options through a FeedbackOptionsBuilder so that
 * the timestamp lands on a new object, checks its size, stores it on the client and writes it to
 * the service.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.feedback.FeedbackOptions;

public final class ReportRunner implements RemoteCall {
    private final FeedbackOptions options;
    private final long timestamp;

    public ReportRunner(FeedbackOptions feedbackOptions, long timestamp) {
        this.options = feedbackOptions;
        this.timestamp = timestamp;
    }

    @Override
    public final void execute(Object client, Object completionSource) {
        FeedbackOptions feedbackOptions = this.options;
        long timestamp = this.timestamp;
        FeedbackClient feedbackClient = (FeedbackClient) client;
        // The caller's options object is not modified; only the rebuilt copy carries the new
        // timestamp, although both share the extras Bundle and the attachments list.
        FeedbackOptionsBuilder feedbackOptionsBuilder = new FeedbackOptionsBuilder(feedbackOptions);
        feedbackOptionsBuilder.timestamp = timestamp;
        FeedbackOptions build = feedbackOptionsBuilder.build();
        ResourceUtils resourceUtils = build.q;
        ResourceUtils.checkFeedbackOptionsSize(build);
        feedbackClient.setOptions(build);
        RemoteProxy feedbackService = (FeedbackService) feedbackClient.getService();
        Parcel obtainAndWriteInterfaceToken = feedbackService.obtainAndWriteInterfaceToken();
        ParcelWriter.writeParcelable(obtainAndWriteInterfaceToken, build);
        // The task gets its null result only after this returns; if the size check or the
        // transaction throws, the task is not completed here.
        feedbackService.transactAndReadExceptionReturnVoid(8, obtainAndWriteInterfaceToken);
        ((TaskCompletionSource) completionSource).setResult((Object) null);
    }
}
