/*
 * Item animator that disables change animations and picks which view holders may animate.
 */
package unnamed;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Item animator for the card list.
 */
public final class CardItemAnimator extends ItemAddAnimator {
  public CardItemAnimator() {
    setSupportsChangeAnimations(false);
  }

  @Override
  protected final boolean isHolderAnimatable(RecyclerView.ViewHolder viewHolder) {
    if (viewHolder.getItemViewType() == 4
        || viewHolder.getItemViewType() == 5) {
      return false;
    }
    // Beyond view types 4 and 5, only ViewGroups animate: transition groups on API 21 and up, or
    // views with a background below that, and only if the top is not below the parent's bottom.
    return (viewHolder.itemView instanceof ViewGroup &&
        (Build.VERSION.SDK_INT >= 21 ? ((ViewGroup) viewHolder.itemView).isTransitionGroup()
            : ((ViewGroup) viewHolder.itemView).getBackground() != null)) &&
        viewHolder.itemView.getTop() <= ((RecyclerView) viewHolder.itemView.getParent())
            .getBottom();
  }
}
