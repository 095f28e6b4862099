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
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.google.android.material.chip.Chip;

/**
 * AR explorer screen whose toolbar sort item sends the AR action to the host activity.
 */
public final class ArExplorerFragment extends AssetSelectorBaseFragment {


  private View rootView;
  private View innerView;

  /** Animation interpolator that accelerates. */
  public static final Interpolator accelerateInterpolator = new AccelerateInterpolator();
  
  /** Animation interpolator that decelerates. */
  public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();


  /**
   * Callback interface that all activities using this fragment must implement.
   */
  public ArActionCallbacks arCallbacks;

  public Chip chip;

  @Override
  public final String getFragmentTag() {
    return "explorer_ar_fragment_tag";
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
    // ArActionCallbacks. A missing ArActionCallbacks throws a RuntimeException that wraps the cast
    // error.
    super.a(context);

    try {
      this.arCallbacks = ((ArActionCallbacks) context);
    } catch (ClassCastException cce) {
      String contextName = String.valueOf(context);
      throw new RuntimeException(contextName + " must implement Callbacks",
          cce);
    }
  }

  /** Sets a listener for the sort button. */
  @Override
  public final void a(Menu menu, MenuInflater inflater) {
    ToolbarMenuHelper toolbarMenuHelper = new ToolbarMenuHelper(menu);
    ArMenuClickListener sortListener = new ArMenuClickListener(this);
    toolbarMenuHelper.bindSortItem(sortListener);
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    // Inflate the fragment's view
    this.rootView = inflater.inflate(R.layout.asset_selector, container, false);
    this.innerView = this.rootView.findViewById(R.id.app_bar_container);

    // Get the parent's toolbar to add it as this fragment's toolbar
    this.toolbar = (Toolbar) this.innerView.findViewById(R.id.toolbar);

    // chip is public and set only here, so it stays null until the view is created.
    this.chip = (Chip) this.rootView.findViewById(R.id.loaded_tour_chip);

    // toolbar is assigned first because setUpToolbar skips a null toolbar.
    this.setUpToolbar();


    return this.rootView;
  }

}
