/*
 * Parcelable description of one opened pack: a name, a label and a content URI. It is built
 * through create and rebuilt through its creator.
 */
package com.google.ar.core.services.downloads.aidl;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.PackInfoCreator;
import unnamed.PackInfoImpl;

public abstract class PackInfo implements Parcelable {
  public abstract String name();

  public abstract String label();

  public abstract Uri contentUri();

  @Override
  public void writeToParcel(Parcel p, int flags) {
    p.writeString(name());
    p.writeString(label());
    // The URI travels as its string form, so the reader must parse it back. A null contentUri
    // fails here with NullPointerException.
    p.writeString(contentUri().toString());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator CREATOR = new PackInfoCreator();

  public static PackInfo create(String name, String label, Uri contentUri) {
    return new PackInfoImpl(name, label, contentUri);
  }
}
