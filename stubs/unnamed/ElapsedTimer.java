// Stand-in for Guava's Stopwatch (outside code that can't be had), under a readable name callers
// use: static create(ticker) createUnstarted, elapsed, start, stop, reset, and restart (reset then
// start). The work is ebp's; Stopwatch extends this class.
package unnamed;

import java.util.concurrent.TimeUnit;

public class ElapsedTimer extends ebp {
  ElapsedTimer(ebw ticker) {
    super(ticker);
  }

  /** createUnstarted */
  public static Stopwatch create(ebw ticker) {
    return a(ticker);
  }

  public final long elapsed(TimeUnit desiredUnit) {
    return a(desiredUnit);
  }

  public final ElapsedTimer start() {
    c();
    return this;
  }

  public final ElapsedTimer stop() {
    d();
    return this;
  }

  public final ElapsedTimer reset() {
    b();
    return this;
  }

  /** Zero elapsed time, running. */
  public final ElapsedTimer restart() {
    b();
    c();
    return this;
  }
}
