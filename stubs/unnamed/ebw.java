// Stand-in for Guava's Ticker (outside code that can't be had), under the obfuscated name: a() read,
// the current time in nanoseconds from some fixed point. Ticker and TickSource, the readable names
// callers use, extend this class; eaf is the system ticker.
package unnamed;

public abstract class ebw {
  protected ebw() {}

  /** read */
  public abstract long a();

  public final long read() {
    return a();
  }
}
