package unnamed;

import android.view.View;

/**
 * A click listener that calls {@link SelectionListener#updateSelection} with a selected suggestion's
 * text.
 */
final class ItemClickListener implements View.OnClickListener {
    final String query;
    final SuggestionViewHolder2 holder;

    public ItemClickListener(SuggestionViewHolder2 holder, String query) {
        this.holder = holder;
        this.query = query;
    }

    @Override
    public final void onClick(View view) {
        holder.callbacks.updateSelection(FileListUtils.of(query));
    }
}
