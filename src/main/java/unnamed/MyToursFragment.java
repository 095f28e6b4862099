/*
 * Shows the signed-in user's tours on top of TourListFragment's catalog list and search. Three
 * views compete for the screen: the content, an empty-list prompt with a button that opens an
 * external page, and a sign-in prompt that opens the navigation drawer. The prompt switching done
 * for the base class only acts when an account is present, so a signed-out user keeps seeing the
 * sign-in prompt.
 */
package unnamed;

import com.google.vr.expeditions.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;

/** Shows the user's tours as a grid. */
public final class MyToursFragment extends TourListFragment {
  public static final String TAG2 = MyToursFragment.class.getSimpleName();
  private TourLogger analytics;
  private View promptView;
  private View contentView;

  @Override
  protected final void hidePrompt() {
    if (isSignedIn()) {
      promptView.setVisibility(View.GONE);
      contentView.setVisibility(View.VISIBLE);
    }
  }

  private final boolean isSignedIn() {
    // Counts as signed in only when the stored account's a() holds and its b() value is not null.
    eaz account = ExpeditionsPrefs.getCurrentAccount(k());
    return account.a() && account.b() != null;
  }

  @Override
  protected final void search(String query) {
    analytics.logSearch(query, "my_tours");
  }

  @Override
  public final void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
    // Replaces the default filter that the super call set with one built by
    // DialogHelper.buildPrompts.
    filter = DialogHelper.buildPrompts(k());
    analytics = TourLogger.create(k().getApplicationContext());
  }

  @Override
  public final View a(LayoutInflater inflater, ViewGroup parent, Bundle state) {
    View rootView = inflater.inflate(R.layout.fragment_my_tours, parent, false);
    contentView = rootView.findViewById(R.id.content_view);
    promptView = rootView.findViewById(R.id.swipe_refresh_2);
    View promptView2 = rootView.findViewById(R.id.prompt_container_2);

    Button action = (Button) promptView.findViewById(R.id.my_tours_action);
    View.OnClickListener listener = new OpenToursClickListener(this);
    action.setOnClickListener(listener);
    // The sign-in button opens the drawer from DrawerProvider, so k() must implement that
    // interface or this cast fails.
    DrawerLayout drawer = ((DrawerProvider) k()).getDrawerLayout();
    Button actionButton2 = (Button) promptView2.findViewById(R.id.sign_in_prompt);
    actionButton2.setOnClickListener(new OpenDrawerClickListener(drawer));
    // Signed-out users see only the sign-in prompt, with both the content and the empty-list
    // prompt hidden.
    if (!isSignedIn()) {
      promptView2.setVisibility(View.VISIBLE);
      contentView.setVisibility(View.GONE);
      promptView.setVisibility(View.GONE);
    }
    int hint = R.string.search_my_tours_hint;
    // Passing 1 for isQuery enables the main swipe refresh with this fragment as its listener.
    setupViews(rootView, hint, R.string.my_tours_message, 1);
    return rootView;
  }

  @Override
  public final void a() {
    TourDownloadManager fetcher = TourDownloadManager.getInstance(k());
    // Asks TourDownloadManager to query tours of a single TourKind, built with edh.a.
    fetcher.queryTours(edh.a(TourKind.POLY));
  }

  @Override
  protected final void showPrompt() {
    if (isSignedIn()) {
      promptView.setVisibility(View.VISIBLE);
      contentView.setVisibility(View.GONE);
    }
  }
}
