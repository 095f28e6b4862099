/*
 * Gives the guide's AR asset selector screen its fragment tag and an enabled toolbar, and builds
 * its view from the asset_selector layout.
 */
package unnamed;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.vr.expeditions.R;

/** The guide's toolbar screen for an AR tour before a scene is shown to explorers. */
public final class GuidingSelectorFragment extends AssetSelectorBaseFragment {
  @Override
  public final String getFragmentTag() {
    return "guiding_selector_fragment_tag";
  }

  @Override
  public final boolean isToolbarEnabled() {
    return true;
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.asset_selector, container, false);
    // The toolbar sits inside the app bar container, so it is looked up there; setUpToolbar is
    // called only once this field holds it.
    this.toolbar = (Toolbar) rootView.findViewById(R.id.app_bar_container).findViewById(R.id.toolbar);
    this.setUpToolbar();
    return rootView;
  }
}
