/*
 * Static helpers for animation paths, image header probing, media URIs, permissions, theme colors
 * and device checks. The image helpers make the stream markable, mark it, and then ask each header
 * parser in list order, returning the first definite answer.
 */
package unnamed;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.net.Uri;
import android.os.Build;
import android.util.Property;
import android.util.TypedValue;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class DeviceUtils {

  public static ObjectAnimator createPathAnimator(
      Object target, Property property, Path path) {
    // Before Lollipop, ObjectAnimator has no Path overload, so a wrapper property maps a float
    // fraction from 0 to 1 onto points along the path.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      PathFollowingProperty pathProperty = new PathFollowingProperty(property, path);
      return ObjectAnimator.ofFloat(target, pathProperty, new float[]{0.0F, 1.0F});
    } else {
      return ObjectAnimator.ofObject(target, property, null, path);
    }
  }

  public static Path createPath(float x0, float y0, float x1, float y1) {
    Path path = new Path();
    path.moveTo(x0, y0);
    path.lineTo(x1, y1);
    return path;
  }

  public static int getOrientation(List parsers, InputStream is, ByteArrayPool byteArrayPool)
      throws IOException {
    // -1 means no orientation was found; it is the same value the parser loop treats as "keep
    // trying".
    if (is == null) {
      return -1;
    } else {
      // The wrapper adds mark support, so the stream can be marked here and reset later.
      if (!is.markSupported()) {
        is = new BufferedMarkStream(is, byteArrayPool);
      }

      // The read limit is 5242880 bytes (5 × 1024 × 1024); reading past it can invalidate the
      // mark.
      is.mark(5242880);
      return getOrientationFromParsers(parsers, new StreamOrientationReader(is, byteArrayPool));
    }
  }

  public static int getOrientationFromParsers(List parsers, OrientationReader handler)
      throws IOException {
    int size = parsers.size();

    // List order sets priority: the first result other than -1 wins, and an empty list yields -1.
    for (int i = 0; i < size; ++i) {
      int orientation = handler.getOrientation((HeaderParser) parsers.get(i));
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  public static ImageHeaderParser.ImageType getImageType(List parsers, InputStream is, ByteArrayPool byteArrayPool)
      throws IOException {
    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    } else {
      if (!is.markSupported()) {
        is = new BufferedMarkStream(is, byteArrayPool);
      }

      is.mark(5242880);
      return getImageTypeFromParsers(parsers, new StreamTypeReader(is));
    }
  }

  public static ImageHeaderParser.ImageType getImageTypeFromParsers(List parsers, TypeReader reader)
      throws IOException {
    int size = parsers.size();

    // Same first-wins rule, with UNKNOWN as the no-answer value.
    for (int i = 0; i < size; ++i) {
      ImageHeaderParser.ImageType type = reader.getType((HeaderParser) parsers.get(i));
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  public static boolean isMediaStoreUri(Uri uri) {
    // Null-safe: true only for content URIs whose authority is exactly "media".
    return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
  }

  public static boolean isVideoUri(Uri uri) {
    // Matches whole path segments, so ".../video/12" counts but ".../videos/12" does not.
    return uri.getPathSegments().contains("video");
  }

  public static void closeQuietly(Closeable closeable) {
    // Null is ignored and IOException is swallowed; unchecked exceptions from close still
    // propagate.
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // ignored
      }
    }
  }

  public static boolean isChromeOs(Context context) {
    PackageManager packageManager = context.getPackageManager();
    // String.matches needs the whole name to fit, so "x_cheets" and "cheets_x" match, but a bare
    // "cheets" does not.
    return packageManager.hasSystemFeature("org.chromium.arc.device_management")
        || (Build.DEVICE != null && Build.DEVICE.matches(".+_cheets|cheets_.+"));
  }

  public static boolean hasStoragePermission(Context context) {
    return ColorResources.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1;
  }

  public static boolean hasAllPermissions(Context context, String[] permissions) {
    for (String permission : permissions) {
      // Stops at the first denied permission; an empty array returns true.
      if (ColorResources.checkPermission(context, permission) == -1) {
        return false;
      }
    }
    return true;
  }

  public static void requestStoragePermission(final Activity host, final int requestCode) {
    final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    ColorResources.requestPermissions(host, permissions, requestCode);
  }

  public static int getThemeColor(Context context) {
    TypedValue typedValue = new TypedValue();
    TypedArray appearance = context.obtainStyledAttributes(
        typedValue.data,
        new int[]{2130968771});
    // Falls back to 0 when the attribute is unset; recycle returns the pooled array and must come
    // after the read.
    int color = appearance.getColor(0, /* default */ 0);
    appearance.recycle();
    return color;
  }

  public static boolean isValidSize(int width, int height) {
    // Integer.MIN_VALUE in either dimension fails, and sizes are capped at 512 by 384: 512x384
    // passes, 513x100 fails.
    return width != Integer.MIN_VALUE
        && height != Integer.MIN_VALUE
        && width <= 512
        && height <= 384;
  }

}
