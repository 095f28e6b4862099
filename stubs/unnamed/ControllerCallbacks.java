// Stand-in for the account-menu library's accounts-model-updater callbacks (the library can't be
// had here): onEvent() after the account list was reloaded.
package unnamed;

public interface ControllerCallbacks {
  void onEvent();
}
