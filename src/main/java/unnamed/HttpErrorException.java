/*
 * Carries an HTTP failure message without capturing a stack trace.
 */
package unnamed;

final class HttpErrorException extends Exception {
  public HttpErrorException(final String code) {
    super(code);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
