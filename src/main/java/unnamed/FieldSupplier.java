/*
 * Supplier that reads the source's value field on every get call, not once.
 */
package unnamed;

final class FieldSupplier
    implements Supplier {
  private final AnimOwner source;

  public FieldSupplier(AnimOwner source) {
    this.source = source;
  }

  public final Object get() {
    return source.value;
  }
}
