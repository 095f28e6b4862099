// Stand-in for Play services' AbstractSafeParcelable: the base of safe-parcel classes, which
// write their own fields.
package com.google.android.gms.common.internal.safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
