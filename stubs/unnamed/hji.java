// Stands in for the async HTTP library's malformed-range exception.
package unnamed;

public class hji extends RuntimeException {
  public hji() {
    super("Malformed range");
  }
}
