/*
 * Parcelable snapshot of one superpack returned by openPacks: its name, its state and the packs
 * opened inside it.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.SuperpackInfoCreator;
import unnamed.SuperpackInfoImpl;

public abstract class SuperpackInfo implements Parcelable {
  public abstract String name();

  public abstract SuperpackState state();

  public abstract List<PackInfo> openedPacks();

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeString(name());
    p.writeParcelable(state(), flags);
    // The list is copied into a PackInfo array for writeParcelableArray, which writes the length
    // and then each pack with its class name. A null list throws here; an empty one writes length
    // zero.
    p.writeParcelableArray(openedPacks().toArray(new PackInfo[0]), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator CREATOR = new SuperpackInfoCreator();

  public static SuperpackInfo create(String name, SuperpackState state, List<PackInfo> openedPacks) {
    return new SuperpackInfoImpl(name, state, openedPacks);
  }
}
