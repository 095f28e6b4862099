// Stand-in for Guava's Ticker (outside code that can't be had), under its readable name:
// SYSTEM_TICKER is the system ticker. The work is ebw's.
package unnamed;

public abstract class Ticker extends ebw {
  // Its own instance rather than eaf.a: eaf's class initialization runs this class's first, when
  // eaf.a is still null.
  public static final Ticker SYSTEM_TICKER = new Ticker() {
    @Override
    public long a() {
      return System.nanoTime();
    }
  };

  protected Ticker() {}
}
