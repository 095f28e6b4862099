/*
 * Holds a switch, always true, for the custom slide-in, plus two static two-element buffers reused
 * for window-location lookups.
 */
package unnamed;

import android.os.Build;

public final class AnimConfig
{
  public static final boolean ENABLED;

  static
  {
    final int sdk = Build.VERSION.SDK_INT;

    ENABLED = true;
  }

  public static final int[] tmpItemLocation;
  public static final int[] tmpParentLocation;

  static
  {
    Math.sqrt(2.0D);
    tmpItemLocation = new int[2];
    tmpParentLocation = new int[2];
  }
}
