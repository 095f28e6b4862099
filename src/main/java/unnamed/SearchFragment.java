/*
 * Base fragment that links an OpenSearchBar to an OpenSearchView. initSearchViews must run before
 * setHintRes or isAtTop, because both read the fields it sets. It moves the search view out of its
 * inflated parent into a container in the host activity. Before that, it detaches any view left
 * from an earlier call, so repeated calls do not leave two search views attached.
 */
package unnamed;

import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;

public class SearchFragment extends BaseFragment implements ScrollStateProvider, StateChangeListener {
  public OpenSearchBar searchBar;
  public OpenSearchView searchView;

  protected final void setHintRes(int hint) {
    searchBar.a.setHint(hint);
    searchView.i.setHint(hint);
  }

  @Override
  public void onStateChanged(int newState) {}

  /** Closes the search view if it is open; returns whether it did. */
  @Override
  public final boolean isAtTop() {
    OpenSearchView searchView = this.searchView;
    int oldState = searchView.q;
    if (oldState == 0) {
      throw null;
    }
    // States 3 and 4 are the only ones that trigger this call and a true result; any other
    // non-zero state returns false.
    if (oldState == 4 || oldState == 3) {
      searchView.b();
      return true;
    }
    return false;
  }

  protected final void initSearchViews(View searchRootView, TextWatcher searchWatcher) {
    searchBar = (OpenSearchBar) searchRootView.findViewById(2131362388);
    OpenSearchView openSearchView = (OpenSearchView) searchRootView.findViewById(2131362390);
    // Removes the previous search view from its parent before the field is replaced, because once
    // the field is overwritten the old view is no longer reachable.
    if (this.searchView != null && this.searchView.getParent() != null) {
      ((ViewGroup) this.searchView.getParent()).removeView(this.searchView);
    }
    this.searchView = openSearchView;
    openSearchView.i.addTextChangedListener(searchWatcher);
    ((ViewGroup) openSearchView.getParent()).removeView(openSearchView);
    ((ViewGroup) getHostActivity().findViewById(2131362497)).addView(openSearchView);
    openSearchView.a(searchBar);
    openSearchView.a(this);
  }

}
