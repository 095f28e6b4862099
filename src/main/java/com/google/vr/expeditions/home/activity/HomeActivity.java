/*
 * Home screen activity that switches among three tab fragments, discover, library and classroom,
 * each named by a string tag that tabIdByTag maps to a bottom navigation menu id.
 * showFragmentByTag creates a tab's fragment on first use, and switchFragment shows it, records
 * the tag in currentFragmentTag and pushes it on fragmentBackStack. onBackPressed walks back
 * through that stack after the drawer, the tour summary and the current fragment have had a chance
 * to handle the press. A new account in accept drops all three fragments and starts again on
 * discover. Opening a tour in onResult shows a TourSummaryFragment and logs the tour type, and the
 * activity listens on the EventBus only between onStart and onStop.
 */
package com.google.vr.expeditions.home.activity;

import android.app.ActivityManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;
import com.google.vr.expeditions.common.views.toolbar.ActiveGuideToolbar;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ColorResources;
import unnamed.BackPressInterceptor;
import unnamed.NavItemListener;
import unnamed.SnackbarUtil;
import unnamed.BidirectionalMap;
import unnamed.HashBidirectionalMap;
import unnamed.Fragment;
import unnamed.BaseActivity;
import unnamed.TourLogger;
import unnamed.ActivityLauncher;
import unnamed.ExpeditionsPrefs;
import unnamed.FileUtil;
import unnamed.TourDownloadManager;
import unnamed.ExpeditionsIntents;
import unnamed.AccountIdFetchTask;
import unnamed.FeatureFlags;
import unnamed.TourDownloader;
import unnamed.AccountRefresher;
import unnamed.AndroidUtils;
import unnamed.GuideServer2;
import unnamed.ResultCallback2;
import unnamed.TourDataHelper;
import unnamed.HomeActivityHolder;
import unnamed.ClassroomOpenRunnable;
import unnamed.SummaryOpenRunnable;
import unnamed.MainThreadResultListener;
import unnamed.FeatureHighlightTask;
import unnamed.ClassroomFragment;
import unnamed.SearchFragment2;
import unnamed.HomeViewHost;
import unnamed.HomeNavigationHost;
import unnamed.FragmentTransaction;
import unnamed.LibraryTabsFragment;
import unnamed.ViewProvider2;
import unnamed.TourSummaryFragment;
import unnamed.ScrollStateProvider;
import unnamed.ToolbarHost;
import unnamed.SummaryCloseListener;
import unnamed.DrawerProvider;
import unnamed.StringResultCallback;
import unnamed.Request;
import unnamed.ArCoreSupport;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DrawerToggle;
import unnamed.StartupHooks;
import unnamed.ts;
import com.google.firebase.FirebaseApp;
import unnamed.DrawerStateListener;

/**
 * Main Activity that hosts the Home screen view
 */
