// Stand-in for the account-menu library's signed-out accounts-model updater (the library can't be
// had here): fills the model with no accounts; nothing to listen to.
package unnamed;

public final class SignedOutController extends BaseController {
  public SignedOutController(
      AccountModel accountsModel,
      StatsLoggerAdapter source,
      ControllerCallbacks callbacks,
      StatsLogger statsLogger) {
    super(accountsModel, source, callbacks);
  }

  @Override
  protected void register() {}

  @Override
  protected void unregister() {}
}
