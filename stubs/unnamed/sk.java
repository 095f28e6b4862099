// Stand-in for the support library's SortedList (obfuscated as sk), which can't be had here: keeps
// its items ordered by the callback's compare and tells the callback of each insert, removal and
// change. Members as the callers name them: a(int) get, a(Object) indexOf, b(Object) add,
// c(Object) remove, b(int) removeItemAt, a(int, Object) updateItemAt, b() begin and c() end
// batched updates, d() clear, field g the size.
package unnamed;

import java.util.ArrayList;

public class sk {
  public static final int INVALID_POSITION = -1;

  private final ArrayList<Object> items = new ArrayList<>();
  private final Callback callback;
  /** The number of items. */
  public int g;

  public sk(Class type, Callback callback) {
    this.callback = callback;
  }

  /** get */
  public final Object a(int index) {
    if (index < 0 || index >= g) {
      throw new IndexOutOfBoundsException("Asked to get item at " + index + " but size is " + g);
    }
    return items.get(index);
  }

  /** indexOf */
  public final int a(Object item) {
    for (int i = 0; i < g; i++) {
      if (callback.compare(items.get(i), item) == 0 && callback.areItemsTheSame(items.get(i), item)) {
        return i;
      }
    }
    for (int i = 0; i < g; i++) {
      if (callback.areItemsTheSame(items.get(i), item)) {
        return i;
      }
    }
    return INVALID_POSITION;
  }

  /** add: an item that is the same as one held replaces it; returns its index. */
  public final int b(Object item) {
    int existing = a(item);
    if (existing != INVALID_POSITION) {
      Object old = items.get(existing);
      items.remove(existing);
      int index = insertionPoint(item);
      items.add(index, item);
      if (index != existing) {
        callback.onMoved(existing, index);
      }
      if (!callback.areContentsTheSame(old, item)) {
        callback.onChanged(index, 1);
      }
      return index;
    }
    int index = insertionPoint(item);
    items.add(index, item);
    g = items.size();
    callback.onInserted(index, 1);
    return index;
  }

  /** remove; returns whether the item was held. */
  public final boolean c(Object item) {
    int index = a(item);
    if (index == INVALID_POSITION) {
      return false;
    }
    b(index);
    return true;
  }

  /** removeItemAt */
  public final Object b(int index) {
    Object item = a(index);
    items.remove(index);
    g = items.size();
    callback.onRemoved(index, 1);
    return item;
  }

  /** updateItemAt: replaces the item at index, moving it if its order changed. */
  public final void a(int index, Object item) {
    Object old = a(index);
    boolean contentsSame = old == item || callback.areContentsTheSame(old, item);
    if (old != item && callback.compare(old, item) == 0) {
      items.set(index, item);
      if (!contentsSame) {
        callback.onChanged(index, 1);
      }
      return;
    }
    items.remove(index);
    int newIndex = insertionPoint(item);
    items.add(newIndex, item);
    if (newIndex != index) {
      callback.onMoved(index, newIndex);
    }
    if (!contentsSame) {
      callback.onChanged(newIndex, 1);
    }
  }

  /** beginBatchedUpdates: changes are reported as they happen, so there is nothing to hold. */
  public final void b() {}

  /** endBatchedUpdates */
  public final void c() {}

  /** clear */
  public final void d() {
    int count = g;
    if (count == 0) {
      return;
    }
    items.clear();
    g = 0;
    callback.onRemoved(0, count);
  }

  private int insertionPoint(Object item) {
    int low = 0;
    int high = items.size();
    while (low < high) {
      int mid = (low + high) >>> 1;
      if (callback.compare(items.get(mid), item) <= 0) {
        low = mid + 1;
      } else {
        high = mid;
      }
    }
    return low;
  }

  /** Stand-in for SortedList.Callback: the order and sameness rules, and where changes go. */
  public abstract static class Callback implements java.util.Comparator<Object> {
    @Override
    public abstract int compare(Object a, Object b);

    public abstract boolean areContentsTheSame(Object a, Object b);

    public abstract boolean areItemsTheSame(Object a, Object b);

    public abstract void onInserted(int position, int count);

    public abstract void onRemoved(int position, int count);

    public abstract void onMoved(int fromPosition, int toPosition);

    public abstract void onChanged(int position, int count);

    public void onChanged(int position, int count, Object payload) {
      onChanged(position, count);
    }

    public Object getChangePayload(Object oldItem, Object newItem) {
      return null;
    }
  }
}
