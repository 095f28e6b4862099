/*
 * Applies a new suggestion selection to the fragment, but only when it differs from the current
 * list under equals. A change is logged, stored, and followed by an adapter refresh.
 */
package unnamed;

import java.util.List;

/**
 * A listener class for tasks when selections change.
 */
public final class SelectionListener {
    final SearchFragment2 fragment;

    public SelectionListener(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    public final void updateSelection(List arrayList) {
        if (!this.fragment.currentSuggestions.equals(arrayList)) {

            TourLogger tourLogger = this.fragment.accountManager;
            // An empty list is logged as cancel; otherwise the items are joined into a single
            // logged value.
            if (arrayList.isEmpty()) {
                tourLogger.analytics.logEvent(TourLogger.decodeKey(21), TourLogger.bundleOf(TourLogKey.SELECTED, "cancel"));
            } else {
                tourLogger.analytics.logEvent(TourLogger.decodeKey(21), TourLogger.bundleOf(TourLogKey.SELECTED, ListJoiner.create().join(arrayList)));
            }

            SearchFragment2 fragment = this.fragment;
            // Stored before refreshAdapters so the refresh reads the new selection.
            fragment.currentSuggestions = arrayList;
            fragment.refreshAdapters();
        }
    }
}
