/*
 * Parcelable request naming a superpack and the version wanted; prepareDeferred sends these as a
 * list.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PrepareRequestCreator;
import unnamed.PrepareRequestImpl;

public abstract class PrepareRequest implements Parcelable {
  public abstract String superpackName();

  public abstract int version();

  public static final Creator CREATOR = new PrepareRequestCreator();

  public static PrepareRequest create(String superpackName, int version) {
    return new PrepareRequestImpl(superpackName, version);
  }

  @Override
  public void writeToParcel(Parcel p, int flags) {
    // The wire order is name, then int version. The creator must read them in that order, or the
    // string read would consume the wrong bytes.
    p.writeString(superpackName());
    p.writeInt(version());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
