/*
 * Step card with a single button that, when clicked, asks the PageSelector to move on from the
 * given page. The button is set to View.VISIBLE for state 0 and to View.GONE for every other
 * state.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/** A {@link StepCard} with a button to navigate to the next step. */
public final class ButtonStepCard extends StepCard {
    private final Button button;

    public ButtonStepCard(StepCardView card, PageSelector pageSelector, int page)
    {
        super(card, 2131886840, 2131886856);
        this.button = (Button) card.findViewById(2131361866);
        this.button.setOnClickListener(new BackPageClickListener(pageSelector, page));
    }

    /**
     * Called by StepCard.setState after the shared card views have been updated.
     */
    @Override
    protected final void onStateChanged(int paramInt)
    {
        Button localButton = this.button;
        if (paramInt == 0) {
            paramInt = View.VISIBLE;
        } else {
            paramInt = View.GONE;
        }
        localButton.setVisibility(paramInt);
    }
}
