package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/** Clips a fireball text tag to a pill: a rounded rectangle with half-height corners. */
public final class TagOutlineProvider extends ViewOutlineProvider {
  @Override
  public final void getOutline(View view, Outline outline) {
    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
  }
}
