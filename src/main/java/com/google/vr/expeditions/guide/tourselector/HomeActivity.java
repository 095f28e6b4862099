/*
 * Hosts one of two content fragments, chosen by the stored guide-mode setting. The guide fragment
 * or the explore fragment is kept in a field and under a tag, so the one restored after recreation
 * is reused. Nav drawer callbacks open other screens or pass toggles to the guide fragment. A mode
 * change removes the current fragment and recreates the activity. While started, the activity
 * listens on the event router, and list and connectivity events refresh an empty-state message
 * whose text and button depend on connection status and item count.
 */
package com.google.vr.expeditions.guide.tourselector;

import android.app.ActivityManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.transition.Fade;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.vr.expeditions.common.events.GuideListUpdatedEvent;
import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;
import com.google.vr.expeditions.guide.navdrawer.NavDrawerFragment;

import java.util.Locale;

import unnamed.ActionClickListener;
import unnamed.AppMode;
import unnamed.AppModeListener;
import unnamed.AppSettings;
import unnamed.BaseNavActivity;
import unnamed.ConnectionInfo;
import unnamed.EventRouter;
import unnamed.ExploreFragment;
import unnamed.ExpeditionStore;
import unnamed.FragmentBatch;
import unnamed.FragmentRegistry;
import unnamed.GuideFragment;
import unnamed.GuideFragmentCallbacks;
import unnamed.GuideStore;
import unnamed.HeaderImageDrawable;
import unnamed.Ids;
import unnamed.ListRequest;
import unnamed.NavItemListener;
import unnamed.Navigation;
import unnamed.OffsetListener;
import unnamed.Res;
import unnamed.SlideTransition;
import unnamed.Strings;
import unnamed.TitleClickListener;

