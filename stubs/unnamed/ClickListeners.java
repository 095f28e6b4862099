// Stand-in for the account-menu library's set of menu-action click listeners (the library can't be
// had here).
package unnamed;

public interface ClickListeners {
}
