// Stand-in for Guava's Stopwatch (outside code that can't be had), under its readable name: static
// createStarted(ticker). Every stopwatch is one of these; the work is ebp's.
package unnamed;

public final class Stopwatch extends ElapsedTimer {
  Stopwatch(ebw ticker) {
    super(ticker);
  }

  public static Stopwatch createStarted(ebw ticker) {
    return b(ticker);
  }
}
