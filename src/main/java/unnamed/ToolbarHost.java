package unnamed;

import android.support.v7.widget.Toolbar;

/** Interface for a class hosting a Toolbar. */
public interface ToolbarHost {
  /**
   * Receives the toolbar the host is to use.
   */
  void setToolbar(Toolbar toolbar);
}
