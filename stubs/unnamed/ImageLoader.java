// Stand-in for the account-menu library's image loader, the app's stats logger binding (the library
// can't be had here; its analytics service is a Google server): holds what it is made with. Its
// static load(context, url, background, view) stands in for the image library (Glide) that the
// app's cards load covers with: the view shows the background color, then the decoded image;
// loadBitmap decodes (and scales) one at once, as the renderer client's thumbnails do.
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

  /** Decodes the image at url (http(s), file or android_asset) on the calling thread; null on failure. */
  public static Bitmap loadBitmap(Context context, String url) {
    String asset = "file:///android_asset/";
    try (InputStream in = url.startsWith(asset)
        ? context.getAssets().open(url.substring(asset.length()))
        : new URL(url.startsWith("/") ? "file://" + url : url).openStream()) {
      return BitmapFactory.decodeStream(in);
    } catch (Exception e) {
      return null;
    }
  }

  /** As above, scaled to width x height (fit: kept within it at its own aspect ratio). */
  public static Bitmap loadBitmap(Context context, String url, int width, int height, boolean fit) {
    Bitmap bitmap = loadBitmap(context, url);
    if (bitmap == null) {
      return null;
    }
    if (fit) {
      float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
      width = Math.max(1, Math.round(bitmap.getWidth() * scale));
      height = Math.max(1, Math.round(bitmap.getHeight() * scale));
    }
    return Bitmap.createScaledBitmap(bitmap, width, height, true);
  }

  /** Clears the image library's memory cache; this stand-in keeps none. */
  public static void clear(Context context) {}
}
