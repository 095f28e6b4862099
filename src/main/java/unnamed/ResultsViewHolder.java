/*
 * Wraps an inflated RecyclerView as a list item and fills it with a vertical list of result
 * sections backed by its own ResultsAdapter. create inflates the layout without attaching it to
 * the parent, which leaves attachment to the outer RecyclerView.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A {@link RecyclerView.ViewHolder} to hold results from suggestion requests and searches. */
final class ResultsViewHolder extends RecyclerView.ViewHolder {

  public static final String TAG = ResultsViewHolder.class.getSimpleName();

  public final ResultsAdapter adapter;

  private final LinearLayoutManager layoutManager;

  private ResultsViewHolder(View itemView) {
    super(itemView);

    // Nested scrolling is turned off so the inner list does not scroll on its own inside the outer
    // list.
    getRecyclerView().setNestedScrollingEnabled(false);
    layoutManager = new LinearLayoutManager(itemView.getContext());
    getRecyclerView().setLayoutManager(layoutManager);
    adapter = new ResultsAdapter();
    NoChangeItemAnimator animator = new NoChangeItemAnimator();
    // Same setup as in ResultSectionView: changes finish without animation and no off-screen views
    // are cached.
    animator.setSupportsChangeAnimations(false);
    getRecyclerView().setItemAnimator(animator);
    getRecyclerView().setItemViewCacheSize(0);
    getRecyclerView().setAdapter(adapter);
  }

  private RecyclerView getRecyclerView() {
    // The item view is the RecyclerView itself, so this cast holds for holders built through
    // create.
    return (RecyclerView) itemView;
  }

  public static ResultsViewHolder create(ViewGroup parent) {
    RecyclerView resultsContainer =
        (RecyclerView)
            LayoutInflater.from(parent.getContext()).inflate(2131558637, parent, false);
    return new ResultsViewHolder(resultsContainer);
  }
}
