/*
 * Mutable builder of nullable startup settings; only enabled has a setter.
 */
package unnamed;

public final class StartupConfigBuilder {
  public Boolean enabled;
  public Float sampleRate;
  public Action interval;
  public Boolean startupEnabled;

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
