// Stand-in for the account-menu library's image loader, the app's stats logger binding (the library
// can't be had here; its analytics service is a Google server): holds what it is made with. Its
// static load(context, url, background, view) stands in for the image library (Glide) that the
// app's cards load covers with: the view shows the background color, then the decoded image.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import java.io.InputStream;
import java.net.URL;

public final class ImageLoader implements StatsLogger {
  public final ImageLoaderConfig config;
  public final String packageName;

  public ImageLoader(ImageLoaderConfig config, Float density, String packageName,
      ImageRequestListener listener) {
    this.config = config;
    this.packageName = packageName;
  }

  /** Shows backgroundColor in view, then the image at url (http(s), file or android_asset). */
  public static void load(final Context context, final String url, int backgroundColor,
      final ImageView view) {
    view.setBackgroundColor(backgroundColor);
    new Thread(new Runnable() {
      @Override
      public void run() {
        final Bitmap bitmap;
        String asset = "file:///android_asset/";
        try (InputStream in = url.startsWith(asset)
            ? context.getAssets().open(url.substring(asset.length()))
            : new URL(url).openStream()) {
          bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
          return;
        }
        if (bitmap != null) {
          view.post(new Runnable() {
            @Override
            public void run() {
              view.setImageBitmap(bitmap);
            }
          });
        }
      }
    }, "ImageLoader").start();
  }
}