public class HomeActivity
  extends BaseActivity
  implements NavItemListener, StringResultCallback, HomeNavigationHost, HomeViewHost, ToolbarHost, ResultCallback2, SummaryCloseListener, DrawerProvider, ViewProvider2
{
    public static final String TAG = HomeActivity.class.getSimpleName();
    
    /**
     * One DrawerToggle per toolbar passed to setToolbar, keyed by that toolbar, so a repeat call
     * can replace the old toggle.
     */
    private final HashMap toolbarListeners = new HashMap();
    /**
     * Tags of the tabs switched to, most recent at the head. switchFragment pushes to it, and
     * onBackPressed polls and pops from it.
     */
    private final ArrayDeque fragmentBackStack = new ArrayDeque();
    
    private boolean isTablet;
    /**
     * Maps each tag to its bottom navigation menu id for the three tabs. It is filled in onCreate
     * before the first selectTab.
     */
    public BidirectionalMap tabIdByTag;
    
    /**
     * Created in onResume only when the homescreen feature highlights are due, and cancelled in
     * onPause.
     */
    private Timer featureHighlightTimer;
    /**
     * Tag of the tab now shown. It is null before the first switch and after accept.
     */
    private String currentFragmentTag;
    
    private ActivityLauncher accountHelper;
    private Bitmap taskIcon;
    private DrawerLayout drawerLayout;
    private TourDownloader sessionManager;
    private TourLogger analyticsTracker;
    
    private BottomNavigationView bottomNavigation;
    private SearchFragment2 discoverFragment;
    private LibraryTabsFragment libraryFragment;
    private ClassroomFragment classroomFragment;
    private ActiveGuideToolbar guideToolbar;

    /**
     * Checks the bottom navigation item for a tag. An unknown tag logs an error and retries once
     * with discover_fragment_tag, which onCreate always puts in the map.
     */
    private void selectTab(String tag) {
        Integer num = (Integer) tabIdByTag.get(tag);
        if (num == null) {
            Log.e(HomeActivity.TAG, "Tag is not supported. Defaulting to discover tab.");
            this.selectTab("discover_fragment_tag");
        }
        else
        {
            BottomNavigationView bnav = bottomNavigation;
            int id = num.intValue();
            MenuItem item = bnav.a.findItem(id);
            
            // A tag whose id has no menu item does nothing. Otherwise setChecked runs only when
            // bnav.a.a(item, bnav.c, 0) returns false.
            if (item != null && !bnav.a.a(item, bnav.c, 0))
                item.setChecked(true);
        }
    }

    @Override
    public final void accept(String account)
    {
        FragmentTransaction transaction = am().a();
        
        if (discoverFragment != null)
            transaction.b(discoverFragment);
        
        if (libraryFragment != null)
            transaction.b(libraryFragment);
        
        if (classroomFragment != null)
            transaction.b(classroomFragment);
        
        transaction.c();
        
        // Clearing currentFragmentTag makes switchFragment's equality check fail for
        // discover_fragment_tag. Clearing the fields makes showFragmentByTag build new tab
        // fragments.
        currentFragmentTag = null;
        discoverFragment = null;
        libraryFragment = null;
        classroomFragment = null;

        selectTab("discover_fragment_tag");
        // discoverFragment was set to null above, so it must be non-null again here. Only
        // showFragmentByTag creates it.
        discoverFragment.accept((String) ExpeditionsPrefs.getCurrentAccount(this).orNull());
        
        if (FeatureFlags.isGuideModeEnabled()) {
            GuideServer2.stopActiveSession();
            GuideServer2.shutdown();
            guideToolbar.hide();
        }
        
        TourDownloadManager mgr = TourDownloadManager.getInstance(getApplicationContext());
        mgr.refreshPolyTours();
    }

    @Override
    public final View getHomeView()
    {
      return findViewById(R.id.home_content);
    }
    
    @Override
    public final View getClassroomView()
    {
      return findViewById(R.id.classroom_activity_layout);
    }

    @Override
    protected final void onActivityResult(int request, int result, Intent data)
    {
      super.onActivityResult(request, result, data);
      
      ActivityLauncher accountHelper = this.accountHelper;
      // Result -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. For request 4910, OK passes the
      // returned account name as both string arguments to AccountIdFetchTask, cancel restarts
      // home, and any other result shows the error toast. For 4911 only a cancel is acted on.
      switch (request) {
      case 4910:
        switch (result) {
        case -1:
            String email = data.getStringExtra("authAccount");
            new AccountIdFetchTask(accountHelper, accountHelper.activity, email, email).execute(new Void[0]);
            break;
        case 0:
            accountHelper.restartHome();
            break;
        default:
            Toast.makeText(accountHelper.activity, R.string.expeditions_error_dialog_title, Toast.LENGTH_LONG).show();
      }
      break;
        case 4911:
          if (result == 0) {
              accountHelper.showErrorToast();
          }
          break;
          
        default:
      }
    }
    
    @Override
    public final void onBackPressed() {
        // When BackPressInterceptor reports that it handles the press, it alone handles it.
        // Otherwise each step below is tried in order, and the first one that applies ends the
        // handling.
        if (!BackPressInterceptor.handlesBackPress(this)) {
            // Attempt to close the drawer first.
            View drawer = drawerLayout.b(8388611);
            if (drawer != null && drawerLayout.e(drawer))
                drawerLayout.b();
            
            // Close the Tour Summary fragment.
            else if (am().b(R.id.tour_summary_fragment_container) != null)
                onSummaryClosed(am().b(R.id.tour_summary_fragment_container));
            
            // The current fragment may consume the back press itself.
            else if (am().a(currentFragmentTag) instanceof ScrollStateProvider
                    && ((ScrollStateProvider) am().a(currentFragmentTag)).consumeBackPress())
                ;
            
            else {
                // Pops the current tab off the history, then shows the previous tab or leaves
                // the activity when there is none.
                fragmentBackStack.poll();
                // pop also removes the previous tag, so that tag is back on the stack only if
                // selecting it leads to a switch that pushes it again. For example, with [library,
                // discover] and library at the head, poll leaves [discover] and pop empties the
                // stack before discover is selected. An empty stack after poll falls through to
                // the default back handling.
                if (!fragmentBackStack.isEmpty())
                    selectTab((String) fragmentBackStack.pop());
                else
                    super.onBackPressed();
            }
        } else
         BackPressInterceptor.handleBackPress(this);
    }

    @Override
    public final void showDiscoverTab() {
        selectTab("discover_fragment_tag");
    }

    @Override
    protected final void onCreate(Bundle savedInstance)
    {
        // StartupHooks.beforeCreate runs before super.onCreate, and setContentView must come
        // before every findViewById below.
        StartupHooks.beforeCreate();
        super.onCreate(savedInstance);
        setContentView(R.layout.home_activity);
        
        taskIcon = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        isTablet = getResources().getBoolean(R.bool.is_tablet);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        guideToolbar = (ActiveGuideToolbar) findViewById(R.id.guide_toolbar);
        
        AccountRefresher.refresh(this);
        analyticsTracker = TourLogger.create(getApplicationContext());
        sessionManager = new TourDownloader(this);
        FirebaseApp.initializeApp(this);
        
        bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigation.d =  new HomeActivityHolder(this);
        
        // The map must be filled before selectTab, which falls back to discover for any tag it
        // lacks.
        tabIdByTag = new HashBidirectionalMap();
        tabIdByTag.put("discover_fragment_tag", R.id.home_action_discover);
        tabIdByTag.put("library_fragment_tag", R.id.home_action_library);
        tabIdByTag.put("classroom_fragment_tag", R.id.home_action_classroom);
        
        // Choosing the start tab: a restored instance reuses its saved tag. Otherwise the
        // classroom tab opens when pref_key_did_user_exit_in_join_fragment is true, and the
        // discover tab opens when it is not.
        if (savedInstance != null)
            selectTab(savedInstance.getString("state_current_fragment_tag"));
        
        else if (!ExpeditionsPrefs.getGlobalPrefs(this).getBoolean("pref_key_did_user_exit_in_join_fragment", false))
            selectTab("discover_fragment_tag");
        
        else
            selectTab("classroom_fragment_tag");
        
        // The TaskDescription form of setTaskDescription needs API level 21.
        if (android.os.Build.VERSION.SDK_INT >= 21)
            setTaskDescription(new ActivityManager.TaskDescription(
                    getString(R.string.expeditions_expedition), taskIcon,
                    ColorResources.getColor(this, R.color.primaryColor)));
        
        accountHelper = new ActivityLauncher(this);
        new ArCoreSupport(this).refreshSupport();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        
        // The same tour id extra also stops onResume from scheduling the feature highlights.
        if (hasTourIdExtra()) {
            String tourId = getIntent().getStringExtra("extra_key_tour_id");
            TourDownloadManager manager = TourDownloadManager.getInstance(getApplicationContext());
        
            manager.catalogService.getEntriesById(tourId, new MainThreadResultListener(this));
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        boolean defaultReturn = super.onCreateOptionsMenu(menu);
        // The retry-connection item is removed no matter what the base class added, and the base
        // result is still returned.
        menu.removeItem(R.id.action_retry_connection);
        return defaultReturn;
    }

    @Override
    protected final void onDestroy()
    {
        // sessionManager is created in onCreate, so it is set here, and it is released before
        // super.onDestroy.
        sessionManager.release();
        super.onDestroy();
    }

    /**
     * As a sticky subscriber, registering in onStart delivers the last posted
     * GuideBroadcastingEvent at once, so the status bar and toolbar match the current state when
     * the activity returns. Only state 2 shows the toolbar; any other value hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(GuideBroadcastingEvent event)
    {
        if (event.state == 2)
        {
            getWindow().setStatusBarColor(ColorResources.getColor(this, R.color.colorAccentPrimary));
            // The status text is refreshed only when the toolbar is not already shown, just before
            // it becomes visible.
            if (!guideToolbar.isShown())
            {
              guideToolbar.refreshStatusText();
              guideToolbar.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            getWindow().setStatusBarColor(ColorResources.getColor(this, R.color.colorAccentPrimaryDark));
            guideToolbar.hide();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NetworkConnectivityChangedEvent ev) {
      guideToolbar.refreshStatusText();
    }

    /**
     * MAIN_ORDERED queues delivery on the main thread instead of running the handler inside the
     * post call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onEventMainThread(TourStateEvents$TourDownloadCompletedEvent event) {
        // A snackbar appears only when progress equals 0 (success).
        if (event.progress == 0)
            SnackbarUtil.make(findViewById(android.R.id.content), getString(R.string.done_downloading), -1).show();
    }

    @Override
    public final void setToolbar(Toolbar toolbar) {
        a(toolbar);
        af().a(true);
        af().j();
        toolbar.setNavigationIcon(R.drawable.ic_menu_white);
        
        // A toolbar seen before has its old toggle passed to drawerLayout.b. The new DrawerToggle
        // then replaces it in the map and is passed to drawerLayout.a, so the map keeps one toggle
        // per toolbar.
        if (toolbarListeners.containsKey(toolbar)) {
            drawerLayout.b((DrawerStateListener) toolbarListeners.get(toolbar));
        }
        
        toolbarListeners.put(toolbar, new DrawerToggle(this, toolbar, drawerLayout));
        drawerLayout.a((DrawerStateListener) toolbarListeners.get(toolbar));
    }

    @Override
    public final boolean onNavItemSelected(MenuItem item) {
        ts navitem = (ts) item;
        // The four handled ids return true, and any other id throws.
        switch (navitem.a) {    
            case R.id.drawer_list_item_view_help:
                Intent intent = ExpeditionsIntents.helpWithMarkersIntent(this);
                startActivity(intent);
                break;
            case R.id.drawer_list_item_settings:
                startActivity(ExpeditionsIntents.componentIntent(this, "com.google.vr.expeditions.common.appsettings.AppSettingsActivity"));
                break;
            case R.id.drawer_list_item_feedback:
                launchFeedback();
                break;
            case R.id.drawer_list_item_get_help:
                AndroidUtils.showHelp(this, "android_default");
                break;
            default:
                String nitem = String.valueOf(navitem.getTitle());
                // A capacity of 18 is the length of the prefix Invalid MenuItem: with its trailing
                // space, plus the title length.
                throw new IllegalArgumentException(new StringBuilder(18 + nitem.length()).append("Invalid MenuItem: ").append(nitem).toString());
        }
        return true;
    }

    @Override
    protected final void onPause() {
        sessionManager.pause();
        // A cancelled Timer cannot schedule again, which is why onResume builds a new one each
        // time.
        if (featureHighlightTimer != null)
            featureHighlightTimer.cancel();
        
        super.onPause();
    }

    @Override
    protected final void onResume() {
        super.onResume();
        TourDownloader mgr = sessionManager;
        
        Intent intent = ExpeditionsIntents.singlePlayerIntent(mgr.context, (Request) null);
        mgr.resume(intent);
        
        // Highlights are scheduled only if they were never shown before and the activity was not
        // opened for a specific tour. Timer(true) runs the task on a daemon thread after 3000 ms.
        if (!ExpeditionsPrefs.getGlobalPrefs(this).getBoolean("pref_key_has_shown_homescreen_feature_highlights", false) && !hasTourIdExtra()) {
            featureHighlightTimer = new Timer(true);
            featureHighlightTimer.schedule(new FeatureHighlightTask(this), 3000L);
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tag may be null. onCreate passes the saved value to selectTab on recreation.
        outState.putString("state_current_fragment_tag", currentFragmentTag);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events reach this activity only while it is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public final void onResult(TourDataHelper tourDetail)
    {
        TourSummaryFragment summary = new TourSummaryFragment();
        
        // On tablets the summary is added under the tag tour_summary_dialog. On phones it goes
        // into tour_summary_fragment_container, the container onBackPressed checks. Each path
        // registers a runnable built with the summary and tourDetail.
        if (isTablet) {
            FragmentTransaction transaction = am().a();
            transaction.c(summary);
            
            transaction.a(new ClassroomOpenRunnable(summary, tourDetail));
            summary.j = false;
            summary.k = true;
            transaction.a(summary, "tour_summary_dialog");
            
            summary.i = false;
            summary.g = transaction.a();
        } else {
            FragmentTransaction transaction = am().a();
            transaction.f();
            transaction.b(R.id.tour_summary_fragment_container, summary, null);
            
            transaction.a(new SummaryOpenRunnable(summary, tourDetail));
            transaction.a();
        }
        
        // Logged type is 1 without supported scenes and 2 with them. Any tour whose URL has the
        // poly prefix logs 3 instead, so a poly tour with supported scenes logs 3.
        int type = tourDetail.hasSupportedScenes() ? 2 : 1;
        
        if (FileUtil.hasPolyPrefix(tourDetail.getTourUrl()))
            type = 3;
        
        analyticsTracker.logTourOpened(tourDetail.getTourUrl(), type);
    }

    @Override
    public final void onSummaryClosed(Fragment fragment) {
        // onBackPressed calls this with the fragment found for tour_summary_fragment_container.
        FragmentTransaction transaction = am().a();
        transaction.f();
        transaction.b(fragment);
        transaction.a();
    }

    private final boolean hasTourIdExtra() {
        return getIntent().hasExtra("extra_key_tour_id");
    }

    private final void switchFragment(Fragment fragment, String tag) {
        Object obj = currentFragmentTag;
        // Objects.equals accepts a null currentFragmentTag, so the first switch and the first one
        // after accept go ahead. Switching to the tab already shown does nothing and pushes
        // nothing.
        if (!Objects.equals(obj, tag)) 
        {
            FragmentTransaction transaction = am().a();
            
            // The outgoing tab's fragment, if any, goes to transaction.a. The incoming one is
            // added to home_fragment_container under its tag on first use, and goes to
            // transaction.c when it already exists.
            Fragment current = am().a(currentFragmentTag);
            if (current != null)
                transaction.a(current);
            
            Fragment next = am().a(tag);
            if (next == null)
                transaction.a(R.id.home_fragment_container, fragment, tag);
            else
                transaction.c(next);
            
            // The commit can throw IllegalStateException. The tag is recorded and pushed only
            // when the commit succeeds.
            try {
              transaction.a();
              currentFragmentTag = tag;
              fragmentBackStack.push(tag);
            } catch (IllegalStateException ise) {
              Log.e(HomeActivity.TAG, "Unable to switch to new fragment: ", ise);
            }
        }
    }

    public final void showFragmentByTag(String fragment) {
        if (fragment != null)
        {
            int typeOfFragment = -1;
            
            // Switches on the string's hash and then calls equals to rule out collisions.
            // typeOfFragment stays -1 for any other tag.
            switch (fragment.hashCode()) {
            default:
                break;
                
            case -1683029097:
                if (fragment.equals("classroom_fragment_tag"))
                    typeOfFragment = 2;
                break;
            case 1155726785:
                if (fragment.equals("discover_fragment_tag"))
                    typeOfFragment = 0;
                break;
            case 1896494639:
                if (fragment.equals("library_fragment_tag"))
                    typeOfFragment = 1;
                break;
            }
            
            // An unknown tag, like a null one, recurses once with discover_fragment_tag, which
            // always maps to case 0.
            switch (typeOfFragment) {
            default:
                Log.e(HomeActivity.TAG, "Tag is unsupported. Defaulting to discover fragment.");
                showFragmentByTag("discover_fragment_tag");
                break;
            case 0:
                // Each tab's fragment is created once and reused until accept clears it. The
                // discover fragment gets the launch intent's extras only when it is created.
                if (discoverFragment == null) {
                    discoverFragment = new SearchFragment2();
                    discoverFragment.f(getIntent().getExtras());
                }
                // The screen is logged on every call, even when switchFragment does nothing
                // because the tab is already shown.
                analyticsTracker.logScreen("Discover");
                switchFragment(discoverFragment, "discover_fragment_tag");
                break;
                
            case 1:
                if (libraryFragment == null)
                    libraryFragment = new LibraryTabsFragment();
                
                analyticsTracker.logScreen("Library");
                this.switchFragment(libraryFragment, "library_fragment_tag");
                break;
                
            case 2:
                if (classroomFragment == null)
                    classroomFragment = new ClassroomFragment();
                
                analyticsTracker.logScreen("Classroom");
                this.switchFragment(classroomFragment, "classroom_fragment_tag");
                break;
            };
        }
        else {
            Log.e(HomeActivity.TAG, "Tag is null. Defaulting to discover fragment.");
            showFragmentByTag("discover_fragment_tag");
        }
    }
    
    @Override
    public final DrawerLayout getDrawerLayout() {
        return this.drawerLayout;
    }
}
