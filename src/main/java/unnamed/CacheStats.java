package unnamed;

/** File statistics that can be merged with those of other collections. */
final class CacheStats {
  int count = 0;
  int lockfileCount = 0;
  long size = 0;
  long mtime = -1;
  boolean hasFile = false;

  public CacheStats() {}

  public final void merge(CacheStats other) {
    count += other.count;
    lockfileCount += other.lockfileCount;
    size += other.size;

    // Take over the other mtime only when it is set and belongs to a file.
    if (other.mtime >= 0 && other.hasFile) {
      mtime = other.mtime;
    }
  }

  @Override
  public final String toString() {
    return String.format(
        "Stats(count=%d,lockfileCount=%d,size=%d,mtime=%d,file=%s)",
        count, lockfileCount, size, mtime, (hasFile) ? "yes" : "no");
  }
}
