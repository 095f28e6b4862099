package unnamed;

import java.util.List;

/** Hands the tags picked on a card's fireball to the card's selection listener. */
final class FireballListener implements AnimOwner.Listener {
  private final FireballCardViewHolder holder;

  FireballListener(FireballCardViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onTagsSelected(List selectedTagIds) {
    holder.cardListener.updateSelection(selectedTagIds);
  }
}
