/*
 * Exception with a no-argument form and a cause-wrapping form, both passed to PrimesBaseException.
 */
package unnamed;

public final class PrimesException extends PrimesBaseException {

  private static final long serialVersionUID = -4824446458488194964L;

  public PrimesException() {
    super();
  }

  public PrimesException(final Throwable cause) {
    super(cause);
  }
}
