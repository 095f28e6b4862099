// Stand-in for Guava's Supplier (outside code that can't be had), under a readable name callers
// use: get(), which callers also write as method references. Supplier extends this interface.
package unnamed;

public interface ValueSupplier {
  Object get();
}
