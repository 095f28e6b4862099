/*
 * Parcelable result for one superpack from prepareDeferred, pairing its name with a state.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PrepareResponseCreator;
import unnamed.PrepareResponseImpl;

public abstract class PrepareResponse implements Parcelable {
  public abstract SuperpackState state();

  public abstract String superpackName();

  public static final Creator CREATOR = new PrepareResponseCreator();

  public static PrepareResponse create(String superpackName, SuperpackState state) {
    return new PrepareResponseImpl(superpackName, state);
  }

  @Override
  public void writeToParcel(Parcel p, int flags) {
    // The name is written first even though state is declared first, and the creator must follow
    // this wire order. writeParcelable also records the state's class name ahead of its data.
    p.writeString(superpackName());
    p.writeParcelable(state(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
