/*
 * Parcelable creator that rebuilds ParcelState objects from a Parcel and allocates ParcelState
 * arrays of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator implements Parcelable.Creator {

  public ParcelCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel paramParcel) {
    return new ParcelState(paramParcel);
  }

  @Override
  public final Object[] newArray(int paramInt) {
    return new ParcelState[paramInt];
  }
}
