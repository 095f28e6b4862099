package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips the fireball reset tag's image to a circle. */
public final class ResetTagOutlineProvider extends ViewOutlineProvider {
  @Override
  public final void getOutline(View view, Outline outline) {
    outline.setOval(0, 0, view.getWidth(), view.getHeight());
  }
}
