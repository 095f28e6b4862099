/*
 * Keeps a card's FireballView, looked up in the item view at construction, along with its
 * selection listener. It also keeps a tour model that SearchFragment2 binds into the fireball.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import com.google.vr.expeditions.R;
import android.view.View;

import com.google.vr.expeditions.common.widget.fireball.FireballView;

public final class FireballCardViewHolder extends RecyclerView.ViewHolder {
  static {
    FireballCardViewHolder.class.getSimpleName();
  }
  public final SelectionListener cardListener;
  public final FireballView fireballView;
  /**
   * Stays null until assigned. transferFireballState skips binding while it is null.
   */
  public TagConfig tourModel;
  public FireballCardViewHolder(View itemView, SelectionListener cardListener) {
    super(itemView);
    fireballView = (FireballView) itemView.findViewById(R.id.fireball_view);
    this.cardListener = cardListener;
  }
}
