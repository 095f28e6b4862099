// Stand-in for the feature-highlight library's back handling (which can't be had here): while a
// highlight overlay is shown on the activity, Back dismisses it.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class BackPressInterceptor {
  private BackPressInterceptor() {}

  private static View overlay(Activity activity) {
    View content = activity.findViewById(android.R.id.content);
    return content == null ? null : content.findViewWithTag(FeatureHighlightBuilder.OVERLAY_TAG);
  }

  public static boolean handlesBackPress(Activity activity) {
    return overlay(activity) != null;
  }

  public static void handleBackPress(Activity activity) {
    View overlay = overlay(activity);
    if (overlay != null) {
      ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
  }
}
