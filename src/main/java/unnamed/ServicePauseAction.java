/*
 * Stateless singleton action that calls pause() on the ConfiguredPrimesApi it is applied to.
 */
package unnamed;

final class ServicePauseAction implements ApiAction {
  static final ApiAction INSTANCE = new ServicePauseAction();

  private ServicePauseAction() {
  }

  @Override
  public final void apply(ConfiguredPrimesApi api) {
    LogTag logTag = PreInitPrimesApi.logTag;
    api.pause();
  }
}
