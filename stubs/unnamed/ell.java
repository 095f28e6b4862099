// Stand-in for Guava's FutureCallback (outside code that can't be had), under the obfuscated name
// most callers use: a(result) onSuccess, a(throwable) onFailure.
package unnamed;

public interface ell {
  void a(Object result);

  void a(Throwable throwable);
}
