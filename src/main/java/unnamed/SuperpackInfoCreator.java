package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.ar.core.services.downloads.aidl.PackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackInfo;
import com.google.ar.core.services.downloads.aidl.SuperpackState;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a SuperpackInfo in the order SuperpackInfo.writeToParcel writes it; the opened packs come
 * as an array and become a list again.
 */
public final class SuperpackInfoCreator implements Parcelable.Creator<SuperpackInfo> {
  @Override
  public SuperpackInfo createFromParcel(Parcel p) {
    String name = p.readString();
    SuperpackState state = p.readParcelable(SuperpackState.class.getClassLoader());
    Parcelable[] packs = p.readParcelableArray(PackInfo.class.getClassLoader());
    List<PackInfo> openedPacks = new ArrayList<>();
    if (packs != null) {
      for (Parcelable pack : packs) {
        openedPacks.add((PackInfo) pack);
      }
    }
    return SuperpackInfo.create(name, state, openedPacks);
  }

  @Override
  public SuperpackInfo[] newArray(int size) {
    return new SuperpackInfo[size];
  }
}
