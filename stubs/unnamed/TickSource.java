// Stand-in for Guava's Ticker (outside code that can't be had), under another name callers use:
// SYSTEM is the system ticker. The work is ebw's.
package unnamed;

public abstract class TickSource extends Ticker {
  public static final TickSource SYSTEM = eaf.a;

  protected TickSource() {}
}
