/*
 * Holds the working state of one trim pass. scan walks a tree, totals each directory's stats and
 * registers every directory holding a lockfile in both a map and a time-ordered queue, sharing one
 * stats object between them. deleteRecursively then removes files but refuses any path still in
 * the map.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.PriorityQueue;

final class ScanState {
    private static final String TAG = ScanState.class.getSimpleName();
    public final Map scannedDirs; // Lock-directories found by the scan, mapped to their stats.
    // A priority queue containing found lock-directories.
    public final PriorityQueue lockdirQueue;
    /**
     * Empty until the trimmer first builds the merged totals.
     */
    public Optional cachedStats; // stats of the directory scan.
    public final long startTime;
    /**
     * Starts at the filesystem's available bytes and is raised by the trimmer as it deletes.
     */
    public long freeBytes;

    public ScanState(long startTime, long freeBytes) {
        scannedDirs = new HashMap();
        lockdirQueue = new PriorityQueue(16, Lockdir.COMPARATOR);
        cachedStats = TourOpenMode.EMPTY;
        this.startTime = startTime;
        this.freeBytes = freeBytes;
    }

    // Recursive optional file deletion that returns false on fail.
    public final boolean deleteRecursively(File file, boolean deleteSelf) {
        // A registered lock-directory is left whole and reports failure, which also stops its
        // ancestors from being deleted.
        if (scannedDirs.containsKey(file)) {
            String path = String.valueOf(file);
            new StringBuilder(path.length() + 25).append(path).append(" : guarded by a lockfile.").toString();
            return false;
        }
        String path;
        if (!file.isDirectory()) {
            path = String.valueOf(file);
            new StringBuilder(path.length() + 17).append(path).append(" : deleting file.").toString();
            file.delete();
            return true;
        }
        path = String.valueOf(file);
        new StringBuilder(path.length() + 30).append(path).append(" : recursively deleting files.").toString();
        File[] listFiles = file.listFiles();
        boolean allDeleted = true;
        for (File child : listFiles) {
            // The recursive call comes first so every child is visited even after an earlier
            // failure.
            allDeleted = deleteRecursively(child, true) && allDeleted;
        }
        if (!deleteSelf || !allDeleted) {
            return false;
        }
        file.delete();
        return true;
    }


    public final CacheStats scan(File file) {
        CacheStats cacheStats = new CacheStats();
        // A null or missing path yields stats with count zero.
        if (file == null || !file.exists()) {
            cacheStats.hasFile = true;
            return cacheStats;
        }
        cacheStats.count = 1;
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // Sorting fixes the order in which children are visited.
            Arrays.sort(listFiles);
            for (File child : listFiles) {
                cacheStats.merge(scan(child));
            }
            // Nested lock-directories are each registered, each with stats covering its whole
            // subtree.
            if (LockfileUtils.hasLockfile(file)) {
                Lockdir lockdir = new Lockdir(file, cacheStats);
                String valueOf = String.valueOf(lockdir);
                new StringBuilder(valueOf.length() + 16).append("Scanned lockdir ").append(valueOf).toString();
                scannedDirs.put(file, cacheStats);
                lockdirQueue.add(lockdir);
            }
        } else {
            cacheStats.hasFile = true;
            cacheStats.size = file.length();
            if (LockfileUtils.isLockfile(file)) {
                // An unreadable lockfile gives -1, which sorts it ahead of any later time as
                // oldest.
                cacheStats.mtime = LockfileUtils.readTimestamp(file);
                cacheStats.lockfileCount = 1;
            }
        }
        return cacheStats;
    }
}
