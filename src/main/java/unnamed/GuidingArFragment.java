/*
 * Toolbar fragment for guiding in AR. Creating the view inflates the asset selector layout and
 * installs its toolbar. Creating the menu wires the cast item and the bookmark item to listeners
 * that call back into SpotlightState. It then keeps the helper's items as menuState and refreshes
 * the bookmark styling and the count label.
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

public final class GuidingArFragment extends AssetSelectorBaseFragment {

  private View rootView;
  private View innerView;

  public GuidingArFragment() {
  }

  @Override
  public final void a(Menu menu, MenuInflater inflater) {
    ToolbarMenuHelper menuHelper = new ToolbarMenuHelper(menu);
    GuidingArFirstListener firstListener = new GuidingArFirstListener(this);
    menuHelper.bindCastItem(firstListener);

    GuidingArRecenterListener recenterListener = new GuidingArRecenterListener(this);
    GuidingArMenuUpdateListener updateListener = new GuidingArMenuUpdateListener(this);
    GuidingArNextListener nextListener = new GuidingArNextListener(this);
    menuHelper.bindBookmarkItem(recenterListener, updateListener, nextListener);
    // Must be set before the two calls below, which skip their work while menuState is null.
    this.menuState = menuHelper.items;
    this.applyMenuState();
    this.updateCountLabel();
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    this.rootView = inflater.inflate(R.layout.asset_selector, container, false);
    this.innerView = this.rootView.findViewById(R.id.app_bar_container);
    // Assigned before setUpToolbar, which does nothing when the toolbar is null.
    this.toolbar = (Toolbar) this.innerView.findViewById(R.id.toolbar);
    this.setUpToolbar();
    return this.rootView;
  }

  @Override
  public final String getFragmentTag() {
    return "guiding_ar_fragment_tag";
  }

  @Override
  public final boolean isToolbarEnabled() {
    return true;
  }
}
