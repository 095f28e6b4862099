/*
 * Makes a DownloadView's accessibility description its current status text, so screen readers
 * announce the download state.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.vr.expeditions.common.views.download.DownloadView;

/** Tells accessibility services what a DownloadView shows: its status text. */
public final class DownloadClickListener extends View.AccessibilityDelegate {
  private final DownloadView view;

  public DownloadClickListener(DownloadView view) {
    this.view = view;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);
    // Set after super, so it replaces the default description; it is read each time the node is
    // built, so it follows status changes.
    info.setContentDescription(view.getStatusText());
  }
}
