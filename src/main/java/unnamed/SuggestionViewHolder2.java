package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;

/**
 * container is looked up once; suggestionAdapter stays null until the caller sets it.
 */
final class SuggestionViewHolder2 extends RecyclerView.ViewHolder {
    public CursorAdapter suggestionAdapter = null;
    public LinearLayout container = null;

    public final SelectionListener callbacks;

    /**
     * @param itemView  The view to pass to the super constructor.
     * @param callbacks A listener which handles updates to selected suggestions.
     */
    public SuggestionViewHolder2(View itemView, SelectionListener callbacks) {
        super(itemView);
        // The cast fails if that view is not a LinearLayout; container is null if the id is
        // absent.
        this.container = (LinearLayout) itemView.findViewById(2131362128);
        this.callbacks = callbacks;
    }
}
