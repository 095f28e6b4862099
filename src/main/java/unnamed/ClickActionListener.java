/*
 * A single shared click handler that stops the active guide session and then shuts the server
 * down, in that order.
 */
package unnamed;

import android.view.View;

public final class ClickActionListener
    implements View.OnClickListener {
  public static final View.OnClickListener INSTANCE =
      new ClickActionListener();

  public final void onClick(final View v) {
    GuideServer2.stopActiveSession();
    GuideServer2.shutdown();
  }

  private ClickActionListener() {
  }
}
