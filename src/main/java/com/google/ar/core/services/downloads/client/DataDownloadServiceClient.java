/*
 * Holds a bound connection to the download service. bindService starts an asynchronous bind,
 * onServiceConnected stores the binder as an interface, and the three forwarding methods call it
 * directly. The service field is null until the connection arrives and again after a disconnect.
 * Calls made in those windows throw NullPointerException, so callers must wait for the connection
 * first.
 */
package com.google.ar.core.services.downloads.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.ar.core.services.downloads.aidl.CallerInfo;
import com.google.ar.core.services.downloads.aidl.IDataDownloadService;
import com.google.ar.core.services.downloads.aidl.IDataDownloadService$Stub;
import com.google.ar.core.services.downloads.aidl.PrepareRequest;
import com.google.ar.core.services.downloads.aidl.PrepareResponse;
import com.google.ar.core.services.downloads.aidl.SuperpackInfo;

import java.util.List;

public class DataDownloadServiceClient implements ServiceConnection {
  private static final String TAG = "DownloadClient";

  private final Context context;
  /**
   * This field is set and cleared only by the connection callbacks below.
   */
  private IDataDownloadService service;

  public DataDownloadServiceClient(Context context) {
    this.context = context;
  }

  public boolean bindService(Intent intent) {
    // Returns whether the bind request was accepted. BIND_AUTO_CREATE starts the service if it is
    // not already running.
    return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
  }

  public void unbindService() {
    context.unbindService(this);
  }

  public void closePacks(CallerInfo caller, List<String> lockTokens) throws RemoteException {
    service.closePacks(caller, lockTokens);
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // asInterface yields the local object when in the same process, or a proxy otherwise.
    this.service = IDataDownloadService$Stub.asInterface(service);
  }

  public List<SuperpackInfo> openPacks(CallerInfo caller, List<String> groupNames) {
    return service.openPacks(caller, groupNames);
  }

  public List<PrepareResponse> prepareDeferred(
      CallerInfo caller, List<PrepareRequest> requests) {
    return service.prepareDeferred(caller, requests);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    this.service = null;
  }
}
