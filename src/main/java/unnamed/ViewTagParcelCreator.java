/*
 * Parcelable creator for TaggedViewLocator that rebuilds one from its tag string and makes typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

final class ViewTagParcelCreator implements Parcelable.Creator {
  public ViewTagParcelCreator() {}

  public Object createFromParcel(Parcel parcel) {
    return new TaggedViewLocator(parcel);
  }

  public Object[] newArray(int i) {
    return new TaggedViewLocator[i];
  }
}
