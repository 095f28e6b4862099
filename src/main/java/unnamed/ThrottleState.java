/*
 * Holds a fixed capacity, a lock object, and a mutable count and lastTimestamp, both of which
 * start at zero.
 */
package unnamed;

public final class ThrottleState {
   public final int capacity;
   public final Object lock;
   public int count;
   public long lastTimestamp;

   public ThrottleState(int capacity) {
      this.lock = new Object();
      this.count = 0;
      this.lastTimestamp = 0L;
      this.capacity = capacity;
   }
}
