/*
 * Base for the feedback call objects, binding each one to FeedbackApi.API.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class FeedbackCall extends ApiMethodImpl {
    public FeedbackCall(GoogleApiClient googleApiClient) {
        super(FeedbackApi.API, googleApiClient);
    }

    /**
     * A null status becomes Status.c; any other status is returned unchanged.
     */
    @Override
    public final Result toResult(Status status) {
        return status == null ? Status.c : status;
    }
}
