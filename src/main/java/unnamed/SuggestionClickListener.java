/*
 * Clicking a suggestion passes a one-element list holding that suggestion's query to the layout's
 * suggestions listener.
 */
package unnamed;

import android.view.View;

import java.util.Collections;

import com.google.vr.expeditions.guide.tourselector.SearchSuggestionsTableLayout;

public final class SuggestionClickListener implements View.OnClickListener {
  final SearchSuggestionsTableLayout layout;
  final String query;
  public SuggestionClickListener(SearchSuggestionsTableLayout layout, String query) {
    this.layout = layout;
    this.query = query;
  }
  @Override
  public final void onClick(View v) {
    layout.onSuggestionsListener.updateSelection(Collections.singletonList(query));
  }
}
