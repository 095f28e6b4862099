package unnamed;

/** Directory-stats (package metric) settings: enabled, folder depth and file patterns. */
public abstract class DirStatsConfig {
  public abstract boolean isEnabled();

  public abstract int getLimit();

  public abstract FileListUtils getSampler();
}
