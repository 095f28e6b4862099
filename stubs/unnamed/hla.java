// Stand-in for Dagger's DoubleCheck (outside code that can't be had), under the obfuscated name:
// static a(provider) wraps a provider so that it is asked once and its value kept (a scoped
// binding).
package unnamed;

public final class hla<T> implements hlb<T>, InstanceProvider<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile ifm<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private hla(ifm<T> provider) {
    this.provider = provider;
  }

  /** provider: the same value from every call, made by the first. */
  public static <T> ifm<T> a(ifm<T> delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof hla || delegate instanceof hlc) {
      return delegate;
    }
    return new hla<T>(delegate);
  }

  @Override
  @SuppressWarnings("unchecked")
  public T b() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.b();
          instance = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }

  @Override
  public T get() {
    return b();
  }
}
