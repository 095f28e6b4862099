package unnamed;

import android.view.View;

/** Redoes a tour card's colour filter and image once its image view has a size. */
final class ImageLayoutChangeListener implements View.OnLayoutChangeListener {
  private final TourCardViewHolder holder;

  ImageLayoutChangeListener(TourCardViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onLayoutChange(View v, int left, int top, int right, int bottom,
      int oldLeft, int oldTop, int oldRight, int oldBottom) {
    holder.updateColorFilter();
  }
}
