/*
 * Orders adapter item names by their position in the adapter's items map and passes list changes
 * to the given RecyclerView adapter through SortedListAdapterCallback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;

final class SuggestionSortCallback extends SortedListAdapterCallback {
  public SuggestionSortCallback(BaseSuggestionAdapter adapter, RecyclerView.Adapter mAdapter) {
    super(mAdapter);
    this.adapter = adapter;
  }
  final BaseSuggestionAdapter adapter;

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    String oIndex = (String)oldItem;
    String nIndex = (String)newItem;
    // Always false, so every matching item is reported as changed and rebound on each merge.
    return false;
  }
  @Override
  public final boolean areItemsTheSame(Object item1, Object item2) {
    return ObjectsUtil.equal((String)item1, (String)item2);
  }
  @Override
  public final int compare(Object o1, Object o2) {
    String oIndex = (String)o1;
    String nIndex = (String)o2;
    // Names missing from items get -1 and sort first.
    return Integer.compare(this.adapter.getPosition(oIndex), this.adapter.getPosition(nIndex));
  }
}
