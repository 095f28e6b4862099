/*
 * Deferred API call that, when applied, logs the stored event name on a ConfiguredPrimesApi.
 */
package unnamed;

final class NamedAction implements ApiAction {
  private final String name;

  public NamedAction(String name) {
    this.name = name;
  }

  @Override
  public final void apply(ConfiguredPrimesApi api) {
    String event = this.name;
    LogTag logTag = PreInitPrimesApi.logTag;
    api.logEvent(event);
  }
}
