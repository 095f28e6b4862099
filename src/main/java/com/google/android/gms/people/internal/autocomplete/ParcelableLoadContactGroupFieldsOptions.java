/*
 * Holds a flags integer and a group identifier for loading contact group fields, and writes both
 * into a Parcel as one tagged object between a begun and a finished header.
 */
package com.google.android.gms.people.internal.autocomplete;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.CommonUtils;
import unnamed.ParcelableLoadContactGroupFieldsOptionsCreator;

public class ParcelableLoadContactGroupFieldsOptions implements SafeParcelable {
    public static final ParcelableLoadContactGroupFieldsOptionsCreator CREATOR = new ParcelableLoadContactGroupFieldsOptionsCreator();
    final int flags;
    final String groupId;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = CommonUtils.beginObjectHeader(parcel);
        // this.flags is the stored field. The writeToParcel parameter of the same name shadows it
        // and is never written.
        CommonUtils.writeInt(parcel, 1, this.flags);
        CommonUtils.writeString(parcel, 2, this.groupId, false);
        CommonUtils.finishObjectHeader(parcel, headerPosition);
    }

    public ParcelableLoadContactGroupFieldsOptions(int flags, String groupId) {
        this.flags = flags;
        this.groupId = groupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
