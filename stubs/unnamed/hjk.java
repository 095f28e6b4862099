// Stands in for the async HTTP library's stream exception.
package unnamed;

public class hjk extends java.io.IOException {
  public hjk(String message) {
    super(message);
  }
}
