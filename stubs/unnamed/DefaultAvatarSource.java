// Stand-in for the account-menu library's default owners source (the library can't be had here):
// fetchAvatar() loads the device's Google accounts through the AccountsLoader.
package unnamed;

public final class DefaultAvatarSource implements AvatarSource {
  private final AccountsLoader accountsLoader;

  public DefaultAvatarSource(FeedbackManager network, AccountsLoader accountsLoader) {
    this.accountsLoader = accountsLoader;
  }

  @Override
  public elu fetchAvatar() {
    return accountsLoader.loadAccounts();
  }
}
