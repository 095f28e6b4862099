// Stands in for the JSON library's exception (iiy/JsonError) under a third name callers use: text
// that is not the expected JSON.
package unnamed;

public class JsonParseException extends JsonError {
  public JsonParseException(Throwable cause) {
    super(String.valueOf(cause.getMessage()), cause);
  }
}
