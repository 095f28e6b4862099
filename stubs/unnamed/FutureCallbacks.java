// Stand-in for Guava's Futures (outside code that can't be had), under another name callers use;
// the static members are Futures'.
package unnamed;

public final class FutureCallbacks extends Futures {
  private FutureCallbacks() {}
}
