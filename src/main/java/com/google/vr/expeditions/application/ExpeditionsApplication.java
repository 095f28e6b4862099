package com.google.vr.expeditions.application;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import unnamed.CacheManager;
import unnamed.ConnectivityReceiver;
import unnamed.ContextHolder;
import unnamed.CrashReporting;
import unnamed.ExpeditionsComponent;
import unnamed.NetworkState;
import unnamed.hkv;

/**
 * The app's Application: holds the event bus, the last known network state and the injector map,
 * and registers for connectivity changes.
 */
public class ExpeditionsApplication extends Application {
  public static int logLevel = Log.INFO;

  /** Filled by ExpeditionsComponent. */
  public hkv injectorMap;
  public EventBus eventBus;
  public NetworkState networkState;

  @Override
  public void onCreate() {
    super.onCreate();
    CrashReporting.install(this);
    eventBus = EventBus.getDefault();
    networkState = NetworkState.fromContext(this);
    // Tour caches are used by every download and tour load.
    CacheManager.cleanUp(this);
    ExpeditionsComponent.builder().contextHolder(new ContextHolder(this)).build().a(this);
    registerReceiver(
        new ConnectivityReceiver(this), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
  }
}
