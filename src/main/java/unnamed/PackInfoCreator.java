package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.core.services.downloads.aidl.PackInfo;

/** Reads a PackInfo in the order PackInfo.writeToParcel writes it; the Uri comes as its string. */
public final class PackInfoCreator implements Parcelable.Creator<PackInfo> {
  @Override
  public PackInfo createFromParcel(Parcel p) {
    String name = p.readString();
    String label = p.readString();
    Uri contentUri = Uri.parse(p.readString());
    return PackInfo.create(name, label, contentUri);
  }

  @Override
  public PackInfo[] newArray(int size) {
    return new PackInfo[size];
  }
}
