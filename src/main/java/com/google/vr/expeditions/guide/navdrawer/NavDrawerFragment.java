/*
 * Runs the navigation drawer: a list whose header is an account switcher or a downloaded-only
 * toggle and whose adapter swaps between navigation items and accounts. onAttach requires the host
 * to implement three listener interfaces; onCreate builds a Play Services client that onCreateView
 * hands to the account views; onActivityCreated uses the adapters to restore state. The client
 * connects in onStart, disconnects in onStop, and loads account owners once connected. Choosing an
 * account stores it, refreshes the header and reconnects the client; item clicks close the drawer
 * and are handled after a delay.
 */
package com.google.vr.expeditions.guide.navdrawer;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.people.accountswitcherview.SelectedAccountNavigationView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AccountListAdapter;
import unnamed.AccountOwner;
import unnamed.AccountSelectedListener;
import unnamed.AddAccountTask;
import unnamed.ApiClient;
import unnamed.ApiClientBuilder;
import unnamed.ApiConnectionCallbacks;
import unnamed.ApiConnectionFailedListener;
import unnamed.ApiHandle;
import unnamed.AppState;
import unnamed.AppUtil;
import unnamed.AvatarLoadedCallback;
import unnamed.BaseFragment;
import unnamed.DownloadedOnlyToggleListener;
import unnamed.DrawerToggle;
import unnamed.Layouts;
import unnamed.ListAvatarLoader;
import unnamed.LoadOwnersOptions;
import unnamed.LoadSession;
import unnamed.NavAdapter;
import unnamed.NavAvatarLoader;
import unnamed.NavDrawerToggle;
import unnamed.NavItemClickRunnable;
import unnamed.NavOptions;
import unnamed.NavigationModeListener;
import unnamed.OnAccountChangedListener;
import unnamed.OnAppModeChangedListener;
import unnamed.OnNavItemClickListener;
import unnamed.OptionalValue;
import unnamed.OwnersLoadedCallback;
import unnamed.PeopleApis;
import unnamed.PeopleGraph;
import unnamed.PeopleOptions;
import unnamed.PeopleOptionsBuilder;
import unnamed.SelectAccountTask;
import unnamed.StatusBarDrawable;
import unnamed.StatusBarInsetsListener;
import unnamed.ViewChecks;
import unnamed.ViewIds;

/**
 * A fragment representing the Navigation Drawer.
 */
