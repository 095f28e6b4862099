package unnamed;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * A {@link DefaultItemAnimator} that calls change finish callbacks immediately when {@code animateChange} is
 * called and {@code supportsChangeAnimations} is {@code false}.
 */
public final class NoChangeItemAnimator extends DefaultItemAnimator {
    /**
     * With change animations off, both holders are reported finished at once, and false tells
     * RecyclerView no animation is pending.
     */
    @Override
    public final boolean animateChange(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2, int i, int i2, int i3, int i4) {
        if (!getSupportsChangeAnimations()) {
            // The old holder is reported with true, the new one with false; when both are the same
            // holder it is reported once.
            if (viewHolder != viewHolder2) {
                if (viewHolder != null) {
                    dispatchChangeFinished(viewHolder, true);
                }
                if (viewHolder2 != null) {
                    dispatchChangeFinished(viewHolder2, false);
                }
            } else if (viewHolder != null) {
                dispatchChangeFinished(viewHolder, true);
            }
            return false;
        }
        return super.animateChange(viewHolder, viewHolder2, i, i2, i3, i4);
    }
}
