package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

// Singleton that manages the size and contents of the Expeditions cache space. Content lives in
// lock-directories, each marked by a lockfile that holds its last access time; the trimmers
// delete the least recently used lock-directories when a cache exceeds its limits.
public final class CacheManager {
    private static final String TAG = "Expeditions." + CacheManager.class.getSimpleName();
    private static Optional instance = TourOpenMode.EMPTY;
    public final File cacheDir; // location of all maintained cached content
    public final CacheTrimmer cacheCleaner; // cleaner for the cache directory

    private final File externalCacheDir; // location of external content
    private final CacheTrimmer externalCacheCleaner; // cleaner of external cache
    private final File temporaryDir; // location of files used to hold temporary data

    public CacheManager(Context context) {
        CacheLimits cachePolicy = new CacheLimits();
        cachePolicy.maxBytes = Long.MAX_VALUE;
        cachePolicy.maxEntries = Integer.MAX_VALUE;
        cachePolicy.maxCount = Integer.MAX_VALUE;

        cacheDir = new TourStatusChecker(context).getCacheDir();
        cacheCleaner = new CacheTrimmer(FileListUtils.listOf(cacheDir), cachePolicy,
                new StatFs(cacheDir.getAbsolutePath()));

        CacheLimits externalCachePolicy = new CacheLimits();
        externalCachePolicy.maxBytes = 1073741824L;
        externalCachePolicy.maxRatio = 0.8F;
        externalCachePolicy.maxEntries = Integer.MAX_VALUE;
        externalCachePolicy.maxCount = Integer.MAX_VALUE;
        externalCachePolicy.idleMillis = TimeUnit.MINUTES.toMillis(15L);

        externalCacheDir = new ExplorerStorage(context).getRootDir();
        externalCacheCleaner = new CacheTrimmer(FileListUtils.listOf(externalCacheDir),
                externalCachePolicy, new StatFs(cacheDir.getAbsolutePath()));

        temporaryDir = new File(context.getCacheDir(), "Temporary");
    }

    public static synchronized CacheManager getInstance() {
        return (CacheManager) instance.get();
    }

    public static synchronized void initialize(Context context) {
        if (!instance.isPresent()) {
            instance = Optional.of(new CacheManager(context));
        }
    }

    /**
     * Creates the instance if needed, moves the cached tours response to its new location,
     * deletes temporary files and trims both caches.
     */
    public static synchronized void cleanUp(Context context) {
        if (instance.isPresent()) {
            return;
        }
        initialize(context);
        TourStatusChecker statusChecker = new TourStatusChecker(context);
        File tempFile = new File(statusChecker.getDataDir(), "CACHED_QUERY_TOURS_RESPONSE");
        File cardboardCacheFile = new File(statusChecker.getCacheDir(), "CACHED_QUERY_TOURS_RESPONSE");
        if (!tempFile.exists() && cardboardCacheFile.exists()) {
            final File lockfile = LockfileUtils.lockfileFor(cardboardCacheFile.getParent());
            if (lockfile.exists()) {
                lockfile.delete();
            }
            cardboardCacheFile.renameTo(tempFile);
        }

        CacheManager manager = (CacheManager) instance.get();
        File temporaryDir = manager.temporaryDir;
        // Walk every file below the temporary directory.
        FileTree fileTree = FileTree.INSTANCE;
        Checks.checkNotNull(fileTree);
        TreeTraverser traverser = new TreeTraverser(fileTree, null, null);
        Checks.checkNotNull(temporaryDir);
        RootList roots = RootList.of(temporaryDir);
        Checks.checkNotNull(roots);
        Iterable tempFiles;
        if (!IterablesUtil.isEmpty(roots)) {
            Iterator iterator = ((BaseCollection) roots).iterator();
            while (iterator.hasNext()) {
                LongHashing.checkNotNull(iterator.next());
            }
            tempFiles = new TraversalIterable(traverser, roots);
        } else {
            tempFiles = EmptySet.INSTANCE;
        }
        for (File temp : (Iterable<File>) tempFiles) {
            temp.delete();
        }
        manager.externalCacheCleaner.trim();
        manager.cacheCleaner.trim();
    }

    /**
     * Marks the contents as accessed.
     *
     * @param file The file whose timestamp lockfile is to be updated.
     */
    public final void touch(File file) throws java.io.IOException {
        LockfileUtils.writeTimestamp(file, System.currentTimeMillis());
    }
}
