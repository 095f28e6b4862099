/*
 * Rebuilds a PrepareResponse from a Parcel through PrepareResponse.create, reading the superpack
 * name and then its nested state, and supplies typed arrays for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.core.services.downloads.aidl.PrepareResponse;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

/** Reads a PrepareResponse in the order PrepareResponse.writeToParcel writes it: name, state. */
public final class PrepareResponseCreator implements Parcelable.Creator<PrepareResponse> {
  @Override
  public PrepareResponse createFromParcel(Parcel p) {
    String superpackName = p.readString();
    // SuperpackState's own class loader is passed so the nested parcelable's class can be resolved
    // even where the default loader cannot see it.
    SuperpackState state = p.readParcelable(SuperpackState.class.getClassLoader());
    return PrepareResponse.create(superpackName, state);
  }

  @Override
  public PrepareResponse[] newArray(int size) {
    return new PrepareResponse[size];
  }
}
