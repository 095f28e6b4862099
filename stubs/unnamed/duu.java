// Stand-in for Material's Snackbar callback under its obfuscated name (which can't be had here): a
// transient bar's callback whose a(bar) hears that it showed and b(bar) that it was dismissed.
package unnamed;

public abstract class duu extends TransientBar.Callback {
  public void a() {}

  public void a(Object bar) {}

  public void b(Object bar) {}

  @Override
  public void onShown(TransientBar bar) {
    a(bar);
  }

  @Override
  public void onDismissed(TransientBar bar, int event) {
    b(bar);
  }
}
