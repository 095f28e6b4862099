// Stand-in for Material's BaseTransientBottomBar (named TransientBar by its callers): a bar shown
// for a while at the bottom of a layout; its callbacks hear when it shows and when it goes.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TransientBar {
  /** Dismissed by a swipe, the action, a timeout, a call, or a newer bar. */
  public static final int DISMISS_EVENT_SWIPE = 0;
  public static final int DISMISS_EVENT_ACTION = 1;
  public static final int DISMISS_EVENT_TIMEOUT = 2;
  public static final int DISMISS_EVENT_MANUAL = 3;
  public static final int DISMISS_EVENT_CONSECUTIVE = 4;

  /** Hears when a bar shows and when it goes. */
  public abstract static class Callback {
    public void onShown(TransientBar bar) {}

    public void onDismissed(TransientBar bar, int event) {}
  }

  /** The callbacks (Callback), made on first use. */
  public List callbacks;

  protected final void dispatchShown() {
    if (callbacks != null) {
      for (Object callback : new ArrayList(callbacks)) {
        ((Callback) callback).onShown(this);
      }
    }
  }

  protected final void dispatchDismissed(int event) {
    if (callbacks != null) {
      for (Object callback : new ArrayList(callbacks)) {
        ((Callback) callback).onDismissed(this, event);
      }
    }
  }
}
