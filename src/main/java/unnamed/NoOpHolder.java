/*
 * Stateless singleton; the private constructor blocks creating instances outside this class.
 */
package unnamed;

final class NoOpHolder {
  public static final NoOpHolder INSTANCE = new NoOpHolder();

  private NoOpHolder() {
  }
}
