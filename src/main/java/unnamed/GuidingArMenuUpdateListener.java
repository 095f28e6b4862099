/*
 * Toolbar action callback that reapplies the fragment's bookmark styling from the current expanded
 * state; the items argument is ignored.
 */
package unnamed;

final class GuidingArMenuUpdateListener implements ToolbarActionCallback {
  final GuidingArFragment fragment;

  public GuidingArMenuUpdateListener(GuidingArFragment fragment) {
    this.fragment = fragment;
  }

  public final void onAction(ToolbarMenuItems items) {
    this.fragment.applyMenuState();
  }
}
