// Stand-in for Guava's Absent (outside code that can't be had): the one empty Optional, under the
// field names callers use (INSTANCE, a, ABSENT). eag, AbsentValue and NoValue extend this class so
// that their static fields are these.
package unnamed;

public class Absent<T> extends Optional<T> {
  @SuppressWarnings("rawtypes")
  public static final Absent INSTANCE = new Absent();
  @SuppressWarnings("rawtypes")
  public static final Absent a = INSTANCE;
  @SuppressWarnings("rawtypes")
  public static final Absent ABSENT = INSTANCE;

  Absent() {}

  @Override
  public boolean a() {
    return false;
  }

  @Override
  public T b() {
    throw new IllegalStateException("Optional.get() cannot be called on an absent value");
  }

  @Override
  public T a(T defaultValue) {
    if (defaultValue == null) {
      throw new NullPointerException("use Optional.orNull() instead of Optional.or(null)");
    }
    return defaultValue;
  }

  @Override
  public T c() {
    return null;
  }

  @Override
  public <V> Optional<V> transform(ValueExtractor function) {
    if (function == null) {
      throw new NullPointerException();
    }
    return eaz.absent();
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }

  private Object readResolve() {
    return INSTANCE;
  }
}
