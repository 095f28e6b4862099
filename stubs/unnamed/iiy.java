// Stands in for the JSON library's exception (a body that is not the expected JSON).
package unnamed;

public class iiy extends Exception {
  public iiy(String message, Throwable cause) {
    super(message, cause);
  }
}
