package unnamed;

import java.util.concurrent.TimeUnit;

/** Count, size and age limits; by default the count and size limits are effectively unbounded. */
public final class CacheLimits {
  public CacheLimits() {
    this.maxEntries = Integer.MAX_VALUE;
    // 2147483647L is Integer.MAX_VALUE widened to long, not Long.MAX_VALUE.
    this.maxBytes = 2147483647L;
    this.maxRatio = Float.POSITIVE_INFINITY;
    this.maxCount = Integer.MAX_VALUE;
    // Expiry of 30 days is 2,592,000,000 ms; idle time of 2 hours is 7,200,000 ms.
    this.expiryMillis = TimeUnit.DAYS.toMillis(30);
    this.idleMillis = TimeUnit.HOURS.toMillis(2);
  }

  public int maxEntries;
  public long maxBytes;
  public float maxRatio;
  public int maxCount;
  public final long expiryMillis;
  public long idleMillis;
}
