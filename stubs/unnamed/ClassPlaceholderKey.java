// Stand-in for the account-menu library's image-settings key for a model class and a use (the
// library can't be had here): equal when both are equal.
package unnamed;

public final class ClassPlaceholderKey implements PlaceholderKey {
  private final Class type;
  private final String use;

  public ClassPlaceholderKey(Class type, String use) {
    this.type = type;
    this.use = use;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ClassPlaceholderKey
        && ((ClassPlaceholderKey) other).type.equals(type)
        && ((ClassPlaceholderKey) other).use.equals(use);
  }

  @Override
  public int hashCode() {
    return type.hashCode() * 31 + use.hashCode();
  }
}
