/*
 * Bundles an account, an array of scopes and a consent identifier with a version number, and
 * writes them into a Parcel as one tagged object for a consent-recording request.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.CommonUtils;
import unnamed.RecordConsentRequestCreator;

public class RecordConsentRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR = new RecordConsentRequestCreator();
    final Account account;
    final Scope[] scopes;
    final String consentId;
    final int version;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = CommonUtils.beginObjectHeader(parcel);
        CommonUtils.writeInt(parcel, 1, this.version);
        // The caller's write flags are passed on with the nested account and the scope array, so
        // they are written under the same flags as this object.
        CommonUtils.writeParcelable(parcel, 2, this.account, flags, false);
        CommonUtils.writeParcelableArray(parcel, 3, this.scopes, flags, false);
        CommonUtils.writeString(parcel, 4, this.consentId, false);
        CommonUtils.finishObjectHeader(parcel, headerPosition);
    }

    public RecordConsentRequest(int version, Account account, Scope[] scopes, String consentId) {
        this.version = version;
        this.account = account;
        // The array reference is stored as given, so later changes the caller makes to its
        // elements show up when the object is written.
        this.scopes = scopes;
        this.consentId = consentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
