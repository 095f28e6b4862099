// Stand-in for the account-menu library's restricted-configuration builder (the library can't be
// had here).
package unnamed;

public final class RestrictedBuilder {
  public Boolean hideRecentAccounts;
  public Boolean enableSuperG;
}
