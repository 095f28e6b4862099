/*
 * Sends a FeedbackOptions to the connected feedback service in one binder transaction, as a call
 * that declares SEND_SILENT_FEEDBACK as a required feature.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.feedback.FeedbackOptions;

public final class FeatureRemoteCall extends FeatureRemoteCallBase {
    final FeedbackOptions options;

    public FeatureRemoteCall(FeedbackOptions feedbackOptions) {
        this.options = feedbackOptions;
    }

    @Override
    protected final void execute(ApiClient apiClient, TaskCompletionSource taskCompletionSource) {
        FeedbackClient feedbackClient = (FeedbackClient) apiClient;
        RemoteProxy feedbackService = (FeedbackService) feedbackClient.getService();
        FeedbackOptions feedbackOptions = this.options;
        // The interface token goes into the request first, and the options are written after it.
        Parcel obtainAndWriteInterfaceToken = feedbackService.obtainAndWriteInterfaceToken();
        ParcelWriter.writeParcelable(obtainAndWriteInterfaceToken, feedbackOptions);
        // The reply parcel is recycled once checkResponse has seen it, and nothing here keeps a
        // reference to it.
        Parcel transactAndReadException = feedbackService.transactAndReadException(7, obtainAndWriteInterfaceToken);
        ParcelWriter.checkResponse(transactAndReadException);
        transactAndReadException.recycle();
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        // A new array is made on each call, so a caller that changes it does not affect later
        // calls.
        return new Feature[]{FeedbackFeatures.SEND_SILENT_FEEDBACK};
    }
}
