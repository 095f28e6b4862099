/*
 * Runs one search for the text held by the watcher. It stores the current text as the owner's
 * searchQuery, then loadTours, then the owner's search hook. Because loadTours reads searchQuery,
 * the assignment has to come first.
 */
package unnamed;

import android.text.Editable;

final class SearchQueryTask implements Runnable {
  final SearchTextWatcher2 watcher;
  final Editable text;

  public SearchQueryTask(SearchTextWatcher2 watcher, Editable text) {
    this.watcher = watcher;
    this.text = text;
  }

  @Override
  public final void run() {
    TourListFragment owner = watcher.owner;
    String currentQuery = this.text.toString();
    String str = "Searching for: ";
    String queryText = String.valueOf(currentQuery);
    if (queryText.length() != 0) {
      str.concat(queryText);
    } else {
      new String(str);
    }
    owner.searchQuery = currentQuery;
    owner.loadTours();
    owner.search(currentQuery);
  }
}
