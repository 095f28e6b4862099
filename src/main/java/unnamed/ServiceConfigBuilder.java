/*
 * Mutable builder holding enabled, limit and sampler; only enabled has a setter.
 */
package unnamed;

public final class ServiceConfigBuilder {
  public Boolean enabled;
  public Integer limit;
  public FileListUtils sampler;

  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
