/*
 * Step card that shows a status title, detail text and connectivity icon for a WifiStatus, plus a
 * button that asks the PageSelector to move on from its page. bindStatus fills in the texts and
 * the icon. Through onStateChanged, setState shows the button and its container for state 0 and
 * hides both for any other state.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.vr.expeditions.common.views.connectivity.NetworkConnectivityIconView;
import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/** A {@link StepCard} showing connectivity status and a button to navigate to the next step. */
public final class ConnectionStatusStepCard extends StepCard {
    private final View containerView;
    private final Activity activity;
    private final TextView titleView;
    private final View retryButton;
    private final TextView detailView;
    private final NetworkConnectivityIconView connectivityIcon;

    public ConnectionStatusStepCard(StepCardView card, PageSelector pageSelector, int page)
    {
        super(card, 2131886850, 2131886854);
        // The cast assumes the card's context is an Activity; any other context throws
        // ClassCastException here.
        activity = (Activity) card.getContext();
        containerView = card.findViewById(2131362329);
        connectivityIcon = (NetworkConnectivityIconView) card.findViewById(2131362327);
        titleView = (TextView) card.findViewById(2131361990);
        detailView = (TextView) card.findViewById(2131362330);
        retryButton = card.findViewById(2131362332);
        retryButton.setOnClickListener(new ButtonPageClickListener(pageSelector, page));
    }

    @Override
    protected final void onStateChanged(int paramInt)
    {
        boolean bool = paramInt == 0;
        this.retryButton.setVisibility(bool ? View.VISIBLE : View.GONE);
        this.containerView.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void bindStatus(WifiStatus status)
    {
        // The title comes from ViewUtil.getStatusMessage, and the detail line is the status's
        // detail field as it is.
        this.titleView.setText(ViewUtil.getStatusMessage(this.activity, status));
        this.detailView.setText(status.detail);
        this.connectivityIcon.updateIcon(status);
    }

}
