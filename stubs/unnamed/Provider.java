// Stand-in for javax.inject.Provider (outside code that can't be had), under its readable name:
// implementors give get(); b(), the obfuscated name, hands on to it.
package unnamed;

public interface Provider<T> extends ifm<T> {
  @Override
  T get();

  // provide() is the name some callers use for get().
  default T provide() {
    return get();
  }

  @Override
  default T b() {
    return get();
  }
}
