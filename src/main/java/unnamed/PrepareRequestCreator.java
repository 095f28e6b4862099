/*
 * Turns parcel data back into a PrepareRequest through PrepareRequest.create, reading the
 * superpack name and then the version, and gives the framework typed arrays when it unparcels
 * several requests at once.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.core.services.downloads.aidl.PrepareRequest;

/** Reads a PrepareRequest in the order PrepareRequest.writeToParcel writes it. */
public final class PrepareRequestCreator implements Parcelable.Creator<PrepareRequest> {
  @Override
  public PrepareRequest createFromParcel(Parcel p) {
    String superpackName = p.readString();
    int version = p.readInt();
    return PrepareRequest.create(superpackName, version);
  }

  @Override
  public PrepareRequest[] newArray(int size) {
    return new PrepareRequest[size];
  }
}
