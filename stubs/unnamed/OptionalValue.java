// Stand-in for Guava's Optional (outside code that can't be had), under another name callers use.
// Every Optional is one (Optional implements this); the work is eaz's.
package unnamed;

public interface OptionalValue<T> {
  static <T> Optional<T> of(T reference) {
    return eaz.b(reference);
  }

  static <T> Optional<T> fromNullable(T nullableReference) {
    return eaz.c(nullableReference);
  }

  boolean isPresent();

  T get();

  T orNull();
}
