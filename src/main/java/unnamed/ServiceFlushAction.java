/*
 * Stateless singleton action that calls flush() on the ConfiguredPrimesApi it is applied to.
 */
package unnamed;

final class ServiceFlushAction implements ApiAction {
  static final ApiAction INSTANCE = new ServiceFlushAction();

  private ServiceFlushAction() {
  }

  @Override
  public final void apply(ConfiguredPrimesApi api) {
    LogTag logTag = PreInitPrimesApi.logTag;
    api.flush();
  }
}
