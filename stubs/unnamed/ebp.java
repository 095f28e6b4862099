// Stand-in for Guava's Stopwatch (outside code that can't be had), under the obfuscated name most
// callers use: static a(ticker) createUnstarted, static b(ticker) createStarted, c() start, d()
// stop, b() reset, a(unit) elapsed (also mark() start, reset(), elapsed(unit)). The one implementation: every instance is a Stopwatch, which
// extends ElapsedTimer, which extends this class, so it can be held under any of the names.
package unnamed;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ebp {
  private final ebw ticker;
  private boolean isRunning;
  private long elapsedNanos;
  private long startTick;

  ebp(ebw ticker) {
    this.ticker = Preconditions.checkNotNull(ticker, "ticker");
  }

  /** createUnstarted */
  public static Stopwatch a(ebw ticker) {
    return new Stopwatch(ticker);
  }

  /** createStarted */
  public static Stopwatch b(ebw ticker) {
    Stopwatch stopwatch = new Stopwatch(ticker);
    stopwatch.c();
    return stopwatch;
  }

  /** start: the stopwatch must not be running. */
  public ebp c() {
    Preconditions.checkState(!isRunning, "This stopwatch is already running.");
    isRunning = true;
    startTick = ticker.a();
    return this;
  }

  /** stop: the stopwatch must be running; the elapsed time is kept. */
  public ebp d() {
    long tick = ticker.a();
    Preconditions.checkState(isRunning, "This stopwatch is already stopped.");
    isRunning = false;
    elapsedNanos += tick - startTick;
    return this;
  }

  /** reset: elapsed time zero, stopped. */
  public ebp b() {
    elapsedNanos = 0;
    isRunning = false;
    return this;
  }

  /** start. */
  public ebp mark() {
    return c();
  }

  /** reset. */
  public ebp reset() {
    return b();
  }

  /** elapsed. */
  public long elapsed(TimeUnit desiredUnit) {
    return a(desiredUnit);
  }

  /** elapsed: the time counted so far, in the given unit, rounded down. */
  public long a(TimeUnit desiredUnit) {
    return desiredUnit.convert(elapsedNanos(), TimeUnit.NANOSECONDS);
  }

  public boolean isRunning() {
    return isRunning;
  }

  private long elapsedNanos() {
    return isRunning ? ticker.a() - startTick + elapsedNanos : elapsedNanos;
  }

  /** The elapsed time in the largest unit that keeps it at 1 or more, to four digits. */
  @Override
  public String toString() {
    long nanos = elapsedNanos();
    TimeUnit unit = chooseUnit(nanos);
    double value = (double) nanos / TimeUnit.NANOSECONDS.convert(1, unit);
    return String.format(Locale.ROOT, "%.4g", value) + " " + abbreviate(unit);
  }

  private static TimeUnit chooseUnit(long nanos) {
    TimeUnit[] units = {
      TimeUnit.DAYS, TimeUnit.HOURS, TimeUnit.MINUTES, TimeUnit.SECONDS, TimeUnit.MILLISECONDS,
      TimeUnit.MICROSECONDS
    };
    for (TimeUnit unit : units) {
      if (unit.convert(nanos, TimeUnit.NANOSECONDS) > 0) {
        return unit;
      }
    }
    return TimeUnit.NANOSECONDS;
  }

  private static String abbreviate(TimeUnit unit) {
    switch (unit) {
      case NANOSECONDS:
        return "ns";
      case MICROSECONDS:
        return "\u03bcs";
      case MILLISECONDS:
        return "ms";
      case SECONDS:
        return "s";
      case MINUTES:
        return "min";
      case HOURS:
        return "h";
      default:
        return "d";
    }
  }
}
