/*
 * Client-side binder proxy for the download service. Each method starts a parcel with the
 * interface token, then writes the caller info and a list. It sends the parcel under a transaction
 * code shared with the stub. The two synchronous calls then read a typed list of results back from
 * the reply parcel.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import unnamed.ParcelTransactor;
import unnamed.ParcelWriter;

public class IDataDownloadService$Stub$Proxy extends ParcelTransactor implements IDataDownloadService {
  public IDataDownloadService$Stub$Proxy(IBinder remote) {
    super(remote, "com.google.ar.core.services.downloads.aidl.IDataDownloadService");
  }

  @Override
  public List<PrepareResponse> prepareDeferred(CallerInfo callerInfo,
      List<PrepareRequest> prepareRequests) {
    Parcel _data = obtainAndWriteInterfaceToken();
    ParcelWriter.write(_data, callerInfo);
    _data.writeTypedList(prepareRequests);
    // This is a synchronous call: the reply holds the list the stub wrote with writeTypedList, so
    // it is read with the matching creator.
    Parcel _reply = transactAndReadException(IDataDownloadService$Stub.TRANSACTION_prepareDeferred, _data);
    List<PrepareResponse> _result = _reply.createTypedArrayList(PrepareResponse.CREATOR);
    // The reply is recycled only after the list is fully built, because the list is read out of
    // that parcel.
    _reply.recycle();
    return _result;
  }

  @Override
  public List<SuperpackInfo> openPacks(CallerInfo callerInfo, List<String> groupNames) {
    Parcel _data = obtainAndWriteInterfaceToken();
    ParcelWriter.write(_data, callerInfo);
    _data.writeStringList(groupNames);
    Parcel _reply = transactAndReadException(IDataDownloadService$Stub.TRANSACTION_openPacks, _data);
    List<SuperpackInfo> _result = _reply.createTypedArrayList(SuperpackInfo.CREATOR);
    _reply.recycle();
    return _result;
  }

  @Override
  public void closePacks(CallerInfo callerInfo, List<String> lockTokens) throws RemoteException {
    Parcel _data = obtainAndWriteInterfaceToken();
    ParcelWriter.write(_data, callerInfo);
    _data.writeStringList(lockTokens);
    // This call is sent with no reply to read, which matches the stub writing nothing back for
    // this code.
    transactOneway(IDataDownloadService$Stub.TRANSACTION_closePacks, _data);
  }
}
