/*
 * Decides how a deep link proceeds once the catalog lookup returns an optional entry and an
 * optional error. A missing entry or a present error cancels the download. Otherwise the entry's
 * tags mark the tour as AR or not, and a downloaded tour is launched at once. A tour that is not
 * downloaded is stored as the pending tour, then downloaded or offered in a dialog depending on
 * the connection type.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.deeplink.DeepLinkActivity;

import java.util.List;

final class DeepLinkEntryCallback implements DualResultCallback {
    final String tourId;
    final int panoIndex;

    public DeepLinkEntryCallback(final DeepLinkActivity activity, final String tourId, final int panoIndex) {
        this.activity = activity;
        this.tourId = tourId;
        this.panoIndex = panoIndex;
    }

    final DeepLinkActivity activity;

    @Override
    public final void onResults(final Optional eligible_key, final Optional error_message_resource) {
        // The entry check comes first, so an error without an entry only logs the missing entry.
        if (!eligible_key.isPresent()) {
            Log.e(DeepLinkActivity.TAG, "Did not get catalog entry for " + String.valueOf(this.tourId));
            this.activity.cancelDownload();
            return;
        }
        if (error_message_resource.isPresent()) {
            Log.e(DeepLinkActivity.TAG, ((Exception) error_message_resource.get()).getMessage(), ((Exception) error_message_resource.get()).getCause());
            Toast.makeText(this.activity, R.string.pano_lookup_error, 1).show();
            this.activity.cancelDownload();
        } else {
            final DeepLinkActivity activity = this.activity;
            final String tourId = this.tourId;
            final int panoIndex = this.panoIndex;
            final TourEntry3 tourEntry3 = (TourEntry3) eligible_key.get();
            // Missing details or metadata fall back to the default metadata's tags, so the tour
            // counts as AR only if that list holds c:ar.
            final TourMetadata details = tourEntry3.details == null ? null : tourEntry3.details.metadata;
            boolean arTour = false;
            final List<String> tags = (details == null) ? TourMetadata.DEFAULT_INSTANCE.tags : details.tags;
            // Stops at the first exact c:ar tag; String.equals makes the match case sensitive.
            for (int size = tags.size(), i = 0; i < size; ++i) {
                if (tags.get(i).equals("c:ar")) {
                    arTour = true;
                    break;
                }
            }
            if (eligible_key.isPresent() && ((TourEntry3) eligible_key.get()).downloaded) {
                // Non-AR tours open through launchDeepLink at the location derived from the entry
                // and pano index; AR tours go through launchTour with the raw index.
                if (!arTour) {
                    activity.launchDeepLink(tourId, DeepLinkActivity.getLocation((TourEntry3) eligible_key.get(), panoIndex));
                } else {
                    activity.launchTour(tourId, panoIndex);
                }
            } else {
                if (!arTour) {
                    // The third DownloadInformation argument always equals arTour.
                    activity.setPendingTour((Optional<DownloadInformation>) Optional.of(new DownloadInformation(tourId, panoIndex, false)));
                } else {
                    activity.setPendingTour((Optional<DownloadInformation>) Optional.of(new DownloadInformation(tourId, panoIndex, true)));
                }
                final DeepLinkActivity activity2 = this.activity;
                final String tourId2 = this.tourId;
                final Context applicationContext = activity2.getApplicationContext();
                // getConnectionType is shifted down by one before matching. Raw values 2 and 4
                // start the download directly, and 3 shows a dialog whose listener starts it. Any
                // other value does nothing beyond storing the pending tour above.
                switch (NetworkUtil.getConnectionType(applicationContext) - 1) {
                    case 1:
                    case 3: {
                        final String valueOf = String.valueOf(tourId2);
                        if (valueOf.length() != 0) {
                            "Downloading tour ".concat(valueOf);
                        } else {
                            new String("Downloading tour ");
                        }
                        TourUris.download(applicationContext, tourId2);
                        break;
                    }
                    case 2: {
                        final ga supportFragmentManager = activity2.getSupportFragmentManager();
                        final SignOutDialogFragment signOutListener = new SignOutDialogFragment();
                        // The dialog's listener carries the tour id and application context needed
                        // to start the download.
                        signOutListener.signOutListener = new TourDownloadClickListener(tourId2, applicationContext);
                        signOutListener.show(supportFragmentManager, SignOutDialogFragment.TAG);
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }
}
