// Stand-in for the image library's bitmap transformation type (the account-menu library's avatar
// loader applies these; the library can't be had here): transform(bitmap, outWidth, outHeight)
// gives the bitmap to show.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {
  Bitmap transform(Bitmap bitmap, int outWidth, int outHeight);
}
