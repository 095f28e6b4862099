/*
 * Supplies the loader for recent search suggestions and feeds its cursor to the fragment's
 * suggestionAdapter. Without an account it queries all suggestions; with one it queries by the
 * fragment's current query and that account. A finished load swaps the new cursor in, and a reset
 * swaps in null so the adapter drops its cursor.
 */
package unnamed;

import android.database.Cursor;
import android.net.Uri;

import com.google.vr.expeditions.guide.tourselector.TourRecentSearchSuggestionsProvider;

/**
 * A {@link LoadCallbacks} for queries of the recent searches content provider.
 */
final class SuggestionLoaderCallbacks implements LoadCallbacks {
    final SearchFragment2 fragment;

    public SuggestionLoaderCallbacks(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ih createLoader() {
        SuggestionCursorLoader loader;
        // Both branches use the provider's content URI with the path segment suggestions appended.
        Uri uri = Uri.withAppendedPath(TourRecentSearchSuggestionsProvider.CONTENT_URI, "suggestions");
        boolean hasAccount = this.fragment.account.isPresent();
        if (!hasAccount) {
            loader = SearchHistoryStore.queryAllSuggestions(this.fragment.getHostActivity(), uri);
        } else {
            BaseActivity activity = (BaseActivity) this.fragment.getHostActivity();
            SearchFragment2 fragment = this.fragment;
            // The query value is read when the loader is created.
            loader = SearchHistoryStore.querySuggestions(activity, uri,
                    fragment.query, (String)fragment.account.get());
        }
        return loader;
    }

    @Override
    public final void finishLoad(Object data) {
        Cursor cursor = (Cursor) data;
        fragment.suggestionAdapter.swapCursor(cursor);
    }

    @Override
    public final void resetLoader() {
        fragment.suggestionAdapter.swapCursor(null);
    }
}
