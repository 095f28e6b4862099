// Stand-in for the support library's LoaderManager.LoaderCallbacks under the readable member names
// some callers use (createLoader, finishLoad, resetLoader); the same callbacks as he, which the
// loader manager hf calls.
package unnamed;

public interface LoadCallbacks extends he {
  ih createLoader();

  void finishLoad(Object data);

  void resetLoader();

  @Override
  default ih a() {
    return createLoader();
  }

  @Override
  default void a(Object data) {
    finishLoad(data);
  }

  @Override
  default void b() {
    resetLoader();
  }
}
