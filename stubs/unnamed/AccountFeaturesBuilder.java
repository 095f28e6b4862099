// Stand-in for the account-menu library's account-features builder (the library can't be had
// here): g1User stays null until set.
package unnamed;

public final class AccountFeaturesBuilder {
  public Boolean g1User;

  public AccountFeaturesBuilder setG1User(boolean g1User) {
    this.g1User = g1User;
    return this;
  }
}
