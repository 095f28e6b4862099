/*
 * Reads the two strings in a fixed order, package name then source identifier; reading them in the
 * other order would swap them without any error.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.core.services.downloads.aidl.CallerInfo;

/** Reads a CallerInfo in the order CallerInfo.writeToParcel writes it. */
public final class CallerInfoCreator implements Parcelable.Creator<CallerInfo> {
  @Override
  public CallerInfo createFromParcel(Parcel p) {
    String packageName = p.readString();
    String sourceIdentifier = p.readString();
    return CallerInfo.create(packageName, sourceIdentifier);
  }

  @Override
  public CallerInfo[] newArray(int size) {
    return new CallerInfo[size];
  }
}
