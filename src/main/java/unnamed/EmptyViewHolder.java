package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** ViewHolder that holds a view without any extra state. */
final class EmptyViewHolder extends RecyclerView.ViewHolder {
  /**
   * Only wraps the view; any binding happens on the view itself.
   */
  public EmptyViewHolder(View container) {
    super(container);
  }
}