public class HomeActivity
        extends BaseNavActivity
        implements NavItemListener, AppModeListener, GuideFragmentCallbacks {
  /**
   * Scene root for the empty-state transitions in animateEmptyStateChange.
   */
  public ViewGroup contentRoot;

  private Bitmap taskDescriptionIcon;
  private DrawerLayout drawerLayout;
  private TextView emptyMessageView;
  private Button actionButton;
  /**
   * Category of the empty-state message last shown: 0 prompt, 1 empty list, 2 item count. The -1
   * start value makes the first updateEmptyState always animate.
   */
  private int listState = -1;

  private NavDrawerFragment navDrawerFragment;
  private ExploreFragment exploreFragment;
  private GuideFragment guideFragment;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Guide mode maps to 1 and explore to 2, the same mapping onAppModeChanged applies to mode
    // types 1 and 0.
    AppMode.setMode(AppSettings.isGuideMode(this) ? 1 : 2);
    super.onCreate(savedInstanceState);
    setContentView(Navigation.LAYOUT_HOME);

    // Decoded once here and reused by every updateTaskDescription call.
    taskDescriptionIcon = BitmapFactory.decodeResource(getResources(),
            Navigation.ICON_TASK_DESCRIPTION);
    drawerLayout = (DrawerLayout) findViewById(Ids.ID_DRAWER_LAYOUT);
    setSupportActionBar((Toolbar) findViewById(Ids.ID_TOOLBAR));
    getActionBarHelper().getActionBar().setDisplayHomeAsUpEnabled(true);
    getActionBarHelper().getActionBar().setDisplayShowTitleEnabled(false);

    TextView title = (TextView) findViewById(Ids.ID_TITLE);
    title.setOnClickListener(new TitleClickListener(this));

    FragmentRegistry fm = getSupportFragmentManager();
    // The drawer fragment comes from the layout by id, not by tag; onBackPressed relies on it
    // being present.
    navDrawerFragment = (NavDrawerFragment) fm.findFragmentById(Ids.ID_NAV_FRAGMENT);

    boolean guideMode = AppSettings.isGuideMode(this);
    if (guideMode) {
      title.setText(Strings.GUIDE_MODE_TITLE);
      title.setContentDescription(getString(Strings.GUIDE_MODE_DESCRIPTION));
      title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Navigation.ICON_GUIDE_MODE, 0);
      // Finds a fragment restored after recreation; showGuideFragment adds a new one only when
      // this is null.
      guideFragment = (GuideFragment) fm.findFragmentByTag("guide_fragment_tag");
      showGuideFragment();
    } else {
      title.setText(Strings.EXPLORE_MODE_TITLE);
      title.setContentDescription(getString(Strings.EXPLORE_MODE_DESCRIPTION));
      title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, Navigation.ICON_EXPLORE_MODE, 0);
      exploreFragment = (ExploreFragment) fm.findFragmentByTag("explore_fragment_tag");

      // Explore mode loads GuideStore here, while showGuideFragment loads ExpeditionStore for
      // guide mode.
      GuideStore.ensureLoaded();
      // The task description is set only when the fragment is created here, not when an existing
      // one is restored.
      if (exploreFragment == null) {
        exploreFragment = new ExploreFragment();
        guideFragment = null;
        getSupportFragmentManager()
                .beginTransaction()
                .replace(Ids.ID_CONTENT, exploreFragment, "explore_fragment_tag")
                .commit();
        updateTaskDescription(true);
      }
    }
    // These views must be found before onStart, because updateEmptyState writes to them there.
    contentRoot = (ViewGroup) findViewById(Ids.ID_CONTENT_ROOT);
    emptyMessageView = (TextView) findViewById(Ids.ID_EMPTY_MESSAGE);
    actionButton = (Button) findViewById(Ids.ID_ACTION_BUTTON);

    ImageView taskIcon = (ImageView) findViewById(Ids.ID_TASK_ICON);
    Drawable iconDrawable = guideMode
            ? new HeaderImageDrawable(this, true) : new HeaderImageDrawable(this, false);
    taskIcon.setImageDrawable(iconDrawable);

    AppBarLayout appBar = (AppBarLayout) findViewById(Ids.ID_APP_BAR);
    appBar.addOnOffsetChangedListener(new OffsetListener(this, taskIcon));
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Registration lasts from onStart to onStop. Events are not received while stopped, so the
    // state is refreshed directly on each start.
    EventRouter.instance().register(this, false, 0);
    updateEmptyState();
  }

  @Override
  protected void onStop() {
    super.onStop();
    EventRouter.instance().unregister(this);
  }

  /**
   * Called from onCreate and from onGuideFragmentReset. The replace puts the guide fragment into
   * the content container and clears the explore reference.
   */
  private final void showGuideFragment() {
    ExpeditionStore.ensureLoaded();
    if (guideFragment == null) {
      exploreFragment = null;
      guideFragment = new GuideFragment();
      getSupportFragmentManager()
              .beginTransaction()
              .replace(Ids.ID_CONTENT, guideFragment, "guide_fragment_tag")
              .commit();
      updateTaskDescription(false);
    }
  }

  private final void updateTaskDescription(boolean isExplore) {
    // setTaskDescription with a label, icon and color needs Lollipop; the drawer status bar color
    // is set on every version.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      String taskLabel = isExplore ? getString(Strings.EXPLORE_MODE_TITLE)
              : getString(Strings.GUIDE_MODE_TITLE);
      setTaskDescription(new ActivityManager.TaskDescription(taskLabel, taskDescriptionIcon,
              Res.getColor(this, Res.COLOR_TASK_PRIMARY)));
    }
    drawerLayout
            .setStatusBarBackgroundColor(Res.getColor(this, Res.COLOR_DRAWER_BACKGROUND));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    boolean val = super.onCreateOptionsMenu(menu);
    // Drops an item that the superclass menu adds, keeping the superclass's return value.
    menu.removeItem(Ids.ID_MENU_REMOVE);
    return val;
  }

  @Override
  public void onBackPressed() {
    // Back first closes the drawer; the rest runs only when closeDrawer returns false.
    if (!navDrawerFragment.closeDrawer()) {
      if (guideFragment != null) {
        // An open search view is collapsed instead of leaving the screen.
        GuideFragment fragment = guideFragment;
        boolean handled = true;
        // An expanded search view is cleared and collapsed, and the back press is consumed.
        if (!fragment.searchView.isIconified()) {
          fragment.searchView.setQuery("", false);
          fragment.searchView.setIconified(true);
        } else {
          handled = false;
        }
        if (handled) {
          return;
        }
      }
      super.onBackPressed();
    }
  }

  @Override
  public final void onNavItemSelected(int itemID) {
    // Only ids 0, 1, 4, 5 and 6 are actions here; 2 and 3 are toggles handled by onNavItemToggled,
    // and any other id throws.
    switch (itemID) {
      case 0:
        startActivity(Navigation.tourSelectorIntent(this, true));
        break;
      case 1:
        startActivity(Navigation.settingsIntent(this));
        break;
      case 4:
        startActivity(Navigation.aboutIntent(this));
        break;
      case 6:
        Navigation.showHelp(this);
        break;
      case 5:
        signOut();
        break;
      default:
        throw new IllegalArgumentException(new StringBuilder(32)
                .append("Invalid NavItemType: ").append(itemID).toString());
    }
  }

  @Override
  public final void onNavItemToggled(int itemID, boolean value) {
    switch (itemID) {
      case 2:
        // Toggles have no effect in explore mode, where guideFragment is null.
        if (guideFragment != null) {
          guideFragment.setOfflineMode(value);
        }
        break;
      case 3:
        if (guideFragment != null) {
          GuideFragment fragment = guideFragment;
          ListRequest request = Navigation.newListRequest();
          // Filter on sends filter type 2 and filter off sends 3. The list is updated before the
          // message is shown.
          request.filterType = value ? 2 : 3;
          fragment.listController.update(request);
          if (value) {
            fragment.showMessage(Strings.FILTER_ENABLED_MESSAGE, -1);
          } else {
            fragment.showMessage(Strings.FILTER_DISABLED_MESSAGE, -1);
          }
        }
        break;
      default:
        throw new IllegalArgumentException(new StringBuilder(32)
                .append("Invalid NavItemType: ").append(itemID).toString());
    }
  }

  @Override
  public final void onGuideFragmentReset() {
    // A reset applies only in guide mode: the old reference is dropped so showGuideFragment adds a
    // fresh fragment.
    if (guideFragment != null) {
      guideFragment = null;
      showGuideFragment();
    }
  }

  @Override
  public final void onAppModeChanged(int modeType) {
    // Mode type 0 loads GuideStore and sets mode 2; type 1 loads ExpeditionStore and sets mode 1.
    // Any other value throws before fragments are touched.
    switch(modeType) {
      case 0:
        GuideStore.ensureLoaded();
        break;
      case 1:
        ExpeditionStore.ensureLoaded();
        break;
      default:
        throw new IllegalArgumentException(new StringBuilder(33)
                .append("Invalid app mode type:").append(modeType).toString());
    }

    AppMode.setMode(modeType != 1 ? 2 : 1);
    // Both fragments are removed in one transaction and their fields cleared, so the recreated
    // activity finds neither tag and builds the fragment for the stored mode.
    FragmentBatch tx = getSupportFragmentManager().beginTransaction();
    if (exploreFragment != null) {
      tx.remove(exploreFragment);
      exploreFragment = null;
    }
    if (guideFragment != null) {
      tx.remove(guideFragment);
      guideFragment = null;
    }
    tx.commit();
    recreate();
  }

  public void onEventMainThread(GuideListUpdatedEvent e) {
    updateEmptyState();
  }

  public void onEvent(NetworkConnectivityChangedEvent e) {
    updateEmptyState();
  }

  /**
   * Status 0 or 1 shows a prompt with an action button. Otherwise the message reports the item
   * count from the store for the current mode. For example, status 2 in guide mode with 3 guides
   * sets listState to 2 and formats the count message with count 3. It animates only if listState
   * was not already 2, and the button is hidden.
   */
  private final void updateEmptyState() {
    ConnectionInfo info = ConnectionInfo.get(this, false);
    int connectionState = info.status;
    if (connectionState == 1
            || connectionState == 0) {
      if (listState != 0) {
        listState = 0;
        // true delays the button fade by 300 ms, so it appears after the message slides in.
        animateEmptyStateChange(true);
      }
      boolean isGuideMode = AppSettings.isGuideMode(this);
      if (isGuideMode) {
        emptyMessageView.setText(Strings.GUIDE_EMPTY_TITLE);
        actionButton.setText(Strings.GUIDE_ACTION_LABEL);
      } else {
        emptyMessageView.setText(Strings.EXPLORE_EMPTY_TITLE);
        actionButton.setText(Strings.EXPLORE_ACTION_LABEL);
      }
      actionButton.setOnClickListener(new ActionClickListener(this, isGuideMode));
      actionButton.setVisibility(View.VISIBLE);
    } else {
      int expCount = AppSettings.isGuideMode(this)
              ? GuideStore.getInstance(this).guides.getItems().size()
              : ExpeditionStore.forContext(this, null).getItems().size();
      if (expCount == 0) {
        String name = info.displayName;
        if (listState != 1) {
          listState = 1;
          animateEmptyStateChange(false);
        }
        // The display name is substituted into the resource string, and the result is parsed as
        // HTML.
        String msg = getString(AppSettings.isGuideMode(this)
                ? Strings.GUIDE_EMPTY_MESSAGE_WITH_ACCOUNT
                : Strings.EXPLORE_EMPTY_MESSAGE_WITH_ACCOUNT, name);
        setTextIfChanged(emptyMessageView, Html.fromHtml(msg));
        actionButton.setVisibility(View.INVISIBLE);
      } else {
        String name = info.displayName;
        if (listState != 2) {
          listState = 2;
          animateEmptyStateChange(false);
        }
        String format = getString(AppSettings.isGuideMode(this)
                ? Strings.GUIDE_COUNT_MESSAGE
                : Strings.EXPLORE_COUNT_MESSAGE, name);
        // The count is passed as the named argument "count" of the formatted string.
        String msg = Navigation.formatString(Locale.getDefault(), format,
                new Object[] {"count", expCount});
        setTextIfChanged(emptyMessageView, Html.fromHtml(msg));
        actionButton.setVisibility(View.INVISIBLE);
      }
    }
  }

  private final void animateEmptyStateChange(boolean msgChanged) {
    SlideTransition slide = new SlideTransition();
    slide.direction = 3;
    // The message slides and the button fades, each over 300 ms.
    Transition trans = new TransitionSet()
            .addTransition(slide.addTarget(Ids.ID_EMPTY_MESSAGE))
            .addTransition(new Fade()
                    .setStartDelay(msgChanged ? 300 : 0)
                    .addTarget(Ids.ID_ACTION_BUTTON))
            .setDuration(300);
    TransitionManager.beginDelayedTransition(contentRoot, trans);
  }

  /**
   * Skips setText when the text is equal, since the same HTML message is rebuilt on every event.
   */
  private static void setTextIfChanged(TextView view, CharSequence text) {
    if (!TextUtils.equals(view.getText(), text)) {
      view.setText(text);
    }
  }
}
