package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

// Helper class to handle state of a distinct lock-directory for CacheManager.
final class Lockdir {
    public static final Comparator COMPARATOR = new LockdirComparator();

    final File path; // path of the lock directory
    final CacheStats stats; // statistics of the entire directory

    public Lockdir(File file, CacheStats cacheStats) {
        path = file;
        stats = cacheStats;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Lockdir) && path.getPath().equals(((Lockdir) obj).path.getPath())
                && stats.mtime == ((Lockdir) obj).stats.mtime;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {path, stats.mtime});
    }

    @Override
    public final String toString() {
        return String.format("Lockdir(path=%s,stats=%s)", path, stats);
    }
}
