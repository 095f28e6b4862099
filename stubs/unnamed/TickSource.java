// Stand-in for Guava's Ticker (outside code that can't be had), under another name callers use:
// SYSTEM is the system ticker. The work is ebw's.
package unnamed;

public abstract class TickSource extends Ticker {
  // Its own instance rather than eaf.a: eaf's class initialization runs this class's first, when
  // eaf.a is still null.
  public static final TickSource SYSTEM = new TickSource() {
    @Override
    public long a() {
      return System.nanoTime();
    }
  };

  protected TickSource() {}
}
