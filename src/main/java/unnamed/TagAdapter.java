/*
 * Shows the owner's entry list in a RecyclerView, one row per entry. The EMPTY_ENTRY marker gets
 * the reset layout and every other entry the text-tag layout. A click on a row reports that row's
 * current adapter position back to the owner. Text rows are coloured by whether the entry is a
 * header, and a colour of 0 either clears the tint or leaves the text colour as it is.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.widget.fireball.FireballTextTagView;

/**
 * Shows a fireball entry list: the reset entry as a round reset tag, every other entry as a text
 * tag, selected (with the fill colour) when it is a header.
 */
public final class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  static final int TYPE_TEXT = 0;
  static final int TYPE_RESET = 1;

  private final AnimOwner owner;
  private final int fillColor;
  private final int unselectedFillColor;
  private final int textColor;
  private final int selectedTextColor;

  TagAdapter(AnimOwner owner, int fillColor, int unselectedFillColor, int textColor,
      int selectedTextColor) {
    this.owner = owner;
    this.fillColor = fillColor;
    this.unselectedFillColor = unselectedFillColor;
    this.textColor = textColor;
    this.selectedTextColor = selectedTextColor;
  }

  @Override
  public final int getItemCount() {
    return owner.entryList.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // The comparison is by identity, so only the EMPTY_ENTRY object itself becomes a reset row.
    return owner.entryList.get(position) == TourEntryList.EMPTY_ENTRY ? TYPE_RESET : TYPE_TEXT;
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(
        viewType == TYPE_RESET ? R.layout.fireball_tag_reset : R.layout.fireball_tag_text,
        parent, false);
    final TagHolder holder = new TagHolder(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The position is read when the click happens, not when the holder is created, so it still
        // matches the entry after the holder has been reused for another row.
        owner.onEntryClicked(holder.getAdapterPosition());
      }
    });
    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    BrowseTag entry = owner.entryList.get(position);
    // Rows whose view is not a FireballTextTagView get no text or colours and keep their inflated
    // look.
    if (!(holder.itemView instanceof FireballTextTagView)) {
      return;
    }
    FireballTextTagView tagView = (FireballTextTagView) holder.itemView;
    boolean selected = entry.isHeader();
    tagView.textView.setText(entry.getName());
    tagView.setSelected(selected);
    int fill = selected ? fillColor : unselectedFillColor;
    // A fill of 0 removes the tint. For example, an unselected row with unselectedFillColor 0 gets
    // a null tint list.
    tagView.textView.setBackgroundTintList(fill == 0 ? null : ColorStateList.valueOf(fill));
    int text = selected ? selectedTextColor : textColor;
    // A text colour of 0 skips the call, so the view keeps whatever text colour it already has.
    if (text != 0) {
      tagView.textView.setTextColor(text);
    }
  }

  static final class TagHolder extends RecyclerView.ViewHolder {
    TagHolder(View itemView) {
      super(itemView);
    }
  }
}
