// Stand-in for Guava's Ticker (outside code that can't be had), under its readable name:
// SYSTEM_TICKER is the system ticker. The work is ebw's.
package unnamed;

public abstract class Ticker extends ebw {
  public static final Ticker SYSTEM_TICKER = eaf.a;

  protected Ticker() {}
}
