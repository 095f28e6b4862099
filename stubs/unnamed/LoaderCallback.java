// Stand-in for the account-menu library's owners-changed listener (the library can't be had here):
// onAccountsLoaded() when the device's accounts changed.
package unnamed;

public interface LoaderCallback {
  void onAccountsLoaded();
}
