// Stand-in for Guava's Supplier (outside code that can't be had), under another name callers use.
// Implementors give either get() or provide(); each hands on to the other, so an implementor must
// override one of them.
package unnamed;

public interface Supplier extends ValueSupplier {
  @Override
  default Object get() {
    return provide();
  }

  default Object provide() {
    return get();
  }
}
