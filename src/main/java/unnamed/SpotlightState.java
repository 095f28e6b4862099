package unnamed;

/**
 * Exposes spotlight state queries and the expand, collapse, show, hide and reset transitions.
 */
public interface SpotlightState {
  boolean isExpanded();
  boolean isCollapsed();
  int getState();
  void reset();
  Tour getViewingMode();
  int getCount();
  void hide();
  void show();
  void expand();
  void collapse();
  boolean isHidden();
  boolean isVisible();
  boolean isLoaded();
}
