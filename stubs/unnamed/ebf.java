// Stand-in for Guava's Present (outside code that can't be had): an Optional holding a value in
// field a.
package unnamed;

public final class ebf<T> extends Optional<T> {
  public final T a;

  ebf(T reference) {
    this.a = reference;
  }

  @Override
  public boolean a() {
    return true;
  }

  @Override
  public T b() {
    return a;
  }

  @Override
  public T a(T defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return a;
  }

  @Override
  public T c() {
    return a;
  }

  @Override
  @SuppressWarnings("unchecked")
  public <V> Optional<V> transform(ValueExtractor function) {
    // A null function result throws NullPointerException without the message that Guava's
    // Present.transform gives.
    return eaz.b((V) function.apply(a));
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof ebf && a.equals(((ebf<?>) object).a);
  }

  @Override
  public int hashCode() {
    return 0x598df91c + a.hashCode();
  }

  @Override
  public String toString() {
    return "Optional.of(" + a + ")";
  }
}
