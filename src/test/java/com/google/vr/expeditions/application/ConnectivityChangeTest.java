/*
 * Feeds shadowed network state to the application's connectivity receiver and reads back the state
 * field of the sticky NetworkConnectivityChangedEvent it posts. Each check sets the active
 * network, broadcasts CONNECTIVITY_ACTION, drains the main looper and reads the latest sticky
 * event, so the expected values depend on the order of the steps.
 */
package com.google.vr.expeditions.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** A connectivity broadcast reaches the receiver that the application registers at start. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityChangeTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private int broadcastAndReadChange() {
    context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    // The broadcast is delivered only when the main looper runs; without idling, the sticky event
    // read next would be stale or absent.
    shadowOf(Looper.getMainLooper()).idle();
    NetworkConnectivityChangedEvent event =
        EventBus.getDefault().getStickyEvent(NetworkConnectivityChangedEvent.class);
    return event.state;
  }

  @Test
  public void joiningWifiThenLosingItPostsChanges() {
    // The receiver is registered by the application, so the context must be the app's own
    // Application class.
    assertTrue(context instanceof ExpeditionsApplication);
    // Clearing sticky events keeps one posted by an earlier test from being read here.
    EventBus.getDefault().removeAllStickyEvents();
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
    shadowOf(wifiInfo).setSSID("classroom");
    shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
        .setConnectionInfo(wifiInfo);
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED));

    // A new Wi-Fi network name is change 3.
    assertEquals(3, broadcastAndReadChange());

    // Losing the connection after being on Wi-Fi is change 1.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    assertEquals(1, broadcastAndReadChange());
  }
}
