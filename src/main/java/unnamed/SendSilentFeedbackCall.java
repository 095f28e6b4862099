/*
 * Sends options to the feedback service as an ErrorReport through a queued GoogleApiClient call.
 * execute checks their size, stores them on the client, wraps them with the app cache directory
 * into an ErrorReport, sends that in one transaction and then sets Status.a as the result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;

final class SendSilentFeedbackCall extends FeedbackCall {
    final FeedbackOptions options;

    public SendSilentFeedbackCall(GoogleApiClient googleApiClient, FeedbackOptions feedbackOptions) {
        super(googleApiClient);
        this.options = feedbackOptions;
    }

    @Override
    protected final void execute(ApiClient apiClient) {
        FeedbackClient feedbackClient = (FeedbackClient) apiClient;
        FeedbackOptions feedbackOptions = this.options;
        ResourceUtils.checkFeedbackOptionsSize(feedbackOptions);
        // Unlike StartFeedbackActivityCall, this path stores the options on the client before the
        // transaction.
        feedbackClient.setOptions(feedbackOptions);
        RemoteProxy feedbackService = (FeedbackService) feedbackClient.getService();
        ErrorReport errorReport = new ErrorReport(feedbackOptions, feedbackClient.context.getCacheDir());
        Parcel obtainAndWriteInterfaceToken = feedbackService.obtainAndWriteInterfaceToken();
        ParcelWriter.writeParcelable(obtainAndWriteInterfaceToken, errorReport);
        Parcel transactAndReadException = feedbackService.transactAndReadException(1, obtainAndWriteInterfaceToken);
        ParcelWriter.checkResponse(transactAndReadException);
        transactAndReadException.recycle();
        // Reached only after checkResponse returns, so an exception in any earlier step leaves the
        // result unset here.
        setResult((Result) Status.a);
    }
}
