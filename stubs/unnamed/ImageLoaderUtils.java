// Stand-in for the account-menu library's image-loader helper (the library can't be had here):
// create(context) gives the screen density the loader sizes images for.
package unnamed;

import android.content.Context;

public final class ImageLoaderUtils {
  private ImageLoaderUtils() {}

  public static Float create(Context context) {
    return context.getResources().getDisplayMetrics().density;
  }
}
