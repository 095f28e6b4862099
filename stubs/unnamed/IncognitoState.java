// Stand-in for the account-menu library's incognito state (the library can't be had here).
package unnamed;

public final class IncognitoState {
  public boolean enabled;
}
