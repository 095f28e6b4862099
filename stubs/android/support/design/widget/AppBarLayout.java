// Stand-in for the design library's AppBarLayout (android.support.design.widget), which can't be
// had here: a vertical LinearLayout that tells its listeners how far it is scrolled off (its
// negative top offset in its parent).
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class AppBarLayout extends LinearLayout {
  /** Told of the bar's vertical offset: 0 fully shown, negative as it scrolls off. */
  public interface OnOffsetChangedListener {
    void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
  }

  private final ArrayList<OnOffsetChangedListener> listeners = new ArrayList<>();
  private int offset;

  public AppBarLayout(Context context) {
    this(context, null);
  }

  public AppBarLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
  }

  public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    if (listener != null && !listeners.contains(listener)) {
      listeners.add(listener);
      listener.onOffsetChanged(this, offset);
    }
  }

  public void removeOnOffsetChangedListener(OnOffsetChangedListener listener) {
    listeners.remove(listener);
  }

  public int getTotalScrollRange() {
    return getHeight();
  }

  /** Moves the bar off by offset (0 to -getTotalScrollRange()) and tells the listeners. */
  public void setOffset(int offset) {
    int clamped = Math.max(-getTotalScrollRange(), Math.min(0, offset));
    if (clamped != this.offset) {
      this.offset = clamped;
      setTranslationY(clamped);
      for (OnOffsetChangedListener listener : new ArrayList<>(listeners)) {
        listener.onOffsetChanged(this, clamped);
      }
    }
  }
}
