/*
 * Base class for troubleshooting step cards. The constructor looks up the shared status views and
 * loads three background drawables. setState maps a state of 0, 1 or 2 onto the card color, text
 * styles, badge background and badge text, then calls the subclass's onStateChanged. Subclasses
 * override onStateChanged and may override setCount and bindStatus, which do nothing here.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.google.vr.expeditions.guide.troubleshooting.StepCardView;

/**
 * Base class that provides common functionality for binding a step status to the view state of a
 * step card.
 */
public class StepCard {
    public int state;
    private final int titleResId;
    private final TextView statusText;
    private final TextView statusView;
    private final Drawable doneBackground;
    private final Drawable activeBackground;
    private final Drawable inactiveBackground;
    private final StepCardView card;

    protected StepCard(StepCardView card, int titleResId, int textResId)
    {
        Context context = card.getContext();
        this.card = card;
        this.titleResId = titleResId;
        this.statusView = (TextView) card.findViewById(2131362648);
        this.statusText = (TextView) card.findViewById(2131362649);
        this.doneBackground = ColorResources.getDrawable(context,2131231204);
        this.activeBackground = ColorResources.getDrawable(context,2131231202);
        this.inactiveBackground = ColorResources.getDrawable(context,2131231203);
        // This is the same view as statusText; it gets textResId once here, while statusView gets
        // titleResId in setState.
        TextView textView = (TextView) card.findViewById(2131362649);
        textView.setText(textResId);
    }

    /**
     * Updates the step card view to the given state. This method also calls the subclasses'
     * onStateChanged implementation to reflect any state-specific UI updates.
     */
    public final void setState(int state)
    {
        // The state is stored before the switch, so an invalid value stays in the field even
        // though the method then throws.
        this.state = state;
        switch (state) {
            default:
                throw new IllegalArgumentException(new StringBuilder(31).append("Invalid step " +
                        "state: ").append(state).toString());
            case 0:
                // Only state 0 sets the card to its defaultColor; states 1 and 2 call resetCard
                // instead.
                card.setCardColor(card.defaultColor);
                card.a(card.borderWidth);
                statusText.setTextAppearance(2131951957);
                statusView.setBackground(doneBackground);
                statusView.setText(titleResId);
                break;
            case 1:
                card.resetCard();
                statusText.setTextAppearance(2131951957);
                statusView.setBackground(activeBackground);
                statusView.setText(titleResId);
                break;
            case 2:
                card.resetCard();
                statusText.setTextAppearance(2131951935);
                statusView.setBackground(inactiveBackground);
                // State 2 clears the badge text, whereas states 0 and 1 show titleResId.
                statusView.setText("");
                break;
        }
        onStateChanged(state);
    }


    public void setCount(int count) {}

    public void bindStatus(WifiStatus status) {}

    protected void onStateChanged(int state)
    {
        // Throwing null raises a NullPointerException, so setState fails for any subclass that
        // does not override this.
        throw null;
    }
}
