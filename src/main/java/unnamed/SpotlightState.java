/*
 * Declares state queries (expanded, collapsed, hidden, visible, counts, tour) and commands (hide,
 * toggle input, refresh, mute) without implementing them.
 */
package unnamed;

public interface SpotlightState {
  boolean isExpanded();
  boolean isCollapsed();
  int getExplorerCount();
  void showGuideInfo();
  Tour getTour();
  int getCount();
  void hide();
  void onArRequested();
  void toggleInput();
  void refreshScene();
  boolean isHidden();
  boolean isVisible();
  boolean onToggleMute();
}
