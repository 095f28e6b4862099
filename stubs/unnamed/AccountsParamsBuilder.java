// Stand-in for the account-menu library's account-menu-manager builder (the library can't be had
// here): plain fields that AccountsControllerFactory fills and checks.
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public final class AccountsParamsBuilder {
  public Class accountClass;
  public Features features;
  public Configuration configuration;
  public Context context;
  public AccountConverter accountConverter;
  public AccountModel accountsModel;
  public ImageRetriever imageRetriever;
  public EventLogger oneGoogleEventLogger;
  public ClickListeners clickListeners;
  public eaz incognitoState = eag.a;
  public AvatarRequestListener avatarImageLoader;
  public ExecutorService backgroundExecutor;

  public AccountsParamsBuilder(Object unused) {}

  public void setBackgroundExecutor(ExecutorService executor) {
    backgroundExecutor = executor;
  }

  public eaz getBackgroundExecutor() {
    return eaz.c(backgroundExecutor);
  }

  public Class getAccountClass() {
    if (accountClass == null) {
      throw new IllegalStateException("Property \"accountClass\" has not been set");
    }
    return accountClass;
  }

  public Configuration getConfiguration() {
    if (configuration == null) {
      throw new IllegalStateException("Property \"configuration\" has not been set");
    }
    return configuration;
  }
}
