// Stand-in for the account-menu library's image cache (the library can't be had here): a plain
// in-memory map.
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class ImageLoaderCache {
  public final Map<Object, Object> entries = new ConcurrentHashMap<>();

  public ImageLoaderCache(Context context, ExecutorService executor) {}
}
