// Stand-in for the support library's SortedList under another name callers use (SortedItemList),
// which can't be had here. Unlike sk it keeps the library's own array and merge fields, since
// SuggestionDiffFunction merges into them directly: items/size, the callback, the item type and the
// oldItems/oldIndex/oldCount/newIndex merge state. Changes are reported as they happen, so the
// batched-update calls hold nothing. Members as callers name them: get, removeItemAt, clear, recycle,
// begin/endBatchedUpdates, and sk's b(Object) add, b()/c() begin/end, d() clear.
package unnamed;

import java.lang.reflect.Array;

public class SortedItemList {
  public final Class itemType;
  public sk.Callback callback;
  public Object[] items;
  public int size;
  public Object[] oldItems;
  public int oldIndex;
  public int oldCount;
  public int newIndex;

  public SortedItemList(Class type, sk.Callback callback) {
    this.itemType = type;
    this.callback = callback;
    this.items = (Object[]) Array.newInstance(type, 10);
  }

  public final Object get(int index) {
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException("Asked to get item at " + index + " but size is " + size);
    }
    return items[index];
  }

  /** add: an item that is the same as one held replaces it; returns its index. */
  public final int b(Object item) {
    for (int i = 0; i < size; i++) {
      if (callback.areItemsTheSame(items[i], item)) {
        Object old = items[i];
        removeItemAt(i);
        int index = b(item);
        if (!callback.areContentsTheSame(old, item)) {
          callback.onChanged(index, 1, callback.getChangePayload(old, item));
        }
        return index;
      }
    }
    int index = 0;
    while (index < size && callback.compare(items[index], item) <= 0) {
      index++;
    }
    if (size == items.length) {
      Object[] grown = (Object[]) Array.newInstance(itemType, size + 10);
      System.arraycopy(items, 0, grown, 0, size);
      items = grown;
    }
    System.arraycopy(items, index, items, index + 1, size - index);
    items[index] = item;
    size++;
    callback.onInserted(index, 1);
    return index;
  }

  public final Object removeItemAt(int index) {
    Object item = get(index);
    System.arraycopy(items, index + 1, items, index, size - index - 1);
    size--;
    items[size] = null;
    callback.onRemoved(index, 1);
    return item;
  }

  public final void clear() {
    if (size == 0) {
      return;
    }
    int count = size;
    java.util.Arrays.fill(items, 0, count, null);
    size = 0;
    callback.onRemoved(0, count);
  }

  /** Drops every item, as when the list's adapter leaves its RecyclerView. */
  public final void recycle() {
    clear();
  }

  public final void beginBatchedUpdates() {}

  public final void endBatchedUpdates() {}

  /** beginBatchedUpdates */
  public final void b() {}

  /** endBatchedUpdates */
  public final void c() {}

  /** clear */
  public final void d() {
    clear();
  }
}
