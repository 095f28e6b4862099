/*
 * Schedules a search after every text edit by posting a SearchTextRunnable through the fragment's
 * downloadHelper. The before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} that schedules a search after the text changes.
 */
public final class SearchTextWatcher implements TextWatcher {
    final SearchFragment2 fragment;

    public SearchTextWatcher(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable s) {
        // The runnable holds the live Editable, so it searches whatever text is present when it
        // runs.
        fragment.downloadHelper.postDelayed(new SearchTextRunnable(this, s));
    }
}
