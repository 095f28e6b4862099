/*
 * A header click calls toggleExpanded, which returns at once with no accounts and otherwise
 * animates the body open or closed.
 */
package unnamed;

import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
  private final ExpandableAccountMenuView owner;

  public HeaderClickListener(ExpandableAccountMenuView expandableAccountMenuView) {
    this.owner = expandableAccountMenuView;
  }

  @Override
  public final void onClick(View view) {
    this.owner.toggleExpanded();
  }
}
