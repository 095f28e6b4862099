/*
 * Keeps section wrappers in a SortedItemList ordered by view type through SortedItemCallback,
 * which also reports list changes back to this adapter. Only view types 1 and 2 are supported.
 * Each becomes a ViewTypeHolder around a ResultSectionView of that type, and binding asks that
 * view to bind the wrapper with the shared config. A failure of the returned future is logged
 * through LoggingCallback.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A {@link RecyclerView.Adapter} that organizes and binds different sections of suggestions from a
 * suggestion request or from search results.
 */
final class ResultsAdapter extends RecyclerView.Adapter {

  public FileListUtils selectionListener;
  /**
   * Passed unchanged to every section bind. SubtitleBinder later reads its members, so set it
   * before items are bound.
   */
  public SectionConfig config;
  public final SortedItemList items;

  public ResultsAdapter() {
    super();
    items = new SortedItemList(Wrapper.class, new SortedItemCallback(this));
  }

  @Override
  public final int getItemViewType(int position) {
    // The type is derived from the wrapper alone, so a wrapper maps to the same type here and in
    // SortedItemCallback's ordering.
    return ViewUtil.getViewType(getItem(position));
  }

  @Override
  public final int getItemCount() {
    return items.size;
  }

  public final Wrapper getItem(int position) {
    return (Wrapper) items.get(position);
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ViewTypeHolder viewTypeHolder = (ViewTypeHolder) holder;
    Wrapper wrapper = getItem(position);
    int noType = ViewTypeHolder.NO_TYPE;
    int viewType = viewTypeHolder.viewType;

    // Switches on the type stored in the holder at creation rather than on the item's current
    // type. Any type other than 1 or 2 throws.
    switch (viewType) {
      case 1:
      case 2:
        // The bind result is not awaited here; failures only reach the log.
        FutureCallbacks.addListener(
            ((SectionBinder) viewTypeHolder.itemView).bind(wrapper, config),
            new LoggingCallback(), InlineExecutor.INSTANCE);
        break;
      default:
        throw new IllegalArgumentException(
            new StringBuilder(58)
                .append("Unrecognized view type ")
                .append(viewType)
                .append(" at position ")
                .append(position)
                .toString());
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


    switch (viewType) {
      case 1:
        return new ViewTypeHolder(viewType, new ResultSectionView(parent.getContext(), 1));
      case 2:
        return new ViewTypeHolder(viewType, new ResultSectionView(parent.getContext(), 2));
      default:
        throw new IllegalArgumentException(
            new StringBuilder(34).append("Unrecognized view type ").append(viewType).toString());
    }
  }
}
