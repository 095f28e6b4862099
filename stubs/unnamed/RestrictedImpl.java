// Stand-in for the account-menu library's restricted configuration (the library can't be had here).
package unnamed;

public final class RestrictedImpl {
  public final boolean hideRecentAccounts;
  public final boolean enableSuperG;

  public RestrictedImpl(Boolean hideRecentAccounts, Boolean enableSuperG) {
    this.hideRecentAccounts = hideRecentAccounts;
    this.enableSuperG = enableSuperG;
  }
}
