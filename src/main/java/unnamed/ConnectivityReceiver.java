/*
 * Reacts to connectivity broadcasts by comparing the new NetworkState with the one stored on the
 * application, posting a NetworkConnectivityChangedEvent with a change code and then storing the
 * new state. It then asks ConnectivityManager which transport is up and posts an
 * InternetConnectionEvent. The stored state must be replaced after the comparison, because the
 * next broadcast is compared against it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.vr.expeditions.application.ExpeditionsApplication;
import com.google.vr.expeditions.common.events.InternetConnectionEvent;
import com.google.vr.expeditions.common.events.NetworkConnectivityChangedEvent;
import org.greenrobot.eventbus.EventBus;

public final class ConnectivityReceiver
  extends BroadcastReceiver
{
  final ExpeditionsApplication application;
  
  public ConnectivityReceiver(ExpeditionsApplication paramExpeditionsApplication)
  {
    application = paramExpeditionsApplication;
  }
  
  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    int logLevel = ExpeditionsApplication.logLevel;
    NetworkState newState = NetworkState.fromContext(paramContext);
    EventBus eventBus = application.eventBus;
    NetworkState oldState = application.networkState;
    int oldType = oldState.type;
    boolean wasConnected;
    if ((oldType == 2) || (oldType == 3)) {
      wasConnected = true;
    } else {
      wasConnected = false;
    }
    int change;
    // Change codes: types 0 and 1 give 1 only when the old type was 2 or 3, and 0 otherwise. Type
    // 2 gives 3 when the network name differs. Any other type gives 2, or 0 if the old type was 3.
    // For example, old 2 and new 0 gives 1.
    switch (newState.type)
    {
    default: 
      change = 2;
      if (oldType == 3) {
        change = 0;
      }
      break;
    case 2: 
      // same network name means nothing changed
      if (TextUtils.equals(oldState.name, newState.name)) {
        change = 0;
      } else {
        change = 3;
      }
      break;
    case 0: 
    case 1: 
      change = 0;
      if (wasConnected) {
        change = 1;
      }
    }
    // Sticky, so subscribers that register later still receive the last change.
    eventBus.postSticky(new NetworkConnectivityChangedEvent(change));
    application.networkState = newState;
    eventBus = application.eventBus;
    ConnectivityManager connectivityManager = (ConnectivityManager)paramContext.getSystemService("connectivity");
    // 1: Wi-Fi, 2: mobile data, 0: no connection
    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
    int connection = 2;
    // Wi-Fi is checked first, so with both up the result is 1.
    if ((wifiInfo != null) && (wifiInfo.isConnected()))
    {
      connection = 1;
    }
    else
    {
      NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
      if ((mobileInfo == null) || (!mobileInfo.isConnected())) {
        connection = 0;
      }
    }
    eventBus.post(new InternetConnectionEvent(connection));
  }
}
