/*
 * Abstract accessors for startup settings: enablement, sample rate, interval and provider.
 */
package unnamed;

public abstract class StartupMetricConfig {
  public abstract boolean isEnabled();

  public abstract float getSampleRate();

  public abstract Action getInterval();

  public abstract boolean isStartupEnabled();

  public abstract Provider getProvider();
}
