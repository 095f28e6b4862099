// Stand-in for Guava's ImmutableList.Builder (outside code that can't be had), under another name
// callers use: add(e), build(). The work is ecy's.
package unnamed;

public final class FileCollector<E> extends ecy<E> {
  public FileCollector() {}

  public FileCollector<E> add(E element) {
    b(element);
    return this;
  }

  public ImmutableList<E> build() {
    return a();
  }
}
