/*
 * Trims a cache to a CacheLimits policy by scanning every root into a ScanState, then repeatedly
 * deleting the lock-directory with the oldest lockfile time while any limit is exceeded, and
 * finally deleting every file under the roots that no remaining lock-directory guards. The
 * ScanState holds the shared totals, the time-ordered queue of lock-directories and a running
 * free-space estimate that each deletion raises.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.util.Collection;
import java.util.List;

// Cache cleaner that scans a list of root directories and deletes the oldest lock-directories
// until the cache is within the storage limits given by a CacheLimits.
public final class CacheTrimmer {
    private static final String TAG = CacheTrimmer.class.getSimpleName();
    /**
     * Read once per trim, at its start, for the available bytes that seed the free-space estimate.
     */
    private final StatFs statFs; // watches the filesystem containing the roots
    private final List roots; // list of directories in the cache
    public final CacheLimits policy; // the storage limit policy to trim to

    /**
     * Constructs a new trimmer.
     */
    public CacheTrimmer(List list, CacheLimits cacheLimits, StatFs statFs) {
        this.statFs = statFs;
        roots = list;
        policy = cacheLimits;
    }

    /**
     * Scans the roots for cache violations and deletes lock-directories until the limits hold,
     * then deletes all files under the roots that no lockfile guards.
     * This blocks until done.
     */
    public final void trim() {
        // Fixing the start time here makes every age check in this pass measure from the same
        // instant.
        ScanState scanState = new ScanState(System.currentTimeMillis(), statFs.getAvailableBytes());

        String rootNames = String.valueOf(IterablesUtil.toString(roots));
        if (rootNames.length() != 0) {
            "About to scan ".concat(rootNames);
        } else {
            new String("About to scan ");
        }

        List list = roots;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            // Scanning fills scannedDirs and lockdirQueue, and the loop below depends on both
            // being complete.
            scanState.scan((File) list.get(i));
        }

        rootNames = String.valueOf(IterablesUtil.toString(roots));
        if (rootNames.length() != 0) {
            "Checking for violation ".concat(rootNames);
        } else {
            new String("Checking for violation ");
        }

        while (true) {
            CacheLimits cacheLimits = policy;
            CacheStats cacheStats;
            // The totals are built once by merging every lock-directory's stats, then decremented
            // in place as lock-directories are removed, so later rounds skip the merge.
            if (scanState.cachedStats.isPresent()) {
                cacheStats = (CacheStats) scanState.cachedStats.get();
            } else {
                CacheStats cacheStats2 = new CacheStats();
                cacheStats2.mtime = Long.MAX_VALUE;
                for (CacheStats merge : (Collection<CacheStats>) scanState.scannedDirs.values()) {
                    cacheStats2.merge(merge);
                }
                scanState.cachedStats = Optional.of(cacheStats2);
                cacheStats = cacheStats2;
            }
            // The loop stops only when every limit holds: entries, bytes, size against the
            // free-space ratio, lockfile count, and the oldest lock-directory being no older than
            // expiryMillis; any failure falls through to a deletion. For example, with maxRatio
            // 0.8, 900,000,000 cached bytes against 1,000,000,000 free gives 900,000,000 >
            // 800,000,000, so the oldest lock-directory is removed.
            if (cacheStats.count <= cacheLimits.maxEntries) {
                long totalSize = cacheStats.size;
                if (totalSize <= cacheLimits.maxBytes) {
                    // Free space is floored at 1 so the ratio bound never becomes zero.
                    long available = Math.max(scanState.freeBytes, 1L);
                    float maxRatio = cacheLimits.maxRatio;
                    if (totalSize > available * maxRatio) {
                        long currentSize = cacheStats.size;
                        long freeBytes = scanState.freeBytes;
                        new StringBuilder(82).append("Not enough free space: ").append(currentSize).append(" * ")
                                .append(maxRatio).append(" ").append(freeBytes).toString();
                    } else if (cacheStats.lockfileCount <= cacheLimits.maxCount) {
                        Lockdir oldest = (Lockdir) scanState.lockdirQueue.peek();
                        if (oldest == null || scanState.startTime - oldest.stats.mtime <= cacheLimits.expiryMillis) {
                            break;
                        }
                    }
                }
            }

            // Remove the least recently used lock-directory.
            CacheLimits limits = policy;
            Lockdir lockdir = (Lockdir) scanState.lockdirQueue.peek();
            // With no lock-directory left there is nothing more to delete, so trimming ends.
            if (lockdir == null) {
                break;
            }
            CacheStats lockdirStats = (CacheStats) scanState.scannedDirs.get(lockdir.path);
            if (scanState.cachedStats.isPresent()) {
                CacheStats total = (CacheStats) scanState.cachedStats.get();
                // This stops all trimming rather than skipping one entry: the queue is ordered by
                // time, so once the oldest lock-directory was touched within idleMillis every
                // later one was too. The subtractions also must not drive any total negative.
                if (total.count - lockdirStats.count < 0 || total.size - lockdirStats.size < 0L
                        || total.size - lockdirStats.size < scanState.freeBytes * 0.0F
                        || total.lockfileCount - lockdirStats.lockfileCount < 0
                        || scanState.startTime - lockdirStats.mtime < limits.idleMillis) {
                    break;
                }
                total.count -= lockdirStats.count;
                total.size -= lockdirStats.size;
                total.lockfileCount -= lockdirStats.lockfileCount;
            }
            // Removing the entry from scannedDirs before deleting matters, since deleteRecursively
            // refuses any path still listed there.
            scanState.lockdirQueue.poll();
            scanState.scannedDirs.remove(lockdir.path);
            Lockdir next = (Lockdir) scanState.lockdirQueue.peek();
            // Keeps the totals' time equal to that of the oldest remaining lock-directory.
            if (scanState.cachedStats.isPresent() && next != null) {
                ((CacheStats) scanState.cachedStats.get()).mtime = next.stats.mtime;
            }
            scanState.deleteRecursively(lockdir.path, true);
            // Credits the lock-directory's size to the free-space estimate instead of querying the
            // filesystem again.
            scanState.freeBytes += lockdirStats.size;
        }

        // The roots themselves are kept; anything beneath them outside a surviving lock-directory
        // is removed.
        List rootList = roots;
        int rootCount = rootList.size();
        for (int i = 0; i < rootCount; i++) {
            scanState.deleteRecursively((File) rootList.get(i), false);
        }
    }
}
