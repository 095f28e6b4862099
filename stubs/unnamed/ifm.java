// Stand-in for javax.inject.Provider (outside code that can't be had), under the obfuscated name
// most callers use: b() get. Provider is the readable name; either method reaches the other.
package unnamed;

public interface ifm<T> {
  T b();

  default T get() {
    return b();
  }
}
