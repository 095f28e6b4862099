// Stand-in for the feature-highlight library's view finder (which can't be had here): a parcelable
// that finds the highlight's target view in an activity.
package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

public abstract class ViewLocator implements Parcelable {
  public abstract View locate(Activity activity, View view);
}
