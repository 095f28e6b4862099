/*
 * Stateless singleton action that calls stop() on the ConfiguredPrimesApi it is applied to.
 */
package unnamed;

final class ServiceStopAction implements ApiAction {
  static final ApiAction INSTANCE = new ServiceStopAction();

  private ServiceStopAction() {
  }

  @Override
  public final void apply(ConfiguredPrimesApi api) {
    LogTag logTag = PreInitPrimesApi.logTag;
    api.stop();
  }
}
