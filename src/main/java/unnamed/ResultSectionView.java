/*
 * Inflates a layout into a vertical LinearLayout and shows one section as a horizontal list with
 * dividers, plus a summary line. The type given at construction fixes the adapter for the view's
 * lifetime: type 2 gets a SearchSuggestionsAdapter, and any other type gets a GuideCardAdapter.
 * bind hands the wrapper to that adapter, stores a key on it, refreshes it, and chains a
 * SubtitleBinder onto the refresh future, so the summary is set after the list refresh completes.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A view that lists a section of search results or guide cards.
 */
public final class ResultSectionView extends LinearLayout implements SectionBinder {
    private static final String TAG = ResultSectionView.class.getSimpleName();
    private final RecyclerView recyclerView;
    private final BaseSuggestionAdapter sectionAdapter;
    public final TextView summaryView;

    public ResultSectionView(Context context, int type) {
        super(context);
        inflate(getContext(), 2131558507, this);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        setOrientation(LinearLayout.VERTICAL);
        recyclerView = (RecyclerView) findViewById(2131362186);
        if (type == 2) {
            sectionAdapter = new SearchSuggestionsAdapter();
        } else {
            sectionAdapter = new GuideCardAdapter();
        }
        recyclerView.setAdapter(sectionAdapter);
        NoChangeItemAnimator noChangeItemAnimator = new NoChangeItemAnimator();
        // With change animations off, NoChangeItemAnimator finishes changes at once. A view cache
        // size of 0 makes off-screen items go back through the recycled pool and be rebound when
        // they return.
        noChangeItemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(noChangeItemAnimator);
        recyclerView.setItemViewCacheSize(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        summaryView = (TextView) findViewById(2131361994);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
        dividerItemDecoration.setDrawable(ColorResources.getDrawable(getContext(), 2131230971));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public final ResultFuture bind(Wrapper wrapper, SectionConfig sectionConfig) {
        ResultFuture bindAdapter;
        BaseSuggestionAdapter baseSuggestionAdapter = sectionAdapter;
        SearchFilter searchFilter = baseSuggestionAdapter.parseItems(wrapper);
        SearchKey searchKey = new SearchKey(wrapper, searchFilter, sectionConfig);
        // Both branches refresh. A key that is not equal to the adapter's current one under
        // ObjectsUtil.equal is stored first, while an equal key leaves the existing instance in
        // place.
        if (ObjectsUtil.equal(baseSuggestionAdapter.currentKey, searchKey)) {
            bindAdapter = baseSuggestionAdapter.refresh();
        } else {
            baseSuggestionAdapter.currentKey = searchKey;
            bindAdapter = baseSuggestionAdapter.refresh();
        }
        // The returned future completes only after SubtitleBinder has set the summary for this
        // wrapper and config.
        return FutureChains.transform(bindAdapter, new SubtitleBinder(this, sectionConfig, wrapper), InlineExecutor.INSTANCE);
    }

}
