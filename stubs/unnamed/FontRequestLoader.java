// Stand-in for the support library's TypefaceCompat (the library can't be had here), as
// ResourceUtils loads fonts: the typeface cache, a font file from the resources, the best font of
// a family's files, and a provider's font through the platform's FontsContract.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.FontsContract;
import android.util.LruCache;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FontRequestLoader {
  public static final LruCache<String, Typeface> typefaceCache = new LruCache<>(16);

  private FontRequestLoader() {}

  public static String createCacheKey(Resources resources, int id, int style) {
    return resources.getResourcePackageName(id) + "-" + id + "-" + style;
  }

  /** The font resource, copied to a temporary file that the platform reads; null if it fails. */
  public static Typeface loadFromFile(Context context, Resources resources, int id, String path,
      int style) {
    Typeface typeface = load(context, resources, id);
    if (typeface != null) {
      typefaceCache.put(createCacheKey(resources, id, style), typeface);
    }
    return typeface;
  }

  /**
   * Files: the font nearest the style's weight (bold 700, else 400) and slant, loaded at once.
   * Provider: the request goes to the platform, which answers the callback; null is returned.
   */
  public static Typeface loadFontFamily(Context context, FontFamilyResult result,
      Resources resources, int id, int style, FontCallback fontCallback,
      boolean isRequestFromLayout) {
    if (result instanceof FontProviderResult) {
      FontRequest request = ((FontProviderResult) result).request;
      if (Build.VERSION.SDK_INT < 26) {
        if (fontCallback != null) {
          fontCallback.callbackFailAsync(
              FontsContract.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND, null);
        }
        return null;
      }
      FontsContract.requestFonts(context, new android.provider.FontRequest(request.authority,
          request.providerPackage, request.query, request.certificates),
          new Handler(Looper.getMainLooper()), null, new FontsContract.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
              typefaceCache.put(createCacheKey(resources, id, style), typeface);
              if (fontCallback != null) {
                fontCallback.callbackSuccessAsync(typeface, null);
              }
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
              if (fontCallback != null) {
                fontCallback.callbackFailAsync(reason, null);
              }
            }
          });
      return null;
    }
    int weight = (style & Typeface.BOLD) != 0 ? 700 : 400;
    boolean italic = (style & Typeface.ITALIC) != 0;
    FontFileInfo best = null;
    for (FontFileInfo font : ((FontFamilyFilesResult) result).entries) {
      if (best == null || Math.abs(font.weight - weight) * 2 + (font.italic == italic ? 0 : 1)
          < Math.abs(best.weight - weight) * 2 + (best.italic == italic ? 0 : 1)) {
        best = font;
      }
    }
    Typeface typeface = load(context, resources, best.resourceId);
    if (typeface != null) {
      typefaceCache.put(createCacheKey(resources, id, style), typeface);
    }
    if (fontCallback != null) {
      if (typeface == null) {
        fontCallback.callbackFailAsync(-3, null);
      } else {
        fontCallback.callbackSuccessAsync(typeface, null);
      }
    }
    return typeface;
  }

  private static Typeface load(Context context, Resources resources, int id) {
    File file = new File(context.getCacheDir(), ".font-" + id + "-" + Thread.currentThread().getId());
    try (InputStream in = resources.openRawResource(id)) {
      Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
      return Typeface.createFromFile(file);
    } catch (IOException | RuntimeException e) {
      return null;
    } finally {
      file.delete();
    }
  }
}
