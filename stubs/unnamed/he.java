// Stand-in for the support library's LoaderManager.LoaderCallbacks (obfuscated as he): a() creates
// the loader, a(data) takes its result, b() is told the result is gone.
package unnamed;

public interface he {
  /** onCreateLoader */
  ih a();

  /** onLoadFinished */
  void a(Object data);

  /** onLoaderReset */
  void b();
}
