package unnamed;

/**
 * A {@link StateChangeListener} that resets the search state when the search view enters state 1.
 */
public final class SearchStateListener implements StateChangeListener {
    private final SearchFragment2 fragment;

    public SearchStateListener(SearchFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(int newState) {
        SearchFragment2 fragment = this.fragment;

        switch (newState) {
            // Only state 1 resets; fields are cleared before refreshAdapters so the adapters read
            // the reset values.
            case 1:
                fragment.searchActive = false;
                fragment.query = "";
                fragment.refreshAdapters();
                break;
        }
    }
}
