/*
 * Account menu dialog whose content must be a StandAloneAccountMenuView. setContentView rejects
 * any other view and starts the content disabled. showContent makes the content root fully opaque
 * and visible and enables it, while enableContent only enables it. canScrollContent also counts
 * the content's scroll view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class StandAloneAccountMenuDialog extends BaseAccountMenuDialog {
  /**
   * Null until setContentView, and the methods below use it without a check.
   */
  private StandAloneAccountMenuView contentView;

  public StandAloneAccountMenuDialog(Context context) {
    super(context);
  }

  @Override
  protected final void enableContent() {
    contentView.setContentEnabled(true);
  }

  @Override
  protected final void showContent() {
    StandAloneAccountMenuView view = this.contentView;
    view.contentRoot.setAlpha(1.0f);
    view.contentRoot.setVisibility(0);
    this.contentView.setContentEnabled(true);
  }

  @Override
  protected final boolean canScrollContent() {
    // Scrollable when the superclass says so or when the content's og_scroll_view can scroll.
    return super.canScrollContent()
        || canScroll(this.contentView.findViewById(R.id.og_scroll_view));
  }

  @Override
  public final void setContentView(View contentView) {
    if (!(contentView instanceof StandAloneAccountMenuView)) {
      throw new IllegalStateException("Content view must be StandAloneAccountMenuView");
    }
    this.contentView = (StandAloneAccountMenuView) contentView;
    this.contentView.setContentEnabled(false);
    super.setContentView(contentView);
  }
}
