package unnamed;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Provider interface for classes hosting a DrawerLayout.
 */
public interface DrawerProvider {
  /**
   * Returns the drawer layout owned by the host.
   */
  DrawerLayout getDrawerLayout();
}
