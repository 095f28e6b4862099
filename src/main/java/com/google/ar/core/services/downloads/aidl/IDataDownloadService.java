/*
 * Contract shared by the proxy and the stub: prepare superpacks by name and version, open pack
 * groups, and close them again by lock token. Only closePacks declares RemoteException.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IDataDownloadService extends IInterface {
  List<PrepareResponse> prepareDeferred(CallerInfo callerInfo, List<PrepareRequest> list);

  List<SuperpackInfo> openPacks(CallerInfo callerInfo, List<String> list);

  void closePacks(CallerInfo callerInfo, List<String> list) throws RemoteException;
}
