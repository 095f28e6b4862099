// Stands in for the JSON library's exception (iiy) under the name the explorer's callers catch; its
// JsonError is one.
package unnamed;

public class ServiceException extends iiy {
  public ServiceException(String message, Throwable cause) {
    super(message, cause);
  }
}
