/*
 * Runs one search for the watched text. It marks the fragment's search as active, stores the
 * query, refreshes the fragment's adapters, and logs the search under the label discovery. The
 * Editable is read when the runnable runs, not when it was posted.
 */
package unnamed;

import android.text.Editable;

/**
 * A {@link Runnable} that runs a search for the entered text.
 */
final class SearchTextRunnable implements Runnable {
    final SearchTextWatcher watcher;
    final Editable text;

    public SearchTextRunnable(SearchTextWatcher watcher, Editable text) {
        this.watcher = watcher;
        this.text = text;
    }

    @Override
    public final void run() {
        SearchFragment2 fragment = this.watcher.fragment;
        String query = this.text.toString();

        String logQuery = String.valueOf(query);
        if (logQuery.length() != 0) {
            "Searching for: ".concat(logQuery);
        } else {
            new String("Searching for: ");
        }
        // These fields are set before refreshAdapters so the refresh sees the new query.
        fragment.searchActive = true;
        fragment.query = query;
        fragment.refreshAdapters();
        fragment.accountManager.logSearch(query, "discovery");
    }
}
