/*
 * Toolbar action callback that either styles or resets the info item's share views, chosen by the
 * callbacks' hidden flag.
 */
package unnamed;

final class GuidingVrUpdateListener implements ToolbarActionCallback {
  final GuidingVrFragment fragment;

  public GuidingVrUpdateListener(GuidingVrFragment fragment) {
    this.fragment = fragment;
  }

  public final void onAction(ToolbarMenuItems items) {
    // When hidden, the share views get the styled look; otherwise they are reset to their plain
    // look.
    if(this.fragment.callbacks.isHidden()) {
      pm activity = this.fragment.m_2();
      ToolbarMenuItems.styleActionView(activity, items.infoItem, items.shareLabel,
          items.shareContainer, items.shareIcon);
    } else {
      ToolbarMenuItems.resetActionView(items.infoItem, items.shareLabel,
          items.shareContainer, items.shareIcon);
    }
  }
}
