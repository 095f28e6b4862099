package unnamed;

import com.google.vr.expeditions.R;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * VR explorer screen with an optional grid/list toggle, a primary action on the sort item and a
 * secondary action on the filter item.
 */
public final class VrExplorerFragment extends AssetSelectorBaseFragment {


  private View rootView;
  private View innerView;

  /**
   * Callback interface that all activities using this fragment must implement.
   */
  public VrActionCallbacks vrCallbacks;

  @Override
  public final String getFragmentTag() {
    return "explorer_vr_fragment_tag";
  }

  @Override
  public final boolean isToolbarEnabled() {
    return true;
  }

  /** Makes sure that the container activity has
   * implemented the callback interface. If not, it throws an exception.
   */
  @Override
  public final void a(final Context context) {
    // The base check runs first, so the host must implement both SpotlightState and
    // VrActionCallbacks.
    super.a(context);

    try {
      this.vrCallbacks = ((VrActionCallbacks) context);
    } catch (ClassCastException cce) {
      String contextName = String.valueOf(context);
      throw new RuntimeException(contextName + " must implement Callbacks",
          cce);
    }
  }

  /** Sets listeners for the menu items and stores them as the menu state. */
  @Override
  public final void a(Menu menu, MenuInflater inflater) {
    ToolbarMenuHelper toolbarMenuHelper = new ToolbarMenuHelper(menu);

    if(this.callbacks.isCollapsed()) {
      // Show "Grid/List" option.
      VrToggleIconListener gridListListener = new VrToggleIconListener(this);
      toolbarMenuHelper.bindFilterItem(gridListListener);
    }

    // Primary VR action.
    VrPrimaryActionListener sortListener = new VrPrimaryActionListener(this);
    toolbarMenuHelper.bindSortItem(sortListener);

    // Secondary VR action behind the settings icon.
    VrSecondaryActionListener settingsListener = new VrSecondaryActionListener(this);
    // Binds the filter item directly rather than through bindFilterItem, with the settings icon,
    // and always visible and enabled.
    toolbarMenuHelper.items.filterItem = toolbarMenuHelper.menu.findItem(R.id.action_bar_filter);
    toolbarMenuHelper.items.filterItem.setIcon(R.drawable.quantum_ic_settings_white_24);
    toolbarMenuHelper.items.filterItem.setVisible(true);
    toolbarMenuHelper.items.filterItem.setEnabled(true);
    toolbarMenuHelper.items.filterItem.setOnMenuItemClickListener(settingsListener);

    // menuState is stored before updateMenuItemVisibility, which does nothing while menuState is
    // null.
    this.menuState = toolbarMenuHelper.items;
    this.updateMenuItemVisibility();
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    // Inflate the fragment's view
    this.rootView = inflater.inflate(R.layout.asset_selector, container, false);
    this.innerView = this.rootView.findViewById(R.id.app_bar_container);

    // Get the parent's toolbar to add it as this fragment's toolbar
    this.toolbar = (Toolbar) this.innerView.findViewById(R.id.toolbar);

    // toolbar is assigned first because setUpToolbar skips a null toolbar.
    this.setUpToolbar();


    return this.rootView;
  }

}
