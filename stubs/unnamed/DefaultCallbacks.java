// Stand-in for the account-menu library's default accounts-model-updater callbacks (the library
// can't be had here): does nothing.
package unnamed;

public final class DefaultCallbacks implements ControllerCallbacks {
  public static final ControllerCallbacks instance = new DefaultCallbacks();

  private DefaultCallbacks() {}

  @Override
  public void onEvent() {}
}
