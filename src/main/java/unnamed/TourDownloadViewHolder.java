/*
 * Card view holder that finds its views once, sizes the card from the tour_card_aspect_ratio
 * dimension and reacts to download events on the main thread. Each handler acts only when the
 * event's value equals tourId, so the owner must set tourId and register the holder with the event
 * bus for updates to arrive. Two callbacks made here write back into these views: one swaps the
 * download view for the footer on a true result, and the other shows the expiration countdown.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.expeditions.common.events.*;
import com.google.vr.expeditions.common.views.aspectratiocard.AspectRatioCardView;
import com.google.vr.expeditions.common.views.download.DownloadView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@link RecyclerView.ViewHolder} for a tour card that follows download events.
 */
public final class TourDownloadViewHolder extends RecyclerView.ViewHolder {
    public static final String TAG = TourDownloadViewHolder.class.getSimpleName();
    public final AspectRatioCardView cardView;
    public final ImageView imageView;
    public final ImageView overlayView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView statusView;
    public final TextView expirationView;
    public final DownloadView downloadView;
    public final View downloadStatusView;
    public final View expirationContainer;
    public final ResultCallback visibilityObserver;
    /**
     * Starts empty, so events for real tours are ignored until a tour id is assigned.
     */
    public String tourId = "";
    public LifecycleObserver downloadLifecycle = null;
    public final ResultCallback countdownObserver;
    public LifecycleObserver expirationLifecycle = null;

    public TourDownloadViewHolder(View view) {
        super(view);
        cardView = (AspectRatioCardView) view;
        TypedValue typedValue = new TypedValue();
        // Passing true resolves resource references, so the dimension may point at another value
        // and still be read as a float.
        cardView.getContext().getResources().getValue(R.dimen.tour_card_aspect_ratio, typedValue,
                true);
        cardView.setAspectRatio(typedValue.getFloat());
        titleView = (TextView) view.findViewById(R.id.card_title);
        subtitleView = (TextView) view.findViewById(R.id.card_subtitle);
        statusView = (TextView) view.findViewById(R.id.card_status);
        countView = (TextView) view.findViewById(R.id.card_info);
        overlayView = (ImageView) view.findViewById(R.id.card_background_darken);
        iconView = (ImageView) view.findViewById(R.id.card_icon);
        imageView = (ImageView) view.findViewById(R.id.card_background_image);
        downloadView = (DownloadView) view.findViewById(R.id.download_view);
        downloadStatusView = view.findViewById(R.id.card_footer);
        visibilityObserver = new BooleanVisibilityObserver(this);
        expirationContainer = view.findViewById(R.id.card_expiration_container);
        expirationView = (TextView) view.findViewById(R.id.expiration_text_view);
        countdownObserver = new ExpirationCountdownObserver(this);
    }

    /**
     * Receive message with a cancelled download event and update it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(
            TourStateEvents$TourDownloadCanceledEvent tourDownloadCanceledEvent) {
        // MAIN_ORDERED queues the event for the main thread even when it is posted there; a cancel
        // only hides the download view and leaves its progress as is.
        if (tourId.equals(tourDownloadCanceledEvent.value)) {
            downloadView.setVisibility(View.GONE);
        }
    }

    /**
     * Receive message with a completed download event and update it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(
            TourStateEvents$TourDownloadCompletedEvent tourDownloadCompletedEvent) {
        // A completed event hides the view only when its progress field is 1; any other value
        // leaves it shown.
        if (tourId.equals(tourDownloadCompletedEvent.value) &&
                tourDownloadCompletedEvent.progress == 1) {
            downloadView.setVisibility(View.GONE);
        }
    }

    /**
     * Receive message with an ongoing download event and update it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(
            TourStateEvents$TourDownloadOngoingEvent tourDownloadOngoingEvent) {
        if (tourId.equals(tourDownloadOngoingEvent.value)) {
            downloadView.setVisibility(View.VISIBLE);
            int progress = tourDownloadOngoingEvent.progress;
            // -1 shows an empty bar instead of a negative fraction; otherwise the percent becomes
            // a fraction, e.g. 45 gives 0.45.
            if (progress != -1) {
                downloadView.setProgress((float) progress / 100.0f);
            } else {
                downloadView.setProgress(0.0f);
            }
        }
    }
}
