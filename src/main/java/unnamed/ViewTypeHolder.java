package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A custom {@link RecyclerView.ViewHolder} that also holds the viewType.
 */
final class ViewTypeHolder extends RecyclerView.ViewHolder {
    /**
     * 0 lies outside the types ResultsAdapter creates.
     */
    public final static int NO_TYPE = 0;
    public final int viewType;

    /**
     * @param viewType the view type for the item this view will be bound to.
     * @param view     the view to pass to the super constructor.
     */
    public ViewTypeHolder(int viewType, SectionBinder view) {
        // view must be a View, or the cast throws ClassCastException.
        super((View) view);
        this.viewType = viewType;
    }
}
