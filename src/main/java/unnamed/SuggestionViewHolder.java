/*
 * Holds a suggestion cell whose table layout is set up once, in the constructor, with the
 * selection listener and a fixed grid size.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.vr.expeditions.guide.tourselector.SearchSuggestionsTableLayout;

import java.util.List;

final class SuggestionViewHolder extends RecyclerView.ViewHolder {
  public List suggestions = null;
  public SearchSuggestionsTableLayout layout = null;
  public final Context context;

  public SuggestionViewHolder(Context context, View itemView, SelectionListener listener) {
    super(itemView);
    this.context = context;
    SearchSuggestionsTableLayout layout = (SearchSuggestionsTableLayout)itemView.findViewById(2131362127);
    this.layout = layout;
    layout.onSuggestionsListener = listener;
    // One to three columns of 150 dp cells and up to four rows; initialized is set only after
    // these values.
    layout.minColumns = 1;
    layout.maxColumns = 3;
    layout.cellWidthDp = 150;
    layout.maxRows = 4;
    layout.initialized = true;
  }
}
