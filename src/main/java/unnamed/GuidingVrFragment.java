/*
 * Toolbar fragment for guiding in VR. Creating the view inflates the asset selector layout,
 * installs the toolbar and creates the TourLogger. Creating the menu binds the filter item (only
 * when the callbacks report a collapsed state), the cast item and the info item, and the info
 * item's share icon and label each get their own listener. The items are then kept as menuState,
 * and the overflow visibility and the count label are refreshed. The log listener reads
 * tourLogger, so the view must exist before the share label is clicked.
 */
package unnamed;

import com.google.vr.expeditions.R;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public final class GuidingVrFragment extends AssetSelectorBaseFragment {
  /**
   * Created when the view is created and read by GuidingVrLogListener; null before then.
   */
  public TourLogger tourLogger;

  private View rootView;
  private View innerView;

  @Override
  public final void a(Menu menu, MenuInflater inflater) {
      ToolbarMenuHelper toolbarMenuHelper = new ToolbarMenuHelper(menu);

      // The grid or list filter item is bound only while the callbacks report a collapsed state.
      if(this.callbacks.isCollapsed() == true) {
          GuidingVrToggleIconListener listener = new GuidingVrToggleIconListener(this);
          toolbarMenuHelper.bindFilterItem(listener);
      }

      GuidingVrFirstListener firstListener = new GuidingVrFirstListener(this);
      toolbarMenuHelper.bindCastItem(firstListener);

      GuidingVrSecondListener secondListener = new GuidingVrSecondListener(this);
      GuidingVrUpdateListener updateListener = new GuidingVrUpdateListener(this);
      GuidingVrLogListener logListener = new GuidingVrLogListener(this);
      ToolbarMenuItems items = toolbarMenuHelper.items;
      // The info item is wired by hand rather than through a helper bind method; the menu must
      // contain R.id.action_bar_info, because the result is used without a null check.
      items.infoItem = toolbarMenuHelper.menu.findItem(R.id.action_bar_info);
      toolbarMenuHelper.items.infoItem.setVisible(true);
      toolbarMenuHelper.items.shareIcon = (ImageView) toolbarMenuHelper.items.infoItem.getActionView().findViewById(R.id.action_bar_share_icon);
      // Share icon clicks go through CardActionClickListener with the toggle and update listeners,
      // while the share label, set below, logs and refreshes the scene directly.
      toolbarMenuHelper.items.shareIcon.setOnClickListener(new CardActionClickListener(toolbarMenuHelper, secondListener, updateListener));
      toolbarMenuHelper.items.shareIcon.setEnabled(true);
      toolbarMenuHelper.items.shareContainer = toolbarMenuHelper.items.infoItem.getActionView().findViewById(R.id.action_bar_share_container);
      toolbarMenuHelper.items.shareLabel = (TextView) toolbarMenuHelper.items.infoItem.getActionView().findViewById(R.id.action_bar_share_label);
      toolbarMenuHelper.items.shareLabel.setOnClickListener(logListener);
      // Assigned before the two refreshes below, which skip their work while menuState is null.
      this.menuState = toolbarMenuHelper.items;
      this.updateMenuItemVisibility();
      this.updateCountLabel();
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    this.rootView = inflater.inflate(R.layout.asset_selector, container, false);
    this.innerView = this.rootView.findViewById(R.id.app_bar_container);
    this.toolbar = (Toolbar) this.innerView.findViewById(R.id.toolbar);

    // The logger is built from the application context and must exist before the share label can
    // be clicked.
    this.tourLogger = TourLogger.create(this.k().getApplicationContext());
    this.setUpToolbar();
    return this.rootView;
  }

    @Override
    public final String getFragmentTag() {
        return "guiding_vr_fragment_tag";
    }

    @Override
    public final boolean isToolbarEnabled() {
        return true;
    }
}
