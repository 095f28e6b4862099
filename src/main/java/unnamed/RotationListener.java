/*
 * Maps raw orientation angles to the codes 1, 2, 92, 182 or 272, and tells the callback only when
 * the code changes.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class RotationListener extends OrientationEventListener {
  public RotationListener(Context context, OrientationCallback orientationCallback) {
    super(context);
    this.callback = orientationCallback;
    this.lastOrientation = 1;
  }

  @Override
  public final void onOrientationChanged(int orientation) {
    // A code c other than 1 matches angles within 15 degrees of c - 2, and 1 means no match: 100
    // gives 92, while 50 gives 1.
    int[] candidates = {1, 2, 92, 182, 272};
    int index = 0;
    int result;
    while (true) {
      result = 1;
      if (index < 5) {
        result = candidates[index];
        if (result != 1) {
          // Every value other than 1 encodes its angle in degrees plus two.
          int degrees = result - 2;
          if (result == 0) {
            throw null;
          }
          if (Math.abs(orientation - degrees) <= 15) {
            break;
          }
        }
        index++;
        continue;
      }
      // Angles 345 to 360 also count as 0 degrees, code 2, because the loop checks only the
      // distance to 0.
      if (Math.abs(orientation - 360) <= 15) {
        result = 2;
      }
      break;
    }
    // lastOrientation starts at 1, so no call is made until some angle matches.
    if (lastOrientation != result) {
      lastOrientation = result;
      callback.onOrientationChanged(result);
    }
  }

  private final OrientationCallback callback;
  private int lastOrientation;
}
