package unnamed;

/**
 * Read-only service settings: the enabled flag, the limit and the sampler.
 */
public abstract class ServiceConfig {

  /** The guide id a guide starts broadcasting with: none, until it opens a tour. */
  public static String getDefaultGuideId() {
    return null;
  }

  public abstract boolean isEnabled();

  public abstract
  int getLimit();

  public abstract
  FileListUtils getSampler();
}
