/*
 * Tabbed screen with two tabs, downloads and a guide list. Each tab's fragment is created on the
 * first selection of its label and reused afterwards. The host activity must implement
 * ToolbarHost. The fragment hands its toolbar to that host when the view is created and again when
 * i is called with false. It also adds an options menu with a troubleshooting entry, and on resume
 * stores in ExpeditionsPrefs whether the guide list fragment is currently added.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.google.vr.expeditions.home.fragments.ClassroomDownloadsFragment;

public final class ClassroomFragment extends TabbedFragment {
  /**
   * Null until the tab whose label matches the default title is first selected; onResume reads it.
   */
  private GuideListFragment classroomTabFragment;

  private TourLogger analytics;

  private View rootView;

  private Toolbar toolbar;

  /**
   * Set in onAttach, which runs before onCreateView, where the toolbar is handed over.
   */
  private ToolbarHost navDrawerListener;

  private ClassroomDownloadsFragment tabFragment;

  @Override
  public int getContainerId() {
    return 2131361963;
  }

  @Override
  public String getDefaultTitle() {
    // The same string resource is the guide list tab's label in onTabSelected.
    return getString(2131886157);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Any host that does not implement ToolbarHost fails the attach with ClassCastException.
    if (context instanceof ToolbarHost) {
      this.navDrawerListener = (ToolbarHost) context;
      return;
    }
    throw new ClassCastException("Activity must implement OnNavDrawerListener interface");
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate runs after onAttach, so getContext is non-null here. The logger gets the
    // application context, not the activity.
    this.analytics = TourLogger.create(getContext().getApplicationContext());
  }

  /**
   * The tabs come from the layout, and TabbedFragment.d selects the first; what is left is the
   * classroom menu, which joins the host's options menu while this fragment is shown.
   */
  private void initTabs() {
    setHasOptionsMenu(true);
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
    menuInflater.inflate(2131623939, menu);
  }

  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    View view = inflater.inflate(2131558466, container, false);

    this.rootView = view;
    View viewById = view.findViewById(2131361967);
    this.toolbar = (Toolbar) viewById;
    // The toolbar is kept in a field so that i(false) can hand the same instance to the host
    // again.
    this.navDrawerListener.setToolbar((Toolbar) viewById);

    setupTabs((TabLayout) rootView.findViewById(2131361966));

    initTabs();

    return rootView;
  }

  @Override
  public void i(boolean isVisible) {
    super.i(isVisible);
    if (!isVisible) {
      // Only a false argument re-registers the stored toolbar with the host.
      navDrawerListener.setToolbar(toolbar);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Returns false for every other item, so other menu handlers can still consume it.
    if (item.getItemId() == 2131361965) {
      requireActivity().startActivity(ExpeditionsIntents.troubleshootingIntent(requireActivity()));
      return true;
    }
    return false;
  }

  @Override
  public void onResume() {
    GuideListFragment classroomFragment;
    // True only when this fragment is added and the guide list fragment both exists and is added.
    // A tab that was never selected gives false. The value is written before super.onResume runs.
    if (this.isAdded() && (classroomFragment = classroomTabFragment) != null
        && classroomFragment.isAdded()) {
      ExpeditionsPrefs.setDidExitJoinFragment(this.getContext(), true);
    } else {
      ExpeditionsPrefs.setDidExitJoinFragment(this.getContext(), false);
    }
    super.onResume();
  }

  @Override
  public void onTabSelected(String tabLabel) {
    // Every selected label is logged first, including one that then throws below.
    analytics.logTourCancel(tabLabel);
    // Labels are compared with the resolved strings, so a tab's text must match one of the two
    // exactly or selection throws.
    if (tabLabel.equals(getString(2131886158))) {
        if (tabFragment == null)
            tabFragment = new ClassroomDownloadsFragment();

        showTab(tabFragment, ClassroomDownloadsFragment.TAG);
    } else if (tabLabel.equals(getString(2131886157))) {
        if (classroomTabFragment == null)
            classroomTabFragment = new GuideListFragment();

        showTab(classroomTabFragment, GuideListFragment.TAG);
    } else {
        throw new IllegalArgumentException("Unknown classroom tab selected.");
    }
  }
}
