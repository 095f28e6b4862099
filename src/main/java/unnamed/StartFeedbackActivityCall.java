/*
 * Sends options to the feedback service as an ErrorReport, in the same way as
 * SendSilentFeedbackCall but with a different transaction code and without storing the options on
 * the client; Status.a becomes the result.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.feedback.ErrorReport;
import com.google.android.gms.feedback.FeedbackOptions;

final class StartFeedbackActivityCall extends FeedbackCall {
    final FeedbackOptions options;

    public StartFeedbackActivityCall(GoogleApiClient googleApiClient, FeedbackOptions feedbackOptions) {
        super(googleApiClient);
        this.options = feedbackOptions;
    }

    @Override
    protected final void execute(ApiClient apiClient) {
        FeedbackClient feedbackClient = (FeedbackClient) apiClient;
        FeedbackOptions feedbackOptions = this.options;
        // The size check comes first, before the service is fetched or any parcel is built.
        ResourceUtils.checkFeedbackOptionsSize(feedbackOptions);
        RemoteProxy feedbackService = (FeedbackService) feedbackClient.getService();
        ErrorReport errorReport = new ErrorReport(feedbackOptions, feedbackClient.context.getCacheDir());
        Parcel obtainAndWriteInterfaceToken = feedbackService.obtainAndWriteInterfaceToken();
        ParcelWriter.writeParcelable(obtainAndWriteInterfaceToken, errorReport);
        Parcel transactAndReadException = feedbackService.transactAndReadException(3, obtainAndWriteInterfaceToken);
        ParcelWriter.checkResponse(transactAndReadException);
        transactAndReadException.recycle();
        // Set only when every step before it returned without throwing, after the reply parcel has
        // been recycled.
        setResult((Result) Status.a);
    }
}