public class NavDrawerFragment extends BaseFragment
    implements AdapterView.OnItemClickListener, ApiConnectionCallbacks,
    ApiConnectionFailedListener, AccountSelectedListener, NavigationModeListener,
    OnNavItemClickListener {

  public static final String TAG = NavDrawerFragment.class.getSimpleName();

  /** Saved state keys. */
  private static final String STATE_DOWNLOADED_ONLY = "state_downloaded_only";
  /**
   * Keys for the two booleans written in onSaveInstanceState and read back in onActivityCreated.
   */
  private static final String STATE_EXPLORER_SCREENS_ON = "state_explorer_screens_on";

  /** The view containing the download-only banner in a Toolbar container. */
  public View downloadedOnlyBanner;
  /** The view containing the navigation drawer header. */
  public SelectedAccountNavigationView accountNavView;
  /** The ListView containing the nav adapter. */
  public ListView navList;
  /** The View containing the 'Show downloaded only screens' switch. */
  public View downloadedOnlyHeader;
  /** The CheckedTextView containing the toggle. */
  public CheckedTextView downloadedOnlyToggle;
  /** Adapter that manages the drawer contents. */
  public NavAdapter navAdapter;
  /** Adapter that displays account items. */
  public AccountListAdapter accountAdapter;
  /** Listener that receives app mode changed events. */
  public OnAppModeChangedListener appModeListener;
  /** The active session, if any. */
  public LoadSession activeSession;

  /** Listener that receives account changed events. */
  private OnAccountChangedListener accountListener;
  /**
   * Found in the host activity in onActivityCreated; closeDrawer and the item click handler rely
   * on it being set by then.
   */
  private DrawerLayout drawerLayout;
  /**
   * Registered with drawerLayout as a drawer listener and used in onOptionsItemSelected to toggle
   * the drawer from the home button.
   */
  private DrawerToggle drawerToggle;
  /** The View containing the account switcher header. */
  private View accountSwitcherHeader;
  /** The currently active header view. */
  private View activeHeader;
  /** Listener (in hosting Activity) that receives Navigation Drawer item click events. */
  private OnNavItemClickListener navItemListener;
  /** The API client that manages the connection with Google Play Services. */
  private ApiClient apiClient;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // All three checks run before any cast, so a host missing an interface fails at attach with a
    // message naming it instead of at a later callback.
    if (!(context instanceof OnNavItemClickListener)) {
      throw new ClassCastException(
          "Activity must implement OnNavItemClickListener interface");
    }
    if (!(context instanceof OnAccountChangedListener)) {
      throw new ClassCastException(
          "Activity must implement OnAccountChangedListener interface");
    }
    if (!(context instanceof OnAppModeChangedListener)) {
      throw new ClassCastException(
          "Activity must implement OnAppModeChangedListener interface");
    }
    navItemListener = (OnNavItemClickListener) context;
    accountListener = (OnAccountChangedListener) context;
    appModeListener = (OnAppModeChangedListener) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Set up main APIs client.
    ApiClientBuilder clientBuilder = new ApiClientBuilder(getContext());
    ApiHandle api = PeopleApis.accountsApi;
    PeopleOptionsBuilder optionsBuilder = new PeopleOptionsBuilder();
    // The check below rejects only negative IDs, so this value passes.
    optionsBuilder.clientApplicationId = 541;
    AppUtil.checkArgument(optionsBuilder.clientApplicationId >= 0,
        "Must provide valid client application ID!");
    PeopleOptions options = new PeopleOptions(optionsBuilder);
    AppUtil.checkNotNull(api, "Api must not be null");
    AppUtil.checkNotNull(options, "Null options are not permitted for this Api");
    clientBuilder.apis.put(api, options);
    api.getScopes();
    // An empty list is added to both scope sets, so the builder gains no scope entries here.
    List scopes = Collections.emptyList();
    clientBuilder.allScopes.addAll(scopes);
    clientBuilder.requiredScopes.addAll(scopes);
    // The fragment receives the connection callbacks: onConnected loads owners and
    // onConnectionFailed logs the cause.
    apiClient =
        clientBuilder
            .addConnectionCallbacks((ApiConnectionCallbacks) this)
            .addOnConnectionFailedListener((ApiConnectionFailedListener) this)
            .build();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    // Set up root view.
    FrameLayout rootView = (FrameLayout) inflater.inflate(
        Layouts.navDrawerFragment, container, false);

    // Set up 'Show downloaded only screens' header.
    navList = (ListView) rootView.findViewById(ViewIds.navList);
    // Inflated with navList only for layout params; updateHeader attaches it as a list header when
    // no account is stored.
    downloadedOnlyHeader = inflater.inflate(Layouts.downloadedOnlyHeader,
        navList, false);
    downloadedOnlyToggle =
        (CheckedTextView) downloadedOnlyHeader.findViewById(ViewIds.downloadedOnlyToggle);
    downloadedOnlyToggle.setOnClickListener(new DownloadedOnlyToggleListener(this));

    // Set up app-specific nav adapter.
    navAdapter = new NavAdapter(getContext(), this);
    // Mode 1 when downloaded-only is enabled, else 0; onStart sets it again so a change made while
    // stopped shows on return.
    navAdapter.setMode(AppState.isDownloadedOnlyEnabled(getContext()) ? 1 : 0);
    navList.setAdapter(navAdapter);

    // Register as NavList item click listener.
    navList.setOnItemClickListener(this);

    // Set up account switcher header.
    accountSwitcherHeader = inflater.inflate(
        Layouts.accountSwitcherHeader, navList, false);

    // Set up container account nav view.
    accountNavView =
        (SelectedAccountNavigationView)
            accountSwitcherHeader.findViewById(ViewIds.accountNavView);
    SelectedAccountNavigationView navView = accountNavView;
    navView.d = apiClient;
    // The avatar loader is created only when a client was assigned on the line above, which here
    // is the one built in onCreate.
    if (navView.d != null) {
      navView.e = new NavAvatarLoader(navView.getContext(), navView.d);
    }

    // Set up account navigation view and associated list view adapter.
    navView.p = NavOptions.create(11);
    navView.o = navView.p;
    navView.i = this;
    navView.a = this;
    navView.k = Layouts.selectedAccountNav;
    navView.c = null;
    navView.l = null;
    navView.b(0);

    // Set up item container for account entries in the ListView.
    ListAvatarLoader itemContainer =
        new ListAvatarLoader(getContext(), apiClient);
    accountAdapter = new AccountListAdapter(
        getContext(), Layouts.accountListItem, null, null);
    accountAdapter.avatarLoader = itemContainer;
    // Avatars are switched on only when off, so notifyDataSetChanged runs only on a real change.
    if (!accountAdapter.showAvatars) {
      accountAdapter.showAvatars = true;
      accountAdapter.notifyDataSetChanged();
    }
    // The same avatar loader instance backs both the account list adapter and the navigation view.
    accountNavView.f = itemContainer;

    // Window insets listeners exist from API 21, so older versions get no status bar drawable over
    // the top of the root view.
    if (Build.VERSION.SDK_INT >= 21) {
      StatusBarDrawable statusBarEmulation = new StatusBarDrawable();
      rootView.setForeground(statusBarEmulation);
      rootView.setForegroundGravity(Gravity.FILL_HORIZONTAL | Gravity.TOP);
      rootView.setOnApplyWindowInsetsListener(
          new StatusBarInsetsListener(this, statusBarEmulation));
    }

    // Picks the header once the views exist; onStart and switchAccount recompute it when the
    // stored account may have changed.
    updateHeader();

    return rootView;
  }

  /** Shows the account switcher header when an account is set, else the downloaded-only one. */
  private void updateHeader() {
    View newHeader;
    if (AppState.getAccountId(getContext()).isPresent()) {
      newHeader = accountSwitcherHeader;
    } else {
      newHeader = downloadedOnlyHeader;
    }
    // Swapping only on change keeps repeat calls from adding the same header twice; on the first
    // call activeHeader is still null.
    if (newHeader != activeHeader) {
      navList.removeHeaderView(activeHeader);
      navList.addHeaderView(newHeader);
      activeHeader = newHeader;
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // The host layout must contain the drawer layout, toolbar and banner views; each message names
    // the expected id.
    drawerLayout = (DrawerLayout) ViewChecks.require(
        (DrawerLayout) getActivity().findViewById(ViewIds.drawerLayout),
        "Activity must have a DrawerLayout with id 'drawer_layout'"
        );
    Toolbar toolbar = (Toolbar) ViewChecks.require(
        (Toolbar) getActivity().findViewById(ViewIds.toolbar),
        "Activity must have a Toolbar with id 'toolbar'"
        );
    downloadedOnlyBanner = (View) ViewChecks.require(
        getActivity().findViewById(ViewIds.downloadedOnlyBanner),
        "Activity must have a view with id 'downloaded_only_banner'"
        );
    drawerToggle = new NavDrawerToggle(
        this, getActivity(), drawerLayout, toolbar, AppUtil.drawerOpenDescription,
        AppUtil.drawerCloseDescription);
    // Register the toggle as a drawer listener.
    if (drawerToggle != null) {
      // The toggle is appended to the layout's list g, which is created first if still null.
      if (drawerLayout.g == null) {
        drawerLayout.g = new ArrayList<>();
      }
      drawerLayout.g.add(drawerToggle);
    }
    TypedValue shadowColor = new TypedValue();
    getContext().getTheme().resolveAttribute(AppUtil.statusBarColorAttr, shadowColor, true);
    // resolveAttribute with resolveRefs true follows references, so data holds the final color
    // value of the theme attribute.
    drawerLayout.h = new ColorDrawable(shadowColor.data);
    drawerLayout.invalidate();
    // Runs after the toggle is registered so its indicator matches the drawer's current open or
    // closed state.
    drawerToggle.syncState();

    // Restore the state from the Bundle when possible (i.e., after a rotation).
    if (savedInstanceState != null) {
      // Downloaded-only is restored only if the setting is still enabled: a saved true with the
      // setting now off yields false and hides the banner.
      setDownloadedOnly(AppState.isDownloadedOnlyEnabled(getContext())
          && savedInstanceState.getBoolean(STATE_DOWNLOADED_ONLY));
      navAdapter.explorerScreensOn = savedInstanceState.getBoolean(STATE_EXPLORER_SCREENS_ON);
      navAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // Only connect if the apiClient isn't connected or connecting yet.
    if (!isClientActive()) {
      // onStop disconnects under the same isClientActive test, so connect and disconnect stay
      // paired across start and stop.
      apiClient.connect();
    }
    navAdapter.setMode(AppState.isDownloadedOnlyEnabled(getContext()) ? 1 : 0);
    updateHeader();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(STATE_DOWNLOADED_ONLY, navAdapter.downloadedOnly);
    outState.putBoolean(STATE_EXPLORER_SCREENS_ON, navAdapter.explorerScreensOn);
  }

  @Override
  public void onStop() {
    super.onStop();
    // Disconnect from the API client; it connects again in onStart.
    if (isClientActive()) {
      apiClient.disconnect();
    }

    // A pending load session is cancelled and cleared, so a later stop finds nothing to cancel.
    if (activeSession != null) {
      activeSession.cancel();
      activeSession = null;
    }
  }

  /** Returns whether or not the API client is connected or being connected. */
  private boolean isClientActive() {
    return apiClient.isConnecting() || apiClient.isConnected();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    DrawerToggle toggle = drawerToggle;
    boolean handled;
    // Only the home button with the drawer indicator enabled toggles the drawer; every other item,
    // or a null one, goes to the superclass.
    if (item != null && item.getItemId() == android.R.id.home
        && toggle.drawerIndicatorEnabled) {
      toggle.toggle();
      handled = true;
    } else {
      handled = false;
    }
    if (handled) {
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /** Sets the downloaded-only banner state and updates the adapter's view mode. */
  public final void setDownloadedOnly(boolean downloadedOnly) {
    // GONE rather than INVISIBLE, so the hidden banner takes no layout space.
    downloadedOnlyBanner.setVisibility(downloadedOnly ? View.VISIBLE : View.GONE);
    navAdapter.downloadedOnly = downloadedOnly;
    navAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemClick(AdapterView parent, final View view, final int position, final long id) {
    // Close the drawer immediately, and handle the click after a delay.
    closeDrawer();
    // The drawer starts closing now and the click is handled 325 ms later by a runnable posted on
    // the clicked row; ListView positions count the header row that updateHeader added.
    view.postDelayed(new NavItemClickRunnable(this, position), 325);
  }

  @Override
  public final void onNavItemClick(int which) {
    // Forwards to the host activity checked in onAttach.
    navItemListener.onNavItemClick(which);
  }

  public final boolean closeDrawer() {
    // Returns true only when drawerLayout.g accepts the fragment's view and the close call runs.
    if (drawerLayout.g(getView())) {
      drawerLayout.d(Gravity.START);
      return true;
    }
    return false;
  }

  // ApiConnectionCallbacks
  @Override
  public final void onConnected(Bundle connectionHint) {
    PeopleGraph api = PeopleApis.graph;
    LoadOwnersOptions options = new LoadOwnersOptions();
    // Owners load with includeAll false, and OwnersLoadedCallback receives the result together
    // with this fragment.
    options.includeAll = false;
    api.loadOwners(apiClient, options)
        .setResultCallback(new OwnersLoadedCallback(this));
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    new StringBuilder(50).append("Client connection suspended with cause ").append(cause);
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    // Failures are only logged under TAG; no retry is made here.
    Log.e(TAG, new StringBuilder(47).append("Client connection failed with cause ")
        .append(result.c).toString());
  }

  @Override
  public final void onAccountSelected(AccountOwner account) {
    // Close the drawer and switch account.
    closeDrawer();
    // Get the account info.
    String profileId = account.getProfileId();
    String displayName = account.getAccountName();
    // An account with no profile id goes to AddAccountTask, with its account name as both email
    // and display name; otherwise the avatar is refreshed and the account switched only if it
    // differs from the stored one.
    if (profileId == null) {
      String email = account.getAccountName();
      new AddAccountTask(this, getContext(), email, displayName)
          .execute();
    } else {
      syncAccountState();
      switchAccountIfChanged(profileId, displayName);
    }
  }

  public final void syncAccountState() {
    // Needs a connected client; otherwise it returns without loading anything.
    if (!apiClient.isConnected()) {
      return;
    }
    OptionalValue settings = AppState.getAccountId(getContext());
    OptionalValue account = AppState.getAccountName(getContext());
    // Runs only when a stored account id is present; the stored account name picks the avatar and
    // the callback receives the stored id.
    if (settings.isPresent() && settings.isPresent()) {
      PeopleApis.images.loadOwnerAvatar(apiClient, (String) account.get(), null, 3, 0)
          .setResultCallback(
              new AvatarLoadedCallback(this, settings));
    }
  }

  public final void switchAccountIfChanged(String profileId, String displayName) {
    // Indicate that the account has changed if it has.
    if (!profileId.equals(AppState.getAccountId(getContext()).orNull())) {
      // Reached when the stored id differs: orNull yields null with no stored account and
      // equals(null) is false, so a first selection always switches.
      switchAccount(profileId, displayName);
    }
  }

  @Override
  public final void onNavigationModeChange(SelectedAccountNavigationView view) {
    // A value of 0 shows the navigation items, 1 the account list; any other value keeps the
    // current adapter.
    switch (view.b) {
      case 0:
        navList.setAdapter(navAdapter);
        break;
      case 1:
        navList.setAdapter(accountAdapter);
        break;
      default:
        break;
    }
  }

  @Override
  public final void onNavItemToggled(int what, boolean visible) {
    // Item 2 also shows or hides the banner here; every item, including 2, is forwarded to the
    // host.
    if (what == 2) {
      downloadedOnlyBanner.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    navItemListener.onNavItemToggled(what, visible);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 5000 is handled: RESULT_OK passes the returned account name as both
    // arguments of SelectAccountTask, and any other result shows the error toast.
    if (requestCode == 5000) {
      if (resultCode == Activity.RESULT_OK) {
        final String authAccount = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        new SelectAccountTask(this, getContext(), authAccount,
            authAccount).execute();
      } else {
        showAccountError();
      }
    }
  }

  public final void showAccountError() {
    Toast.makeText(getContext(), AppUtil.accountErrorMessage, Toast.LENGTH_LONG)
        .show();
  }

  /**
   * The account is stored first so updateHeader sees the id and shows the account switcher header;
   * downloaded-only is then cleared, the host notified, and the client asked to reconnect.
   */
  public final void switchAccount(String profileId, String displayName) {
    // Indicate that the account has changed.
    AppState.setAccount(getContext(), OptionalValue.of(profileId),
        OptionalValue.of(displayName));
    // Update the header.
    updateHeader();
    setDownloadedOnly(false);
    accountListener.onAccountChanged();
    apiClient.reconnect();
  }
}
