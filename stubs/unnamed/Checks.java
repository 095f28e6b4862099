// Stand-in for Guava's Preconditions (outside code that can't be had), under another name callers
// use; the static checks are Preconditions'.
package unnamed;

public final class Checks extends Preconditions {
  private Checks() {}
}
