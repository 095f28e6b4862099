// Stand-in for the account-menu library's updater listener (the library can't be had here):
// notifyChanged() reloads the controller's device accounts into its model.
package unnamed;

public final class ControllerListener {
  private final BaseController controller;

  public ControllerListener(BaseController controller) {
    this.controller = controller;
  }

  public void notifyChanged() {
    controller.loadAvatar();
  }
}
