package unnamed;

/**
 * Stand-in for a result listener of outside code that can't be had: Play services' task success
 * listener and live-data observer (onResult), and Guava's FutureCallback (onSuccess/onFailure,
 * which ell's a(result)/a(throwable) hand on to). As a live-data observer it is also an ai, whose
 * a(value) is onChanged.
 */
public interface ResultCallback extends ell, ai {
  default void onResult(Object result) {}

  default void onSuccess(Object result) {
    onResult(result);
  }

  default void onFailure(Throwable throwable) {}

  @Override
  default void a(Object result) {
    onSuccess(result);
  }

  @Override
  default void a(Throwable throwable) {
    onFailure(throwable);
  }
}
