// Stand-in for the account-menu library's account-disc decoration source (the library can't be
// had here): the app's menu model offers none, so nothing is read from it.
package unnamed;

public interface AccountDecorationSource {}
