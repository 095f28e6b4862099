// Stand-in for the desugaring runtime's throwable extension (suppressed exceptions and stack
// traces on old platforms); here the JDK's own Throwable does the work.
package unnamed;

public final class ThrowableUtils {
  public static final Strategy STRATEGY = new Strategy();

  private ThrowableUtils() {}

  public static void printStackTrace(Throwable throwable) {
    throwable.printStackTrace();
  }

  /** Reads a throwable's suppressed exceptions. */
  public static final class Strategy {
    public Throwable[] getSuppressed(Throwable throwable) {
      return throwable.getSuppressed();
    }
  }
}
