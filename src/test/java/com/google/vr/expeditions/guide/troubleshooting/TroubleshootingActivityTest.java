/*
 * Drives the troubleshooting screen under Robolectric by faking a connected Wi-Fi network through
 * the Wi-Fi and connectivity manager shadows, then opening the activity with the intent the app
 * itself builds. It checks the five step cards, withdraws the network and sends the connectivity
 * broadcast to see the first card's texts change, and finally clicks the first card's button to
 * see the current step move on. After each change the main looper is idled, so that posted UI work
 * has run before the assertions read the views.
 */
package com.google.vr.expeditions.guide.troubleshooting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.vr.expeditions.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import unnamed.ExpeditionsIntents;

/** The troubleshooting screen shows its five steps and follows connectivity changes. */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootingActivityTest {
  /**
   * Application context from Robolectric; the Wi-Fi and connectivity managers are set up through
   * it before the activity is built.
   */
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void showsStepsAndFollowsConnectivity() {
    ConnectivityManager connectivity =
        (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The SSID given here is the text the first card is later expected to show as its subtitle.
    WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
    shadowOf(wifiInfo).setSSID("classroom");
    shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE))
        .setConnectionInfo(wifiInfo);
    // The active network is reported as connected and of type TYPE_WIFI, so the connectivity step
    // starts in the online case.
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
        NetworkInfo.State.CONNECTED));

    // The app's own route to the screen.
    Intent intent = ExpeditionsIntents.troubleshootingIntent(context);
    TroubleshootingActivity activity =
        Robolectric.buildActivity(TroubleshootingActivity.class, intent).setup().get();
    // Runs the work that setup left queued on the main looper before any card is read.
    shadowOf(Looper.getMainLooper()).idle();

    // Five steps; the first is current (numbered, its action shown), later ones are waiting.
    int[] cards = {R.id.step_view_1, R.id.step_view_2, R.id.step_view_3, R.id.step_view_4,
        R.id.step_view_5};
    for (int i = 0; i < 5; i++) {
      View card = activity.findViewById(cards[i]);
      // Each card's status reads its 1-based number, i + 1, so indices 0 to 4 expect the texts 1
      // to 5.
      assertEquals(String.valueOf(i + 1),
          ((TextView) card.findViewById(R.id.step_status)).getText().toString());
    }
    View first = activity.findViewById(R.id.step_view_1);
    assertEquals(View.VISIBLE, first.findViewById(R.id.step_next_button).getVisibility());
    assertEquals(View.GONE, activity.findViewById(R.id.step_view_2)
        .findViewById(R.id.step_next_button).getVisibility());
    assertEquals("Connect this device to Wi-Fi",
        ((TextView) first.findViewById(R.id.step_text)).getText().toString());
    assertEquals("0 explorers joined", ((TextView) activity.findViewById(R.id.step_view_4)
        .findViewById(R.id.explorer_count)).getText().toString());
    TextView detail = first.findViewById(R.id.connectivity_subtitle);
    assertEquals("classroom", detail.getText().toString());
    // Kept so it can be compared after the connection drops; the test asserts only that the text
    // changes, not any particular offline text.
    String onWifi = ((TextView) first.findViewById(R.id.connection_detail)).getText().toString();

    // Losing the connection updates the connectivity step.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    // With the active network now null, this broadcast is what tells the screen to re-read
    // connectivity.
    context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    // With no network the subtitle is expected to be empty rather than still showing the old SSID.
    assertEquals("", detail.getText().toString());
    assertNotEquals(onWifi,
        ((TextView) first.findViewById(R.id.connection_detail)).getText().toString());

    // The first step's button moves on to the second.
    first.findViewById(R.id.step_next_button).performClick();
    // Idles so that the click's effects are applied before the visibilities are checked.
    shadowOf(Looper.getMainLooper()).idle();
    // Moving on hides the first card's button and shows the second card's, so only the current
    // step offers its action.
    assertEquals(View.GONE, first.findViewById(R.id.step_next_button).getVisibility());
    assertEquals(View.VISIBLE, activity.findViewById(R.id.step_view_2)
        .findViewById(R.id.step_next_button).getVisibility());
  }
}
