package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The fireball tag bar's model: the tag database (a TagNavigator), the entry list it shows, and
 * the listeners told of each new selection. A tap on a tag selects it, a tap on a selected tag
 * drops it, and a tap on the reset entry clears the selection.
 */
public final class AnimOwner {
  /** Told of the selected tag ids after every change the user makes. */
  public interface Listener {
    void onTagsSelected(List selectedTagIds);
  }

  public final RecyclerView recyclerView;
  public final TagAdapter adapter;
  public final List<Listener> listeners = new ArrayList<>();
  public TagNavigator database;
  public TourEntryList entryList = TourEntryList.EMPTY;
  /** The selected tag ids of the list shown. */
  public Object value = Collections.emptyList();

  /**
   * colors: background, fill, text, tag and gradient colour; then the selected text colour, the
   * unselected fill and background colours, the tag height, the spacing between tags and the
   * bar's minimum height.
   */
  public AnimOwner(RecyclerView recyclerView, int[] colors, int selectedTextColor,
      int unselectedFillColor, int unselectedBackgroundColor, int tagHeight, int itemSpacing,
      int minHeight) {
    this.recyclerView = recyclerView;
    this.adapter = new TagAdapter(this, colors[1], unselectedFillColor, colors[2], selectedTextColor);
    recyclerView.setLayoutManager(
        new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    recyclerView.addItemDecoration(new SpacingDecoration(itemSpacing));
    recyclerView.setMinimumHeight(minHeight);
    if (colors[0] != 0) {
      recyclerView.setBackgroundColor(colors[0]);
    }
  }

  public final void setEntryList(TourEntryList entryList) {
    this.entryList = entryList;
    this.value = entryList.header;
    adapter.notifyDataSetChanged();
  }

  /** The user tapped the entry at position. */
  final void onEntryClicked(int position) {
    TagNavigator database = this.database;
    if (database == null || position < 0 || position >= entryList.size()) {
      return;
    }
    BrowseTag entry = entryList.get(position);
    TourEntryList next;
    if (entry == TourEntryList.EMPTY_ENTRY) {
      next = database.navigateTo(Collections.emptyList());
    } else if (entry.isHeader()) {
      List remaining = new ArrayList(entryList.header);
      remaining.remove(entry.getId());
      next = database.navigateTo(remaining);
    } else {
      next = database.selectItem(entryList, position);
    }
    setEntryList(next);
    List selected = Collections.unmodifiableList(new ArrayList(next.header));
    for (Listener listener : new ArrayList<>(listeners)) {
      listener.onTagsSelected(selected);
    }
  }

  /** Space between neighbouring tags. */
  private static final class SpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    SpacingDecoration(int spacing) {
      this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      outRect.set(parent.getChildAdapterPosition(view) > 0 ? spacing : 0, 0, 0, 0);
    }
  }
}
