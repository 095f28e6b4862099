// Stand-in for Play services' ReflectedParcelable: marks a Parcelable read back by reflection on
// its CREATOR.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public interface ReflectedParcelable extends Parcelable {
}
