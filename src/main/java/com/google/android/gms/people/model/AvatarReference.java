/*
 * Describes where an avatar comes from, as a nonzero source code plus a location string, and
 * serializes it with a version number for Parcel transport. The constructor rejects a zero source,
 * and toString reports source and location but not version.
 */
package com.google.android.gms.people.model;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AvatarReferenceCreator;
import unnamed.CommonUtils;

public final class AvatarReference implements SafeParcelable {
    public static final AvatarReferenceCreator CREATOR = new AvatarReferenceCreator();
    final int source;
    final String location;
    final int version;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, this.source);
        // The version goes under tag 1000, kept apart from the content tags 1 and 2.
        CommonUtils.writeInt(parcel, 1000, this.version);
        CommonUtils.writeString(parcel, 2, this.location, false);
        CommonUtils.finishObjectHeader(parcel, headerPosition);
    }

    public AvatarReference(int version, int source, String location) {
        boolean validSource = true;
        if (source == 0) {
            validSource = false;
        }
        // checkArgument receives false only when source is 0. Location is not checked, so a null
        // location is accepted.
        CommonUtils.checkArgument(validSource);
        this.version = version;
        this.source = source;
        this.location = location;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return CommonUtils.toStringHelper(this).add("source", this.source).add("location", this.location).toString();
    }
}
