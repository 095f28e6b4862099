/*
 * Backs a RecyclerView of tour cards that are filled by an asynchronous search. refresh removes
 * this adapter's listeners, runs the current SearchKey's query, and lets SuggestionDiffFunction
 * store name-to-position entries in items and merge the names into sortedList. items sets both the
 * sort order, through getPosition, and which card a position binds. currentKey must be set before
 * refresh or binding; detaching clears all of this state.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

/** An adapter for an {@link android.support.v7.widget.RecyclerView}. */
abstract class BaseSuggestionAdapter extends RecyclerView.Adapter {

  /**
   * Maps each item name to its index in the latest search result; the empty map means nothing is
   * loaded.
   */
  public ImmutableMap items = EmptyMaps.EMPTY;
  public SearchKey currentKey;
  public final SortedItemList sortedList = new SortedItemList(String.class, new SuggestionSortCallback(this, this));
  public final AdapterRef adapterRef = new AdapterRef(this);

  public BaseSuggestionAdapter() {}

  protected static final float getResourceFloat(Context context, int id) {
    TypedValue widthValue = new TypedValue();
    context.getResources().getValue(id, widthValue, true);
    return widthValue.getFloat();
  }

  protected abstract SearchFilter parseItems(Wrapper wrapper);

  /**
   * Unknown items give -1, so they sort ahead of every listed item; for example, with items {a=0,
   * b=1}, getPosition("b") is 1 and getPosition("z") is -1.
   */
  public final int getPosition(String item) {
    Integer idx = (Integer)this.items.get(item);
    if (idx == null) {
      return -1;
    }
    return idx.intValue();
  }

  protected final SectionConfig getStore() {
    return this.currentKey.source;
  }

  public abstract TourCardViewHolder createViewHolder(ViewGroup parent);

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindItem((TourCardViewHolder)holder, position);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    bindItem((TourCardViewHolder)holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createViewHolder(parent);
  }

  @Override
  public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
    // Listeners exist only while a key is set, so they are removed only then, before the map they
    // are keyed by is cleared.
    if (this.currentKey != null) {
      Iterator it = this.items.keySet().iterator();

      while (it.hasNext()) {
        String item = (String)it.next();
        getStore().presenter.removeListener(item, this.adapterRef);
      }
    }
    this.items = EmptyMaps.EMPTY;
    this.sortedList.recycle();
    this.currentKey = null;
  }

  @Override
  public final void onViewRecycled(RecyclerView.ViewHolder holder) {
    TourCardViewHolder viewHolder = (TourCardViewHolder)holder;
    viewHolder.imageView.setImageDrawable(null);
    viewHolder.presenter = null;
    viewHolder.tourCallbacks = null;
  }
  protected abstract void bindViewHolder(TourCardViewHolder vh, TourCardState tourCardState);

  public final void bindItem(TourCardViewHolder vh, int position) {
    String item = (String)this.items.keySet().asList().get(position);
    TourCardState card = this.currentKey.source.presenter.getCardState(item);

    // The presenter must have a state for every listed item; a missing one is caught here rather
    // than in bindViewHolder.
    Preconditions2.checkNotNull(card);

    bindViewHolder(vh, card);
  }

  public final ListenableFuture refresh() {
    // currentKey must be non-null here; it is captured so SuggestionDiffFunction can discard the
    // result if the key changes before the search finishes.
    SearchKey searchKey = this.currentKey;
    Iterator it = this.items.keySet().iterator();
    while (it.hasNext()) {
      String item = (String)it.next();
      getStore().presenter.removeListener(item, this.adapterRef);
    }
    return Futures.transform(searchKey.source.dataSource.searchScenes(searchKey.query), new SuggestionDiffFunction(this, searchKey), DirectExecutor.INSTANCE);
  }

  @Override
  public final int getItemCount() {
    return this.sortedList.size;
  }
}
