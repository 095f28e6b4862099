// Stand-in for Guava's Optional.absent() (outside code that can't be had), under another name
// callers use: EMPTY is Absent's instance.
package unnamed;

public final class TourOpenMode {
  public static final Optional EMPTY = Absent.INSTANCE;

  private TourOpenMode() {}
}
