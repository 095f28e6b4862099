// Stand-in for the account-menu library's account-menu manager as the app's component builds it
// (the library can't be had here): the model holder (cpj) made from the component's parts, and the
// configuration of the accounts-model updater (the model and its background executor).
package unnamed;

import java.util.concurrent.ExecutorService;

public final class AccountsParams extends cpj implements ControllerConfiguration {
  public final AccountConverter accountConverter;
  public final ClickListeners clickListeners;
  public final Features features;
  public final Configuration configuration;
  public final AvatarRequestListener avatarImageLoader;
  public final Class accountClass;
  private final AccountModel accountsModel;
  private final ExecutorService backgroundExecutor;
  private final ImageRetriever imageRetriever;

  public AccountsParams(AccountModel accountsModel, AccountConverter accountConverter,
      ClickListeners clickListeners, Features features, ImageRetriever imageRetriever,
      EventLogger eventLogger, Configuration configuration, eaz incognitoState,
      AvatarRequestListener avatarImageLoader, Class accountClass,
      ExecutorService backgroundExecutor, Object unused1, Object unused2) {
    super(accountsModel, eventLogger, incognitoState);
    this.accountsModel = accountsModel;
    this.accountConverter = accountConverter;
    this.clickListeners = clickListeners;
    this.features = features;
    this.configuration = configuration;
    this.avatarImageLoader = avatarImageLoader;
    this.accountClass = accountClass;
    this.backgroundExecutor = backgroundExecutor;
    this.imageRetriever = imageRetriever;
  }

  @Override
  public AccountConverter getAccountConverter() {
    return accountConverter;
  }

  @Override
  public ImageRetriever getImageRetriever() {
    return imageRetriever;
  }

  @Override
  public Class getAccountClass() {
    return accountClass;
  }

  @Override
  public AccountModel accountsModel() {
    return accountsModel;
  }

  @Override
  public ExecutorService backgroundExecutor() {
    return backgroundExecutor;
  }
}
