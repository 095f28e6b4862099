// Stand-in for the support library's RecyclerView (android.support.v7.widget.RecyclerView), which
// can't be had here: creates and binds a view per adapter item, reuses holders by view type, lets
// its LayoutManager measure and place them with the decorations' offsets, scrolls by offset and
// hands inserted items to its ItemAnimator.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, this stub handles no touch events, so it scrolls only through scrollBy,
 * scrollToPosition and the layout manager's offset, never by drag or fling.
 */
public class RecyclerView extends ViewGroup {
  public static final int NO_POSITION = -1;
  public static final int HORIZONTAL = 0;
  public static final int VERTICAL = 1;
  public static final int SCROLL_STATE_IDLE = 0;

  private Adapter adapter;
  private LayoutManager layout;
  private ItemAnimator itemAnimator = new DefaultItemAnimator();
  private final ArrayList<ItemDecoration> decorations = new ArrayList<>();
  private final ArrayList<OnScrollListener> scrollListeners = new ArrayList<>();
  /** Holders by adapter position, as laid out. */
  final ArrayList<ViewHolder> holders = new ArrayList<>();
  private final ArrayList<ViewHolder> pendingAdds = new ArrayList<>();
  private final State state = new State();
  private final Rect tmpRect = new Rect();
  private boolean dataDirty = true;
  private boolean hasFixedSize;
  private int insertStart = -1;
  private int insertCount;
  /**
   * Only insert ranges are kept; removals, moves and range changes reach onChanged through the
   * base class, so unlike the library they rebind every item with no animation.
   */
  private final AdapterDataObserver observer = new AdapterDataObserver() {
    @Override
    public void onChanged() {
      markDirty();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      insertStart = positionStart;
      insertCount = itemCount;
      markDirty();
    }
  };

  public RecyclerView(Context context) {
    this(context, null);
  }

