/*
 * Saves and restores a view's state through a Parcel: the superclass part goes first and played
 * follows as one int, read back in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** PlayPauseFloatingActionButton's saved state: the superclass state and the played value. */
public final class ParcelableItem extends View.BaseSavedState {
  public static final Parcelable.Creator CREATOR = new ParcelableCreator();

  public int played;

  public ParcelableItem(Parcelable superState) {
    super(superState);
  }

  public ParcelableItem(Parcel source) {
    super(source);
    // Must come after super(source) so it reads the int that writeToParcel writes last.
    played = source.readInt();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeInt(played);
  }
}
