/*
 * Parcelable holder for a list of fragments, a list of tags, a state array, an index and a title,
 * written and read in one fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

final class SavedManagerState implements Parcelable {
  public static final Parcelable.Creator CREATOR = new gb();

  ArrayList fragments;

  ArrayList tags;

  er[] states;

  int index;
  /**
   * Stays null unless set; writeString and readString carry null through the parcel.
   */
  String title = null;

  public SavedManagerState() {
  }

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one order without the
   * other corrupts every field after the change.
   */
  public SavedManagerState(Parcel parcel) {
    this.fragments = parcel.createTypedArrayList(gg.CREATOR);
    this.tags = parcel.createStringArrayList();
    this.states = (er[]) parcel.createTypedArray(er.CREATOR);
    this.index = parcel.readInt();
    this.title = parcel.readString();
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeTypedList(this.fragments);
    parcel.writeStringList(this.tags);
    parcel.writeTypedArray(this.states, flags);
    parcel.writeInt(this.index);
    parcel.writeString(this.title);
  }
}