  public RecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setWillNotDraw(false);
  }

  void markDirty() {
    dataDirty = true;
    requestLayout();
    invalidate();
  }

  public void setAdapter(Adapter adapter) {
    if (this.adapter != null) {
      this.adapter.observers.remove(observer);
      this.adapter.onDetachedFromRecyclerView(this);
    }
    for (ViewHolder holder : holders) {
      removeView(holder.itemView);
    }
    holders.clear();
    this.adapter = adapter;
    if (adapter != null) {
      adapter.observers.add(observer);
      adapter.onAttachedToRecyclerView(this);
    }
    if (layout != null) {
      layout.offset = 0;
    }
    markDirty();
  }

  public Adapter getAdapter() {
    return adapter;
  }

  public void setLayoutManager(LayoutManager layout) {
    // Unlike the library, this neither throws when the manager already belongs to another
    // RecyclerView nor clears the old manager's link to this one.
    this.layout = layout;
    if (layout != null) {
      layout.recyclerView = this;
    }
    markDirty();
  }

  public LayoutManager getLayoutManager() {
    return layout;
  }

  public void setItemAnimator(ItemAnimator animator) {
    if (itemAnimator != null) {
      itemAnimator.endAnimations();
    }
    itemAnimator = animator;
  }

  public ItemAnimator getItemAnimator() {
    return itemAnimator;
  }

  public void addItemDecoration(ItemDecoration decoration) {
    decorations.add(decoration);
    markDirty();
  }

  public void removeItemDecoration(ItemDecoration decoration) {
    decorations.remove(decoration);
    markDirty();
  }

  public void addOnScrollListener(OnScrollListener listener) {
    scrollListeners.add(listener);
  }

  public void removeOnScrollListener(OnScrollListener listener) {
    scrollListeners.remove(listener);
  }

  public void setHasFixedSize(boolean hasFixedSize) {
    // Only stored: every notification here requests a layout, while the library, with a fixed
    // size, applies item-range changes without one.
    this.hasFixedSize = hasFixedSize;
  }

  public void setItemViewCacheSize(int size) {
    // Every item keeps its view here, so there is no cache to size.
  }

  public void scrollToPosition(int position) {
    if (layout != null) {
      layout.scrollToPosition(position);
    }
  }

  public void smoothScrollToPosition(int position) {
    // Jumps like scrollToPosition, unlike the library, which animates the scroll.
    scrollToPosition(position);
  }

  @Override
  public void scrollBy(int x, int y) {
    if (layout == null) {
      return;
    }
    int moved = layout.scrollBy(layout.canScrollVertically() ? y : x);
    if (moved != 0) {
      boolean vertical = layout.canScrollVertically();
      for (int i = 0; i < getChildCount(); i++) {
        if (vertical) {
          getChildAt(i).offsetTopAndBottom(-moved);
        } else {
          getChildAt(i).offsetLeftAndRight(-moved);
        }
      }
      invalidate();
      int dx = layout.canScrollVertically() ? 0 : moved;
      int dy = layout.canScrollVertically() ? moved : 0;
      for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
        listener.onScrolled(this, dx, dy);
      }
    }
  }

  @Override
  public boolean canScrollVertically(int direction) {
    return layout != null && layout.canScrollVertically() && layout.canScroll(direction);
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    return layout != null && layout.canScrollHorizontally() && layout.canScroll(direction);
  }

  public int getChildAdapterPosition(View child) {
    ViewHolder holder = getChildViewHolder(child);
    return holder == null ? NO_POSITION : holder.getAdapterPosition();
  }

  public ViewHolder getChildViewHolder(View child) {
    ViewGroup.LayoutParams params = child.getLayoutParams();
    // A view whose params aren't this class's LayoutParams gives null here; the library throws
    // IllegalArgumentException for a view that isn't a direct child.
    return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
  }

  public ViewHolder findViewHolderForAdapterPosition(int position) {
    // Unlike the library, which returns null while a data change awaits layout and finds only
    // attached children, this rebinds first and returns a holder for any position in range.
    fill();
    return position >= 0 && position < holders.size() ? holders.get(position) : null;
  }

  /** Brings the item views in line with the adapter: reuses holders of the same type, binds all. */
  void fill() {
    if (!dataDirty) {
      return;
    }
    dataDirty = false;
    int count = adapter == null ? 0 : adapter.getItemCount();
    SparseArray<ArrayDeque<ViewHolder>> byType = new SparseArray<>();
    for (ViewHolder holder : holders) {
      ArrayDeque<ViewHolder> queue = byType.get(holder.itemViewType);
      if (queue == null) {
        queue = new ArrayDeque<>();
        byType.put(holder.itemViewType, queue);
      }
      queue.add(holder);
    }
    ArrayList<ViewHolder> old = new ArrayList<>(holders);
    holders.clear();
    pendingAdds.clear();
    // Unlike the library, which binds only items on screen and, after a range notification, only
    // the named ones, each change here rebinds every position, so one notifyItemChanged costs a
    // bind per item.
    for (int position = 0; position < count; position++) {
      int type = adapter.getItemViewType(position);
      boolean inserted = position >= insertStart && position < insertStart + insertCount;
      ArrayDeque<ViewHolder> queue = inserted ? null : byType.get(type);
      ViewHolder holder = queue == null ? null : queue.poll();
      if (holder == null) {
        holder = adapter.onCreateViewHolder(this, type);
        holder.itemViewType = type;
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        LayoutParams lp;
        if (params instanceof LayoutParams) {
          lp = (LayoutParams) params;
        } else if (params instanceof MarginLayoutParams) {
          lp = new LayoutParams((MarginLayoutParams) params);
        } else if (params != null) {
          lp = new LayoutParams(params);
        } else {
          lp = (LayoutParams) generateDefaultLayoutParams();
        }
        lp.holder = holder;
        holder.itemView.setLayoutParams(lp);
        addViewInLayout(holder.itemView, -1, lp, true);
        // Called once, when the holder is created; the library calls it on every attach to the
        // window, such as when an item scrolls back into view.
        adapter.onViewAttachedToWindow(holder);
        if (inserted) {
          pendingAdds.add(holder);
        }
      } else {
        old.remove(holder);
        // As RecyclerView does after a data change, the reused holder is recycled before it binds.
        adapter.onViewRecycled(holder);
      }
      holder.position = position;
      holder.itemId = adapter.hasStableIds ? adapter.getItemId(position) : NO_POSITION;
      holder.owner = this;
      // Payloads are always an empty list here, unlike the library, which passes those given to
      // notifyItemChanged(position, payload).
      adapter.onBindViewHolder(holder, position, new ArrayList());
      holders.add(holder);
    }
    for (ViewHolder unused : old) {
      unused.position = NO_POSITION;
      adapter.onViewRecycled(unused);
      removeViewInLayout(unused.itemView);
    }
    // Children follow adapter order, whichever holders were reused.
    detachAllViewsFromParent();
    for (int i = 0; i < holders.size(); i++) {
      View view = holders.get(i).itemView;
      attachViewToParent(view, i, view.getLayoutParams());
    }
    insertStart = -1;
    insertCount = 0;
    state.itemCount = count;
  }

  /** The decorations' offsets around one child. */
  void getDecoratedInsets(View child, Rect out) {
    out.setEmpty();
    Rect rect = tmpRect;
    for (ItemDecoration decoration : decorations) {
      rect.setEmpty();
      decoration.getItemOffsets(rect, child, this, state);
      out.left += rect.left;
      out.top += rect.top;
      out.right += rect.right;
      out.bottom += rect.bottom;
    }
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    fill();
    if (layout == null) {
      setMeasuredDimension(
          getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
          getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
      return;
    }
    layout.onMeasure(widthSpec, heightSpec);
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    fill();
    if (layout != null) {
      layout.layoutChildren(r - l, b - t);
    }
    if (!pendingAdds.isEmpty() && itemAnimator != null) {
      for (ViewHolder holder : pendingAdds) {
        itemAnimator.animateAdd(holder);
      }
      pendingAdds.clear();
      itemAnimator.runPendingAnimations();
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    for (ItemDecoration decoration : decorations) {
      decoration.onDraw(canvas, this, state);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    super.draw(canvas);
    for (ItemDecoration decoration : decorations) {
      decoration.onDrawOver(canvas, this, state);
    }
  }

  @Override
  protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
    // Items without params get MATCH_PARENT width; the library asks the LayoutManager, and
    // LinearLayoutManager gives WRAP_CONTENT for both.
    return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
    return new LayoutParams(getContext(), attrs);
  }

  @Override
  protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof MarginLayoutParams
        ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
  }

  @Override
  protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
    return p instanceof LayoutParams;
  }

  @Override
  protected Parcelable onSaveInstanceState() {
    // Unlike the library, which saves the LayoutManager's state with its own, this keeps only View
    // state, so the scroll offset isn't restored with the view.
    return super.onSaveInstanceState();
  }

  /** Stand-in for RecyclerView.State: what decorations may ask about the current pass. */
  public static class State {
    int itemCount;

    public int getItemCount() {
      return itemCount;
    }
  }

  /** Stand-in for RecyclerView.LayoutParams: margins plus the holder that owns the view. */
  public static class LayoutParams extends MarginLayoutParams {
    ViewHolder holder;

    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(MarginLayoutParams source) {
      super(source);
    }

    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
    }

    public int getViewAdapterPosition() {
      return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }
  }

  /** Stand-in for RecyclerView.ViewHolder. */
  public abstract static class ViewHolder {
    public final View itemView;
    int position = NO_POSITION;
    int itemViewType;
    long itemId = NO_POSITION;
    RecyclerView owner;

    public ViewHolder(View itemView) {
      if (itemView == null) {
        throw new IllegalArgumentException("itemView may not be null");
      }
      this.itemView = itemView;
    }

    public final int getAdapterPosition() {
      return owner == null ? NO_POSITION : position;
    }

    public final int getLayoutPosition() {
      return position;
    }

    public final int getPosition() {
      return position;
    }

    public final int getItemViewType() {
      return itemViewType;
    }

    public final long getItemId() {
      return itemId;
    }
  }

  /** Stand-in for RecyclerView.AdapterDataObserver. */
  public abstract static class AdapterDataObserver {
    public void onChanged() {}

    public void onItemRangeChanged(int positionStart, int itemCount) {
      onChanged();
    }

    public void onItemRangeInserted(int positionStart, int itemCount) {
      onChanged();
    }

    public void onItemRangeRemoved(int positionStart, int itemCount) {
      onChanged();
    }

    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
      onChanged();
    }
  }

  /** Stand-in for RecyclerView.Adapter. */
  public abstract static class Adapter<VH extends ViewHolder> {
    final ArrayList<AdapterDataObserver> observers = new ArrayList<>();
    boolean hasStableIds;

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
      onBindViewHolder(holder, position);
    }

    public abstract int getItemCount();

    public int getItemViewType(int position) {
      return 0;
    }

    public long getItemId(int position) {
      return NO_POSITION;
    }

    public void setHasStableIds(boolean hasStableIds) {
      // Unlike the library, this doesn't throw IllegalStateException when observers are
      // registered.
      this.hasStableIds = hasStableIds;
    }

    public final boolean hasStableIds() {
      return hasStableIds;
    }

    public void onViewRecycled(VH holder) {}

    public void onViewAttachedToWindow(VH holder) {}

    public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {}

    public void registerAdapterDataObserver(AdapterDataObserver observer) {
      observers.add(observer);
    }

    public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
      observers.remove(observer);
    }

    public final void notifyDataSetChanged() {
      for (AdapterDataObserver observer : new ArrayList<>(observers)) {
        observer.onChanged();
      }
    }

    public final void notifyItemChanged(int position) {
      notifyItemRangeChanged(position, 1);
    }

    public final void notifyItemChanged(int position, Object payload) {
      notifyItemRangeChanged(position, 1);
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
      for (AdapterDataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeChanged(positionStart, itemCount);
      }
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
      notifyItemRangeChanged(positionStart, itemCount);
    }

    public final void notifyItemInserted(int position) {
      notifyItemRangeInserted(position, 1);
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
      for (AdapterDataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeInserted(positionStart, itemCount);
      }
    }

    public final void notifyItemRemoved(int position) {
      notifyItemRangeRemoved(position, 1);
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
      for (AdapterDataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeRemoved(positionStart, itemCount);
      }
    }

    public final void notifyItemMoved(int fromPosition, int toPosition) {
      for (AdapterDataObserver observer : new ArrayList<>(observers)) {
        observer.onItemRangeMoved(fromPosition, toPosition, 1);
      }
    }
  }

  /** Stand-in for RecyclerView.ItemDecoration. */
  public abstract static class ItemDecoration {
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
      outRect.set(0, 0, 0, 0);
    }

    public void onDraw(Canvas canvas, RecyclerView parent, State state) {}

    public void onDrawOver(Canvas canvas, RecyclerView parent, State state) {}
  }

  /** Stand-in for RecyclerView.OnScrollListener. */
  public abstract static class OnScrollListener {
    /**
     * Never called by this stub, unlike the library, which reports dragging, settling and idle
     * states.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {}

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {}
  }

  /**
   * Stand-in for RecyclerView.LayoutManager: measures the item views, places them one after
   * another (subclasses decide the rows) and keeps the scroll offset along its axis.
   */
  public abstract static class LayoutManager {
    RecyclerView recyclerView;
    int offset;
    int contentSize;
    int viewportSize;
    int pendingPosition = NO_POSITION;

    public boolean canScrollVertically() {
      return false;
    }

    public boolean canScrollHorizontally() {
      return false;
    }

    boolean canScroll(int direction) {
      return direction < 0 ? offset > 0 : offset < contentSize - viewportSize;
    }

    int scrollBy(int delta) {
      int target = Math.max(0, Math.min(offset + delta, Math.max(0, contentSize - viewportSize)));
      int moved = target - offset;
      offset = target;
      return moved;
    }

    public void scrollToPosition(int position) {
      pendingPosition = position;
      if (recyclerView != null) {
        recyclerView.requestLayout();
      }
    }

    public int getChildCount() {
      return recyclerView == null ? 0 : recyclerView.getChildCount();
    }

    public View getChildAt(int index) {
      return recyclerView == null ? null : recyclerView.getChildAt(index);
    }

    public int getItemCount() {
      return recyclerView == null || recyclerView.adapter == null
          ? 0 : recyclerView.adapter.getItemCount();
    }

    public View findViewByPosition(int position) {
      if (recyclerView == null || position < 0 || position >= recyclerView.holders.size()) {
        return null;
      }
      return recyclerView.holders.get(position).itemView;
    }

    public int getPosition(View view) {
      return recyclerView == null ? NO_POSITION : recyclerView.getChildAdapterPosition(view);
    }

    /**
     * The library's base LayoutManager returns null here; this one saves the offset in a Bundle.
     */
    public Parcelable onSaveInstanceState() {
      android.os.Bundle state = new android.os.Bundle();
      state.putInt("offset", offset);
      return state;
    }

    public void onRestoreInstanceState(Parcelable state) {
      if (state instanceof android.os.Bundle) {
        offset = ((android.os.Bundle) state).getInt("offset");
        if (recyclerView != null) {
          recyclerView.requestLayout();
        }
      }
    }

    /** Span (1..spanCount) an item takes in a row; lists have one span per row. */
    int spanCount() {
      return 1;
    }

    int spanSize(int position) {
      return 1;
    }

    boolean vertical() {
      return true;
    }

    /** Rows of positions, each row filling at most spanCount() spans. */
    private List<int[]> rows(int count) {
      ArrayList<int[]> rows = new ArrayList<>();
      int spans = spanCount();
      int start = 0;
      int used = 0;
      for (int position = 0; position < count; position++) {
        int size = Math.min(spans, Math.max(1, spanSize(position)));
        if (used + size > spans) {
          rows.add(new int[] {start, position});
          start = position;
          used = 0;
        }
        used += size;
      }
      if (start < count) {
        rows.add(new int[] {start, count});
      }
      return rows;
    }

    void onMeasure(int widthSpec, int heightSpec) {
      RecyclerView rv = recyclerView;
      boolean vertical = vertical();
      int crossSpec = vertical ? widthSpec : heightSpec;
      int crossPadding = vertical
          ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
      int crossMode = MeasureSpec.getMode(crossSpec);
      int crossAvailable = crossMode == MeasureSpec.UNSPECIFIED
          ? -1 : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
      int main = 0;
      int cross = 0;
      Rect insets = new Rect();
      int spans = spanCount();
      for (int[] row : rows(rv.holders.size())) {
        int rowMain = 0;
        int rowCross = 0;
        for (int position = row[0]; position < row[1]; position++) {
          View child = rv.holders.get(position).itemView;
          rv.getDecoratedInsets(child, insets);
          MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
          int crossInsets = vertical
              ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
              : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
          int mainInsets = vertical
              ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
              : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
          int crossSize = vertical ? lp.width : lp.height;
          int mainSize = vertical ? lp.height : lp.width;
          int childCross;
          if (crossAvailable < 0) {
            childCross = crossSize >= 0
                ? MeasureSpec.makeMeasureSpec(crossSize, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
          } else {
            int cell = crossAvailable * Math.min(spans, Math.max(1, spanSize(position))) / spans;
            int room = Math.max(0, cell - crossInsets);
            if (spans > 1 || crossSize == ViewGroup.LayoutParams.MATCH_PARENT) {
              childCross = MeasureSpec.makeMeasureSpec(room, MeasureSpec.EXACTLY);
            } else if (crossSize >= 0) {
              childCross = MeasureSpec.makeMeasureSpec(crossSize, MeasureSpec.EXACTLY);
            } else {
              childCross = MeasureSpec.makeMeasureSpec(room, MeasureSpec.AT_MOST);
            }
          }
          int childMain = mainSize >= 0
              ? MeasureSpec.makeMeasureSpec(mainSize, MeasureSpec.EXACTLY)
              : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
          if (vertical) {
            child.measure(childCross, childMain);
            rowMain = Math.max(rowMain, child.getMeasuredHeight() + mainInsets);
            rowCross += child.getMeasuredWidth() + crossInsets;
          } else {
            child.measure(childMain, childCross);
            rowMain = Math.max(rowMain, child.getMeasuredWidth() + mainInsets);
            rowCross += child.getMeasuredHeight() + crossInsets;
          }
        }
        main += rowMain;
        cross = Math.max(cross, rowCross);
      }
      int width;
      int height;
      if (vertical) {
        width = resolveSize(cross + crossPadding, widthSpec);
        height = resolveSize(main + rv.getPaddingTop() + rv.getPaddingBottom(), heightSpec);
      } else {
        width = resolveSize(main + rv.getPaddingLeft() + rv.getPaddingRight(), widthSpec);
        height = resolveSize(cross + crossPadding, heightSpec);
      }
      rv.setMeasuredDimension(width, height);
    }

    void layoutChildren(int width, int height) {
      RecyclerView rv = recyclerView;
      boolean vertical = vertical();
      int spans = spanCount();
      int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
      int crossAvailable = vertical
          ? width - rv.getPaddingLeft() - rv.getPaddingRight()
          : height - rv.getPaddingTop() - rv.getPaddingBottom();
      int mainStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
      viewportSize = vertical
          ? height - rv.getPaddingTop() - rv.getPaddingBottom()
          : width - rv.getPaddingLeft() - rv.getPaddingRight();
      Rect insets = new Rect();
      List<int[]> rows = rows(rv.holders.size());
      // Row starts along the main axis, so a pending scroll target can be found first.
      int[] rowStart = new int[rows.size() + 1];
      int[] rowOf = new int[rv.holders.size()];
      int pos = 0;
      for (int r = 0; r < rows.size(); r++) {
        int rowMain = 0;
        for (int position = rows.get(r)[0]; position < rows.get(r)[1]; position++) {
          View child = rv.holders.get(position).itemView;
          rv.getDecoratedInsets(child, insets);
          MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
          int size = vertical
              ? child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
              : child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
          rowMain = Math.max(rowMain, size);
          rowOf[position] = r;
        }
        pos += rowMain;
        rowStart[r + 1] = pos;
      }
      contentSize = pos;
      if (pendingPosition != NO_POSITION && pendingPosition < rowOf.length) {
        // The target's row goes to the start edge, clamped at the end; LinearLayoutManager in the
        // library leaves an item that is already fully visible where it is.
        offset = rowStart[rowOf[pendingPosition]];
      }
      pendingPosition = NO_POSITION;
      offset = Math.max(0, Math.min(offset, Math.max(0, contentSize - viewportSize)));
      for (int r = 0; r < rows.size(); r++) {
        int cross = crossStart;
        for (int position = rows.get(r)[0]; position < rows.get(r)[1]; position++) {
          View child = rv.holders.get(position).itemView;
          rv.getDecoratedInsets(child, insets);
          MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
          int main = mainStart + rowStart[r] - offset;
          int cell = spans > 1
              ? crossAvailable * Math.min(spans, Math.max(1, spanSize(position))) / spans : 0;
          if (vertical) {
            int left = cross + insets.left + lp.leftMargin;
            int top = main + insets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            cross += spans > 1 ? cell
                : child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
          } else {
            int left = main + insets.left + lp.leftMargin;
            int top = cross + insets.top + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            cross += spans > 1 ? cell
                : child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
          }
        }
      }
    }

    /** Position of the first item whose view shows in the viewport, or NO_POSITION. */
    int firstVisible(boolean completely) {
      RecyclerView rv = recyclerView;
      if (rv == null) {
        return NO_POSITION;
      }
      boolean vertical = vertical();
      int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
      int end = start + viewportSize;
      for (ViewHolder holder : rv.holders) {
        View v = holder.itemView;
        int a = vertical ? v.getTop() : v.getLeft();
        int b = vertical ? v.getBottom() : v.getRight();
        if (completely ? a >= start && b <= end : b > start && a < end) {
          return holder.position;
        }
      }
      return NO_POSITION;
    }

    int lastVisible(boolean completely) {
      RecyclerView rv = recyclerView;
      if (rv == null) {
        return NO_POSITION;
      }
      boolean vertical = vertical();
      int start = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
      int end = start + viewportSize;
      for (int i = rv.holders.size() - 1; i >= 0; i--) {
        View v = rv.holders.get(i).itemView;
        int a = vertical ? v.getTop() : v.getLeft();
        int b = vertical ? v.getBottom() : v.getRight();
        if (completely ? a >= start && b <= end : b > start && a < end) {
          return i;
        }
      }
      return NO_POSITION;
    }
  }

  /**
   * Stand-in for RecyclerView.ItemAnimator: collects the holders to animate and tells the owner
   * when each and all are done.
   */
  public abstract static class ItemAnimator {
    private final ArrayList<ItemAnimatorFinishedListener> finishedListeners = new ArrayList<>();
    private long addDuration = 120;
    private long removeDuration = 120;
    private long moveDuration = 250;
    private long changeDuration = 250;

    public abstract boolean animateAdd(ViewHolder holder);

    public abstract boolean animateChange(
        ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY);

    public abstract void runPendingAnimations();

    public abstract void endAnimation(ViewHolder holder);

    public abstract void endAnimations();

    public abstract boolean isRunning();

    public final boolean isRunning(ItemAnimatorFinishedListener listener) {
      boolean running = isRunning();
      if (listener != null) {
        if (running) {
          finishedListeners.add(listener);
        } else {
          listener.onAnimationsFinished();
        }
      }
      return running;
    }

    public final void dispatchAnimationsFinished() {
      ArrayList<ItemAnimatorFinishedListener> listeners = new ArrayList<>(finishedListeners);
      finishedListeners.clear();
      for (ItemAnimatorFinishedListener listener : listeners) {
        listener.onAnimationsFinished();
      }
    }

    public final void dispatchAddStarting(ViewHolder holder) {
      onAddStarting(holder);
    }

    public final void dispatchAddFinished(ViewHolder holder) {
      onAddFinished(holder);
    }

    public final void dispatchChangeFinished(ViewHolder holder, boolean oldItem) {
      onChangeFinished(holder, oldItem);
    }

    public void onAddStarting(ViewHolder holder) {}

    public void onAddFinished(ViewHolder holder) {}

    public void onChangeFinished(ViewHolder holder, boolean oldItem) {}

    public long getAddDuration() {
      return addDuration;
    }

    public void setAddDuration(long addDuration) {
      this.addDuration = addDuration;
    }

    public long getRemoveDuration() {
      return removeDuration;
    }

    public void setRemoveDuration(long removeDuration) {
      this.removeDuration = removeDuration;
    }

    public long getMoveDuration() {
      return moveDuration;
    }

    public void setMoveDuration(long moveDuration) {
      this.moveDuration = moveDuration;
    }

    public long getChangeDuration() {
      return changeDuration;
    }

    public void setChangeDuration(long changeDuration) {
      this.changeDuration = changeDuration;
    }

    /** Stand-in for ItemAnimator.ItemAnimatorFinishedListener. */
    public interface ItemAnimatorFinishedListener {
      void onAnimationsFinished();
    }
  }
}
