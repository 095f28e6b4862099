// Stands in for the JSON library's exception (iiy) under its de-obfuscated name.
package unnamed;

public class JsonError extends ServiceException {
  public JsonError(String message, Throwable cause) {
    super(message, cause);
  }
}
