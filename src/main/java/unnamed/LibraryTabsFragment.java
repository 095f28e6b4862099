/*
 * Hosts the tour library as two tabs inside a TabbedFragment. On attach it requires a ToolbarHost,
 * and view creation installs this fragment's toolbar and hands the TabLayout to setupTabs. Tab
 * selections arrive by title: each one is logged and routed to a lazily created child fragment
 * through showTab. The toolbar is handed back to the host each time the fragment is shown again.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

/**
 * Fragment used to display the library of tours.
 */
public final class LibraryTabsFragment extends TabbedFragment {
  TourLogger analytics;

  private View rootView;
  private Toolbar toolbar;

  private LibraryFragment libraryFragment;
  private MyToursFragment myToursFragment;
  private ToolbarHost navListener;

  @Override
  public final String getDefaultTitle() {
    return m(R.string.library_tab_name);
  }

  @Override
  public final void a(Context activity) {
    super.a(activity);
    if (!(activity instanceof ToolbarHost)) {
      // This check is needed because navListener is later used for every toolbar hand-off. Without
      // it, a wrong activity type would fail only when that first use happens.
      throw new ClassCastException("Activity must implement OnNavDrawerListener interface");
    }
    navListener = (ToolbarHost) activity;
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    analytics = TourLogger.create(k().getApplicationContext());
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
    rootView = inflater.inflate(R.layout.fragment_tour_filter, container, false);
    toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
    navListener.setToolbar(toolbar);

    TabLayout layout = (TabLayout) rootView.findViewById(R.id.tab_layout);
    setupTabs(layout);
    return rootView;
  }

  @Override
  public final int getContainerId() {
    return R.id.tab_container;
  }

  @Override
  public final void i(boolean hidden) {
    super.i(hidden);
    // Showing the fragment again re-installs its toolbar, since another fragment may have replaced
    // it on the host while this one was hidden.
    if (!hidden) {
      navListener.setToolbar(toolbar);
    }
  }

  @Override
  public final void onTabSelected(String title) {
    analytics.logTourCancel(title);
    // Child fragments are created once and reused. Passing the same instance lets showTab skip a
    // replace when the tab is already showing. Any title other than the two known tab names
    // throws.
    if (title.equals(m(R.string.library_tab_name))) {
      if (libraryFragment == null) {
        libraryFragment = new LibraryFragment();
      }
      showTab(libraryFragment, LibraryFragment.TAG);
    } else if (title.equals(m(R.string.my_tours_tab_name))) {
      if (myToursFragment == null) {
        myToursFragment = new MyToursFragment();
      }
      showTab(myToursFragment, MyToursFragment.TAG2);
    } else {
      throw new IllegalArgumentException("Unknown library tab selected.");
    }
  }
}
