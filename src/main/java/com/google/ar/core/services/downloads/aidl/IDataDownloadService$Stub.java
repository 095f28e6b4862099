/*
 * Service-side binder base. asInterface gives callers either the local implementation or a proxy.
 * dispatchTransaction unpacks each incoming parcel by code, calls the matching abstract method and
 * writes its result. Reads must mirror the proxy's writes: caller info first, then the list.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

import unnamed.ParcelWriter;
import unnamed.TransactionBinder;

public abstract class IDataDownloadService$Stub extends TransactionBinder implements IDataDownloadService {
  private static final String DESCRIPTOR = "com.google.ar.core.services.downloads.aidl.IDataDownloadService";

  public IDataDownloadService$Stub() {
    super(DESCRIPTOR);
  }

  public static IDataDownloadService asInterface(IBinder obj) {
    if ((obj==null)) {
      return null;
    }
    // In the same process the binder returns the implementation itself, so calls skip parceling.
    // In another process this is null, and a proxy wraps the binder instead.
    IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
    if (((iin!=null)&&(iin instanceof IDataDownloadService))) {
      return ((IDataDownloadService)iin);
    }
    return new IDataDownloadService$Stub$Proxy(obj);
  }

  @Override
  protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    switch (code) {
    case TRANSACTION_prepareDeferred: {
      // A typed list of requests is read here because the proxy wrote it with writeTypedList.
      List<PrepareResponse> _result = this.prepareDeferred((CallerInfo) ParcelWriter.read(data, CallerInfo.CREATOR), data.createTypedArrayList(PrepareRequest.CREATOR));
      reply.writeNoException();
      reply.writeTypedList(_result);
      return true;
    }
    case TRANSACTION_openPacks: {
      List<SuperpackInfo> _result = this.openPacks((CallerInfo) ParcelWriter.read(data, CallerInfo.CREATOR), data.createStringArrayList());
      reply.writeNoException();
      reply.writeTypedList(_result);
      return true;
    }
    // There is no writeNoException or result here, since closePacks is sent without a reply to
    // fill.
    case TRANSACTION_closePacks:
      this.closePacks((CallerInfo) ParcelWriter.read(data, CallerInfo.CREATOR), data.createStringArrayList());
      return true;
    default:
      // Codes other than the three above are reported as not handled.
      return false;
    }
  }

  /**
   * The proxy sends these same constants, so client and service must be built with matching values
   * for each call to reach the right method.
   */
  static final int TRANSACTION_prepareDeferred = 1;

  static final int TRANSACTION_openPacks = 2;

  static final int TRANSACTION_closePacks = 3;
}
