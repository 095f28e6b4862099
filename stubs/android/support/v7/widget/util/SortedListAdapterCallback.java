// Stand-in for the support library's SortedListAdapterCallback
// (android.support.v7.widget.util), which can't be had here: a sorted list's callback that passes
// each change on to a RecyclerView adapter.
package android.support.v7.widget.util;

import android.support.v7.widget.RecyclerView;

import unnamed.sk;

public abstract class SortedListAdapterCallback extends sk.Callback {
  final RecyclerView.Adapter adapter;

  public SortedListAdapterCallback(RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onInserted(int position, int count) {
    adapter.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    adapter.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    adapter.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onChanged(int position, int count) {
    adapter.notifyItemRangeChanged(position, count);
  }
}
