package unnamed;

/** The base of Primes' own exceptions: an unchecked exception with an optional cause. */
public class PrimesBaseException extends RuntimeException {
  private static final long serialVersionUID = 1L;

  public PrimesBaseException() {
    super();
  }

  public PrimesBaseException(Throwable cause) {
    super(cause);
  }
}
