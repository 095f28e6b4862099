// Stand-in for Dagger's optional-binding provider (outside code that can't be had): b() gives
// Optional.of(the delegate's value), or absent when it was made with no delegate.
package unnamed;

public final class OptionalProvider<T> implements ifm<eaz<T>> {
  private final ifm<T> delegate;

  /** delegate null: the binding is absent. */
  public OptionalProvider(ifm<T> delegate) {
    this.delegate = delegate;
  }

  @Override
  public eaz<T> b() {
    return delegate == null ? eaz.<T>absent() : eaz.b(delegate.b());
  }
}
