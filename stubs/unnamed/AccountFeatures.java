// Stand-in for the account-menu library's account features (the library can't be had here):
// whether the account has a paid-storage membership, which gets a ring around its disc.
package unnamed;

public final class AccountFeatures {
  public final boolean g1User;

  public AccountFeatures(boolean g1User) {
    this.g1User = g1User;
  }
}
