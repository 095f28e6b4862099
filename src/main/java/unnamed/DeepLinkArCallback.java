/*
 * Completes a deep link into an AR tour once a preparation task reports back. Errors are logged
 * and cancel the download. Any result opens the pano selector for the tour at the requested pano
 * index and then finishes the activity.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.google.vr.expeditions.deeplink.DeepLinkActivity;

public final class DeepLinkArCallback implements TaskListener {
    final String tourId;
    final int panoIndex;

    public DeepLinkArCallback(final DeepLinkActivity activity, final String tourId, final int panoIndex) {
        this.activity = activity;
        this.tourId = tourId;
        this.panoIndex = panoIndex;
    }

    final DeepLinkActivity activity;

    @Override
    public final void onError(final Throwable t) {
        Log.e(DeepLinkActivity.TAG, "Error when trying to enter AR tour from a deep link.", t);
        this.activity.cancelDownload();
    }

    @Override
    public final void onResult(final boolean b) {
        final DeepLinkActivity activity = this.activity;
        final String tourId = this.tourId;
        final int panoIndex = this.panoIndex;
        // The boolean result is not examined; the pano index travels as the extra_key_pano_index
        // extra.
        final Intent panoSelectorIntent = ExpeditionsIntents.panoSelectorIntent(activity, tourId);
        panoSelectorIntent.putExtra("extra_key_pano_index", panoIndex);
        activity.startActivity(panoSelectorIntent);
        this.activity.finish();
    }
}
