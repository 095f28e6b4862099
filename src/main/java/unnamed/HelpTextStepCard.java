/*
 * Step card with a message and an action button that asks the PageSelector to move on from its
 * page. For state 0, onStateChanged passes visibility 0 to both views and gives the message one
 * text style; any other state passes 8 and a second style.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/** A {@link StepCard} with optional help text and a button to navigate to the next step. */
public final class HelpTextStepCard extends StepCard {
    private final TextView messageView;
    private final View actionButton;

    public HelpTextStepCard(StepCardView card, PageSelector pageSelector, int page)
    {
        super(card, 2131886858, 2131886853);
        this.messageView = (TextView) card.findViewById(2131362549);
        this.actionButton = card.findViewById(2131362332);
        this.actionButton.setOnClickListener(new RetryPageClickListener(pageSelector, page));
    }

    @Override
    protected final void onStateChanged(int paramInt)
    {
        // A single state test drives all three updates.
        boolean bool = paramInt == 0;
        this.messageView.setVisibility(bool ? 0 : 8);
        TextView localTextView = this.messageView;
        if (bool) {
            paramInt = 2131951938;
        } else {
            paramInt = 2131951942;
        }
        localTextView.setTextAppearance(paramInt);
        this.actionButton.setVisibility(bool ? 0 : 8);
    }
}
