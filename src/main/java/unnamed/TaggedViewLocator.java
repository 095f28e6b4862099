/*
 * ViewLocator that finds a view by tag anywhere in the activity's window and ignores the view
 * argument; its parcel form is just the tag string.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

final class TaggedViewLocator extends ViewLocator {
  public static final Parcelable.Creator CREATOR = new ViewTagParcelCreator();

  private final String viewTag;

  public TaggedViewLocator(Parcel parcel) {
    this.viewTag = parcel.readString();
  }

  public TaggedViewLocator(String viewTag) {
    this.viewTag = viewTag;
  }

  @Override
  public final View locate(Activity activity, View view) {
    // Searches from the decor view and returns null when no view in the window carries an equal
    // tag.
    return activity.getWindow().getDecorView().findViewWithTag(this.viewTag);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeString(this.viewTag);
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
