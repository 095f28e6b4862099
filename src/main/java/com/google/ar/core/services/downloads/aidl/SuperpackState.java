/*
 * Carries one int download state across a Binder boundary. writeToParcel writes the int and
 * CREATOR reads it back into a new instance, so both sides must keep the same single-int layout.
 * Equality and hash depend only on that int.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The download state of a superpack as the download service reports it, sent as one int.
 */
public final class SuperpackState implements Parcelable {
  public static final Creator<SuperpackState> CREATOR = new Creator<SuperpackState>() {
    @Override
    public SuperpackState createFromParcel(Parcel p) {
      return new SuperpackState(p.readInt());
    }

    @Override
    public SuperpackState[] newArray(int size) {
      return new SuperpackState[size];
    }
  };

  private final int value;

  public SuperpackState(int value) {
    this.value = value;
  }

  public int value() {
    return value;
  }

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeInt(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof SuperpackState && ((SuperpackState) o).value == value;
  }

  @Override
  public int hashCode() {
    // The int itself serves as the hash, which stays consistent with equals comparing the same
    // int.
    return value;
  }

  @Override
  public String toString() {
    return "SuperpackState{value=" + value + "}";
  }
}
