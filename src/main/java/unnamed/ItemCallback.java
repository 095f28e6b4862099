/*
 * Tells the row list of TourListAdapter how its rows relate. compare orders rows by combinedType
 * alone. areItemsTheSame treats each non-tour row class as a single row and matches tours by name.
 * areContentsTheSame decides whether a matched row needs rebinding. The SortedListAdapterCallback
 * base passes the resulting inserts, removals, moves and changes to the adapter given to the
 * constructor.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.util.SortedListAdapterCallback;
import android.text.TextUtils;

final class ItemCallback extends SortedListAdapterCallback {
  public ItemCallback(RecyclerView.Adapter recyclerView$adapter) {
    super(recyclerView$adapter);
  }

  /**
   * Any non-tour row on either side returns false, so such rows always count as changed and are
   * rebound. Two TourItems count as unchanged only when every listed field matches; the name is
   * left out because areItemsTheSame already matched it.
   */
  public final boolean areContentsTheSame(Object a, Object b) {
    RequestKey item1 = (RequestKey) a;
    RequestKey item2 = (RequestKey) b;

    // Non-tour items never report identical contents
    if ((item1 instanceof CursorItem)
        || (item2 instanceof CursorItem)
        || (item1 instanceof ListRequestKey)
        || (item2 instanceof ListRequestKey)
        || (item1 instanceof MessageItem)
        || (item2 instanceof MessageItem)
        || (item1 instanceof FilterItem)
        || (item2 instanceof FilterItem)
        || (item1 instanceof DatasetItem)
        || (item2 instanceof DatasetItem)
        || (item1 instanceof DefaultRequestKey)
        || (item2 instanceof DefaultRequestKey)) {
      return false;
    }

    TourItem tourItem1 = (TourItem) item1;
    TourItem tourItem2 = (TourItem) item2;

    // The text fields go through TextUtils.equals, which accepts null on either side. Example: two
    // tours that differ only in progress, 40 against 41, compare as changed.
    return (tourItem1.getVersion() ==  tourItem2.getVersion())
        && (tourItem1.isDownloaded() ==  tourItem2.isDownloaded())
        && (tourItem1.getProgress() ==  tourItem2.getProgress())
        && (tourItem1.getTourInfo().getScenes().size() == tourItem2.getTourInfo().getScenes().size())
        && (tourItem1.getTourInfo().getThumbnailOptional().equals(tourItem2.getTourInfo().getThumbnailOptional()))
        && (tourItem1.getTourInfo().getMapOptional().equals(tourItem2.getTourInfo().getMapOptional()))
        && (TextUtils.equals(tourItem1.getTourInfo().getAddress(), tourItem2.getTourInfo().getAddress()))
        && (TextUtils.equals(tourItem1.getTourInfo().getSubtitle(), tourItem2.getTourInfo().getSubtitle()))
        && (TextUtils.equals(tourItem1.getTourInfo().getTourKey(), tourItem2.getTourInfo().getTourKey()))
        && ObjectsUtil.equal(tourItem1.getStatus(), tourItem2.getStatus());
  }

  /**
   * Two rows of the same non-tour class are one row, so a fresh CursorItem or ListRequestKey built
   * in each rebuildItems matches the one already listed. A non-tour row never matches a tour, and
   * two tours match when their names are equal.
   */
  public final boolean areItemsTheSame(Object a, Object b) {
    RequestKey item1 = (RequestKey) a;
    RequestKey item2 = (RequestKey) b;

    if (((item1 instanceof CursorItem) && (item2 instanceof CursorItem))
        || ((item1 instanceof ListRequestKey) && (item2 instanceof ListRequestKey))
        || ((item1 instanceof MessageItem) && (item2 instanceof MessageItem))
        || ((item1 instanceof FilterItem) && (item2 instanceof FilterItem))
        || ((item1 instanceof DatasetItem) && (item2 instanceof DatasetItem))
        || ((item1 instanceof DefaultRequestKey) && (item2 instanceof DefaultRequestKey))) {
      return true;
    }
    if ((item1 instanceof CursorItem)
        || (item2 instanceof CursorItem)
        || (item1 instanceof ListRequestKey)
        || (item2 instanceof ListRequestKey)
        || (item1 instanceof MessageItem)
        || (item2 instanceof MessageItem)
        || (item1 instanceof FilterItem)
        || (item2 instanceof FilterItem)
        || (item1 instanceof DatasetItem)
        || (item2 instanceof DatasetItem)
        || (item1 instanceof DefaultRequestKey)
        || (item2 instanceof DefaultRequestKey)) {
      return false;
    }
    Tour tour1 = ((TourItem) item1).getTourInfo();
    Tour tour2 = ((TourItem) item2).getTourInfo();
    return tour1.getName().equals(tour2.getName());
  }

  /**
   * Orders by combinedType only, and Integer.compare cannot overflow the way a subtraction could.
   * Example: 3 against 7 gives -1, and equal values give 0.
   */
  public final int compare(Object o1, Object o2) {
    RequestKey item1 = (RequestKey) o1;
    RequestKey item2 = (RequestKey) o2;
    return Integer.compare(item1.combinedType, item2.combinedType);
  }
}
