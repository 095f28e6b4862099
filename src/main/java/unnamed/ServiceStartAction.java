/*
 * Stateless singleton action that calls start() on the ConfiguredPrimesApi it is applied to.
 */
package unnamed;

final class ServiceStartAction implements ApiAction {
  static final ApiAction INSTANCE = new ServiceStartAction();

  private ServiceStartAction() {
  }

  @Override
  public final void apply(ConfiguredPrimesApi api) {
    LogTag logTag = PreInitPrimesApi.logTag;
    api.start();
  }
}
