// Stand-in for Room's SQLiteCopyOpenHelper (obfuscated as bt), which can't be had here: an open
// helper that copies a pre-packaged database first. Nothing here ships one, so it hands on to the
// wrapped helper.
package unnamed;

public class bt implements DatabaseOpenHelper {
  private final DatabaseOpenHelper delegate;

  public bt(DatabaseOpenHelper delegate) {
    this.delegate = delegate;
  }

  @Override
  public bc a() {
    return delegate.a();
  }

  @Override
  public void a(boolean enabled) {
    delegate.a(enabled);
  }
}
