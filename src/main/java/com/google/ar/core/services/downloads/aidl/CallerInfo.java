/*
 * Value type naming who calls the download service. It crosses the binder as two strings in a
 * fixed order and is rebuilt by its creator.
 */
package com.google.ar.core.services.downloads.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.CallerInfoCreator;
import unnamed.CallerInfoImpl;

public abstract class CallerInfo implements Parcelable {
  public abstract String packageName();

  public abstract String sourceIdentifier();

  @Override
  public void writeToParcel(Parcel p, int flags) {
    // The creator has to read these strings back in this same order, package name first.
    p.writeString(packageName());
    p.writeString(sourceIdentifier());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator CREATOR = new CallerInfoCreator();

  public static CallerInfo create(String packageName, String sourceIdentifier) {
    return new CallerInfoImpl(packageName, sourceIdentifier);
  }
}
