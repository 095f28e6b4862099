// Stand-in for Guava's system ticker (outside code that can't be had), under the obfuscated name:
// the instance a reads System.nanoTime().
package unnamed;

public final class eaf extends TickSource {
  public static final eaf a = new eaf();

  private eaf() {}

  @Override
  public long a() {
    return System.nanoTime();
  }
}
