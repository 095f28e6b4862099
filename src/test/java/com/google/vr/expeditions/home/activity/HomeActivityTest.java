/*
 * Exercises the home screen's bottom tabs, Back handling, drawer items and its responses to
 * EventBus events under Robolectric. Each test builds the activity through start(), which first
 * marks the home feature highlights as already shown. Two recursive helpers walk the decor view
 * tree: shows() looks for a shown TextView with a given text and is used to detect the snackbar,
 * and drawerRow() finds the view tagged with a given MenuItem id so the test can click drawer
 * items. After each interaction the main looper is idled, or advanced by a set time, before the
 * assertions run.
 */
package com.google.vr.expeditions.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.vr.expeditions.R;
import com.google.vr.expeditions.common.events.GuideBroadcastingEvent;
import com.google.vr.expeditions.common.events.TourStateEvents$TourDownloadCompletedEvent;

import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ExpeditionsIntents;
import unnamed.ExpeditionsPrefs;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  /**
   * The pref is written before the activity is built, so it is already in place when setup() takes
   * the lifecycle through resume.
   */
  public static HomeActivity start() throws Exception {
    // No feature highlight overlay to take the first Back.
    ExpeditionsPrefs.getGlobalPrefs(RuntimeEnvironment.getApplication()).edit()
        .putBoolean("pref_key_has_shown_homescreen_feature_highlights", true).apply();
    return Robolectric.buildActivity(HomeActivity.class).setup().get();
  }

  /**
   * Searches depth-first for a TextView whose text equals the given string; a match answers with
   * isShown(), which also requires every ancestor to be visible, and a hidden match returns false
   * to its parent, which goes on to the next child.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view.isShown();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /** The drawer's row for the menu item with this id. */
  public static View drawerRow(View view, int itemId) {
    // A row is recognised by a MenuItem in its view tag with a matching item id; the first such
    // view in depth-first order is returned, or null if there is none.
    if (view.getTag() instanceof MenuItem && ((MenuItem) view.getTag()).getItemId() == itemId) {
      return view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View row = drawerRow(((ViewGroup) view).getChildAt(i), itemId);
        if (row != null) {
          return row;
        }
      }
    }
    return null;
  }

  @Test
  public void bottomNavigationShowsEachTabAndBackGoesThroughTabHistory() throws Exception {
    HomeActivity activity = start();
    // Discover's tag is already present right after start, before any tab is clicked.
    assertNotNull(activity.am().a("discover_fragment_tag"));

    // Visits classroom, library, then discover, which builds a tab history in that order.
    activity.findViewById(R.id.home_action_classroom).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.home_action_library).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.home_action_discover).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.am().a("discover_fragment_tag").isHidden());
    assertTrue(activity.am().a("library_fragment_tag").isHidden());
    assertTrue(activity.am().a("classroom_fragment_tag").isHidden());

    // Back is expected to return to library, the tab visited before discover, rather than leave
    // home.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.am().a("library_fragment_tag").isHidden());
    assertTrue(activity.am().a("discover_fragment_tag").isHidden());
  }

  @Test
  public void backClosesTheDrawerBeforeLeavingTheTab() throws Exception {
    HomeActivity activity = start();
    activity.getDrawerLayout().d();

    // The first Back is expected to be used up by the drawer: afterwards the START-gravity drawer
    // check is false and the activity is not finishing.
    activity.onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(activity.getDrawerLayout().e(activity.getDrawerLayout().b(Gravity.START)));
    assertFalse(activity.isFinishing());
    // With no earlier tab, the next Back leaves home.
    activity.onBackPressed();
    // No looper idle is needed here, because isFinishing is asserted true as soon as onBackPressed
    // returns.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void afterAnAccountChangeBackLeavesHomeWithoutACrash() throws Exception {
    HomeActivity activity = start();
    // accept is handed a different account name, and idling lets whatever work it posts run before
    // Back is pressed.
    activity.accept("other@example.com");
    shadowOf(Looper.getMainLooper()).idle();

    // Two Backs are expected to finish the activity after the account change without throwing.
    activity.onBackPressed();
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void doneDownloadingSnackbarOnlyOnSuccess() throws Exception {
    HomeActivity activity = start();
    String done = activity.getString(R.string.done_downloading);

    // An event whose second value is 1 must not bring up the done-downloading text; the one with 0
    // below must, so only 0 counts as success here.
    EventBus.getDefault().post(new TourStateEvents$TourDownloadCompletedEvent("t", 1));
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shows(activity.getWindow().getDecorView(), done));

    EventBus.getDefault().post(new TourStateEvents$TourDownloadCompletedEvent("t", 0));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shows(activity.getWindow().getDecorView(), done));
  }

  @Test
  public void activeGuideToolbarShowsWhileASessionBroadcasts() throws Exception {
    HomeActivity activity = start();
    View toolbar = activity.findViewById(R.id.guide_toolbar);

    // postSticky keeps the event for subscribers that register later; the toolbar is expected to
    // be visible for the event with 2 and not visible for the event with 0.
    EventBus.getDefault().postSticky(new GuideBroadcastingEvent(2));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, toolbar.getVisibility());

    EventBus.getDefault().postSticky(new GuideBroadcastingEvent(0));
    shadowOf(Looper.getMainLooper()).idle();
    assertNotEquals(View.VISIBLE, toolbar.getVisibility());
    // Sticky events would otherwise outlive this test and be delivered to the next activity that
    // registers, so they are cleared here.
    EventBus.getDefault().removeAllStickyEvents();
  }

  @Test
  public void drawerItemsOpenSettingsAndHelpWithMarkers() throws Exception {
    HomeActivity activity = start();

    drawerRow(activity.getWindow().getDecorView(), R.id.drawer_list_item_settings).performClick();
    // The drawer closes first and hands the item on 325 ms later.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(325));
    // getNextStartedActivity takes the intent off the shadow's queue, so the lookup after the help
    // click sees only that click's start.
    assertEquals("com.google.vr.expeditions.common.appsettings.AppSettingsActivity",
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    drawerRow(activity.getWindow().getDecorView(), R.id.drawer_list_item_view_help).performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(325));
    // Compares against the component of the app's own help intent rather than against a class name
    // string.
    assertEquals(ExpeditionsIntents.helpWithMarkersIntent(activity).getComponent(),
        shadowOf(activity).getNextStartedActivity().getComponent());
  }
}
