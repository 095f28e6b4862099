// Stand-in for Guava's MoreObjects.ToStringHelper (outside code that can't be had), under the
// obfuscated name callers use: a(name, value) add; toString gives "ClassName{name=value, ...}".
package unnamed;

public final class eay {
  private final String className;
  private final StringBuilder fields = new StringBuilder();

  eay(String className) {
    this.className = className;
  }

  /** add */
  public eay a(String name, Object value) {
    if (fields.length() > 0) {
      fields.append(", ");
    }
    fields.append(name).append('=').append(value);
    return this;
  }

  /** add, as Play services' Objects.ToStringHelper names it */
  public eay add(String name, Object value) {
    return a(name, value);
  }

  @Override
  public String toString() {
    return className + "{" + fields + "}";
  }
}
