// Stand-in for Guava's FutureCallback (outside code that can't be had), under a readable name
// callers use: onSuccess/onError, which ell's a(result)/a(throwable) hand on to.
package unnamed;

public interface FutureListener extends ell {
  void onSuccess(Object result);

  void onError(Throwable throwable);

  @Override
  default void a(Object result) {
    onSuccess(result);
  }

  @Override
  default void a(Throwable throwable) {
    onError(throwable);
  }
}
