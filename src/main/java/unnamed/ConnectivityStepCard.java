/*
 * Step card showing Wi-Fi status with two buttons: one asks the PageSelector to move on from its
 * page, and the other opens the system Wi-Fi settings through ActivityLaunchClickListener. For
 * state 0, onStateChanged shows the content and both buttons and hides the title; for other states
 * it does the reverse. bindStatus fills the detail, subtitle, title and icon from one WifiStatus.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.vr.expeditions.common.views.connectivity.NetworkConnectivityIconView;
import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/** A {@link StepCard} showing connectivity status and a series of buttons. */
public final class ConnectivityStepCard extends StepCard {
    public final Context context;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View contentView;
    private final View retryButton;
    private final TextView detailView;
    private final View settingsButton;
    private final NetworkConnectivityIconView connectivityIcon;

    public ConnectivityStepCard(StepCardView card, PageSelector pageSelector, int page)
    {
        super(card, 2131886847, 2131886852);
        this.context = card.getContext();
        this.contentView = card.findViewById(2131362329);
        this.titleView = (TextView) card.findViewById(2131362328);
        this.connectivityIcon = (NetworkConnectivityIconView) card.findViewById(2131362327);
        this.detailView = (TextView) card.findViewById(2131361990);
        this.subtitleView = (TextView) card.findViewById(2131362330);
        this.retryButton = card.findViewById(2131362332);
        this.retryButton.setOnClickListener(new StepPageClickListener(pageSelector, page));
        this.settingsButton = card.findViewById(2131362403);
        // The listener keeps this card and reads its public context only when clicked.
        this.settingsButton.setOnClickListener(new ActivityLaunchClickListener(this));
    }

    @Override
    protected final void onStateChanged(int state)
    {
        boolean isCurrent = state == 0;
        this.retryButton.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        // Text appearances switch between style resources by state; the subtitle has its own style
        // for state 0 but shares the detail's style otherwise.
        this.detailView.setTextAppearance(isCurrent ? 2131951938 : 2131951942);
        this.subtitleView.setTextAppearance(isCurrent ? 2131951956 : 2131951942);
        this.settingsButton.setVisibility(isCurrent ? View.VISIBLE  : View.GONE);
        this.contentView.setVisibility(isCurrent ? View.VISIBLE  : View.GONE);
        this.titleView.setVisibility(isCurrent ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void bindStatus(WifiStatus status)
    {
        this.detailView.setText(ViewUtil.getStatusMessage(this.context, status));
        this.subtitleView.setText(status.detail);
        TextView textView = this.titleView;
        // The default label comes first but is still only the fallback: states 0 and 1 each get a
        // fixed string, and any other state formats a third string with status.detail as its
        // argument.
        switch (status.state) {
            default:
                textView.setText(this.context.getString(2131886861, status.detail));
                break;
            case 1:
                textView.setText(this.context.getString(2131886845));
                break;
            case 0:
                textView.setText(this.context.getString(2131886859));
                break;
        }
        connectivityIcon.updateIcon(status);
    }
}
