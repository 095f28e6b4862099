// Stand-in for Guava's Optional (outside code that can't be had), under the obfuscated name most
// callers use: a() isPresent, b() get, a(x) or, c() orNull, static b(x) of, c(x) fromNullable.
// The one implementation: every value is an ebf (present) or the Absent singleton, both of them
// Optional, the readable name that extends this class.
package unnamed;

import java.io.Serializable;

public abstract class eaz<T> implements Serializable {
  eaz() {}

  public static <T> Optional<T> b(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return new ebf<T>(reference);
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> c(T nullableReference) {
    return nullableReference == null ? (Optional<T>) Absent.INSTANCE : new ebf<T>(nullableReference);
  }

  public static <T> Optional<T> of(T reference) {
    return b(reference);
  }

  public static <T> Optional<T> fromNullable(T nullableReference) {
    return c(nullableReference);
  }

  @SuppressWarnings("unchecked")
  public static <T> Optional<T> absent() {
    return (Optional<T>) Absent.INSTANCE;
  }

  /** isPresent */
  public abstract boolean a();

  /** get: throws IllegalStateException when absent. */
  public abstract T b();

  /** or: the value, or defaultValue when absent. */
  public abstract T a(T defaultValue);

  /** orNull */
  public abstract T c();

  /** The function's result on the value, or absent when absent. */
  public abstract <V> Optional<V> transform(ValueExtractor function);

  public final boolean isPresent() {
    return a();
  }

  public final T get() {
    return b();
  }

  public final T or(T defaultValue) {
    return a(defaultValue);
  }

  /** java.util.Optional's name: the value, or other (which may be null) when absent. */
  public final T orElse(T other) {
    return a() ? b() : other;
  }

  public final T orNull() {
    return c();
  }
}
