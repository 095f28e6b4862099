package unnamed;

import android.content.Context;

import java.io.File;

/**
 * The guide's storage (also named TourSource): downloaded tours live in Tours under the app files
 * dir, one folder per tour id, and that folder is also the cache that CacheManager keeps. Data holds
 * the app's own files, such as the cached tour list. The version is 2; ExplorerStorage's is 1.
 */
public final class TourStatusChecker extends AppStorage {
  public TourStatusChecker(Context context) {
    super(context);
  }

  @Override
  public final File getRootDir() {
    return FileUtils.getOrCreateSubdir(context, "/Tours/");
  }

  @Override
  public final int getVersion() {
    return 2;
  }

  /** The cache CacheManager maintains: the tours folder. */
  public final File getCacheDir() {
    return getRootDir();
  }

  public final File getDataDir() {
    return FileUtils.getOrCreateSubdir(context, "/Data/");
  }
}
