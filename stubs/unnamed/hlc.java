// Stand-in for Dagger's InstanceFactory (outside code that can't be had), under the obfuscated
// name: a provider that always gives the instance it was made with (field a); static a(x) create.
package unnamed;

public final class hlc<T> implements hlb<T>, InstanceProvider<T> {
  public final T a;

  private hlc(T instance) {
    this.a = instance;
  }

  /** create: the instance must not be null. */
  public static <T> hlc<T> a(T instance) {
    return new hlc<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @Override
  public T b() {
    return a;
  }

  @Override
  public T get() {
    return a;
  }
}
