// Stand-in for Guava's Objects (outside code that can't be had), under its own name: equal. The
// work is ObjectsUtil's.
package unnamed;

public final class Objects extends ObjectsUtil {
  private Objects() {}
}
