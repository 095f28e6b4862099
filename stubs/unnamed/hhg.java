// Stands in for the async HTTP library's request body.
package unnamed;

public interface hhg {
  /** The raw bytes received. */
  byte[] bytes();
}
