/*
 * Orders lock-directories by their lockfile time, oldest first, which makes the head of
 * ScanState's priority queue the least recently touched.
 */
package unnamed;

import java.util.Comparator;

final class LockdirComparator implements Comparator {
    public LockdirComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        Lockdir lockdir = (Lockdir) first;
        Lockdir lockdir2 = (Lockdir) second;
        ComparisonResult start = ComparisonResult.EQUAL;
        // Equal times compare as equal, so ties keep no fixed order.
        int comparison = LongHashing.compare(lockdir.stats.mtime, lockdir2.stats.mtime);
        return (comparison < 0 ? ComparisonResult.LESS
                : comparison <= 0 ? ComparisonResult.EQUAL : ComparisonResult.GREATER).result();
    }
}
