/*
 * Applies one finished search to an adapter, but only if the adapter's currentKey still equals the
 * key the search was started with; otherwise the result is dropped. It maps each tour name to its
 * result index, subscribes the adapter's AdapterRef to each name in the store's presenter, and
 * replaces the adapter's items. It then updates sortedList inside one batch: stale names are
 * removed, and the new names are sorted, deduplicated and merged with the remaining ones, with
 * every insert or change reported through the list's callback. It always returns null.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class SuggestionDiffFunction implements ResultTransform {
  final BaseSuggestionAdapter adapter;
  final SearchKey key;

  public SuggestionDiffFunction(BaseSuggestionAdapter adapter, SearchKey key) {
    this.adapter = adapter;
    this.key = key;
  }

  @Override
  public Object apply(Object obj) {
    List suggestions = (List)obj;

    if (ObjectsUtil.equal(this.adapter.currentKey, this.key)) {
      ImmutableMapBuilder builder = ImmutableMap.builder();
      int i;
      if (suggestions != null) {
        for (i = 0; i < suggestions.size(); i++) {
          // Index i is the sort key that is later read back through getPosition.
          builder.put(((Tour)suggestions.get(i)).getName(), Integer.valueOf(i));
        }
      }
      ImmutableMap suggestionMap = builder.build();

      Iterator it = suggestionMap.keySet().iterator();
      while (it.hasNext()) {
        String key = (String)it.next();
        TourCardStateCache cache = this.adapter.getStore().presenter;
        AdapterRef ref = this.adapter.adapterRef;

        if ((key != null) && (ref != null)) {
          Set<AdapterRef> listenerSet = (Set)cache.listenerSets.get(key);
          if (listenerSet == null) {
            listenerSet = new HashSet<>();
          }
          listenerSet.add(ref);
          cache.listenerSets.put(key, listenerSet);
        }
      }
      
      this.adapter.sortedList.beginBatchedUpdates();

      // items must be replaced before removal and sorting, because containsKey and the
      // comparator's getPosition both read the new map.
      this.adapter.items = suggestionMap;
      // Walking from the end keeps the indices not yet visited valid as items are removed.
      for (i = this.adapter.sortedList.size - 1; i >= 0; i--) {
        String suggestion = (String)this.adapter.sortedList.get(i);
        if (!this.adapter.items.containsKey(suggestion)) {
          this.adapter.sortedList.removeItemAt(i);
        }
      }

      SortedItemList Features = this.adapter.sortedList;
      Collection<?> heads = this.adapter.items.keySet();

      Object[] mCallback = heads.toArray((Object[])Array.newInstance(Features.itemType, heads.size()));

      Features.clear();

      if (mCallback.length != 0) {
        Arrays.sort(mCallback, Features.callback);
        // j starts the current run of items that compare equal, and mItems is the count kept; for
        // example, sorted [x, y, y] keeps x, writes y at 1, then overwrites index 1 with the
        // second y, leaving mItems at 2.
        int j = 0;
        int mItems = 1;

        // Drop duplicates from the sorted array, keeping the last copy of each item.
        for (i = 1; i < mCallback.length; i++) {
          Object item = mCallback[i];

          if (Features.callback.compare(mCallback[j], item) == 0) {
            int mSize = -1;
            for (int k = j; k < mItems; k++) {
              if (Features.callback.areItemsTheSame(mCallback[k], item)) {
                mSize = k;
                break;
              }
            }
            if (mSize != -1) {
              mCallback[mSize] = item;
            } else {
              if (mItems != i) {
                mCallback[mItems] = item;
              }
              mItems++;
            }
          } else {
            if (mItems != i) {
              mCallback[mItems] = item;
            }
            j = mItems;
            mItems++;
          }
        }
        int mMoveEnd2 = 0;

        // An empty list takes the deduplicated array as is, with one insert notification for all
        // mItems entries.
        if (Features.size == 0) {
          Features.items = mCallback;
          Features.size = mItems;
          Features.callback.onInserted(0, mItems);
        } else {
          // True when the callback is not a BatchedCallback, in which case this merge batches its
          // own notifications.
          boolean isBatchedCallback = !(Features.callback instanceof BatchedCallback);
          if (isBatchedCallback) {
            Features.beginBatchedUpdates();
          }

          // Merge the old items with the new sorted items.
          Features.oldItems = Features.items;
          Features.oldIndex = 0;
          // size starts at the old count and grows only when a new item is inserted, so copying
          // leftover old items leaves it unchanged.
          Features.oldCount = Features.size;
          Features.items = (Object[])Array.newInstance(Features.itemType, Features.oldCount + mItems + 10);
          Features.newIndex = 0;

          while ((Features.oldIndex < Features.oldCount) || (mMoveEnd2 < mItems)) {
            int mCount;
            if (Features.oldIndex == Features.oldCount) {
              mCount = mItems - mMoveEnd2;
              System.arraycopy(mCallback, mMoveEnd2, Features.items, Features.newIndex, mCount);

              Features.newIndex += mCount;
              Features.size += mCount;
              Features.callback.onInserted(Features.newIndex - mCount, mCount);
              break;
            }
            else if (mMoveEnd2 == mItems) {
              mCount = Features.oldCount - Features.oldIndex;
              System.arraycopy(Features.oldItems, Features.oldIndex, Features.items, Features.newIndex, mCount);
              Features.newIndex += mCount;
              break;
            }

            Object oldItem = Features.oldItems[Features.oldIndex];
            Object newItem = mCallback[mMoveEnd2];

            // For example, old [b] and new [a, b] with positions a=0, b=1: compare(b, a) is
            // positive, so a is inserted at 0; then b matches b and replaces it, ending with [a,
            // b] and size 2.
            int cmp = Features.callback.compare(oldItem, newItem);
            if (cmp > 0) {
              Features.items[Features.newIndex++] = newItem;
              Features.size++;
              mMoveEnd2++;
              Features.callback.onInserted(Features.newIndex - 1, 1);
            } else if ((cmp == 0) && (Features.callback.areItemsTheSame(oldItem, newItem))) {
              Features.items[Features.newIndex++] = newItem;
              mMoveEnd2++;
              Features.oldIndex++;

              // areContentsTheSame always returns false, so each matched item is reported as
              // changed.
              if (!Features.callback.areContentsTheSame(oldItem, newItem)) {
                Features.callback.onChanged(Features.newIndex - 1, 1, Features.callback.getChangePayload(oldItem, newItem));
              }
            } else {
              Features.items[Features.newIndex++] = oldItem;
              Features.oldIndex++;
            }
          }
          Features.oldItems = null;
          if (isBatchedCallback) {
            Features.endBatchedUpdates();
          }
        }
      }
      this.adapter.sortedList.endBatchedUpdates();
    }
    return null;
  }
}
