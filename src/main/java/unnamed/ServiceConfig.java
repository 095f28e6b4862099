package unnamed;

/**
 * Read-only service settings: the enabled flag, the limit and the sampler.
 */
public abstract class ServiceConfig {

  public abstract boolean isEnabled();

  public abstract
  int getLimit();

  public abstract
  FileListUtils getSampler();
}
