// Stand-in for Guava's Absent (outside code that can't be had), under another name callers use;
// its static fields are Absent's, the one empty Optional.
package unnamed;

public final class eag extends Absent<Object> {
  private eag() {}
}
