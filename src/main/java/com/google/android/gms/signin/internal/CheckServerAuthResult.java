/*
 * Holds the outcome of a server auth check, a success flag plus a list of results, and writes it
 * into a Parcel with a version number under fixed field tags 1 to 3.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.List;

import unnamed.CheckServerAuthResultCreator;
import unnamed.CommonUtils;

public class CheckServerAuthResult implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new CheckServerAuthResultCreator();
    final boolean success;
    final List resultList;
    final int version;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, this.version);
        CommonUtils.writeBoolean(parcel, 2, this.success);
        // The raw List type puts no limit on element types, so writeList is handed whatever list
        // object the constructor received.
        CommonUtils.writeList(parcel, 3, this.resultList, false);
        CommonUtils.finishObjectHeader(parcel, headerPosition);
    }

    public CheckServerAuthResult(int version, boolean success, List resultList) {
        this.version = version;
        this.success = success;
        this.resultList = resultList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
