package unnamed;

/**
 * The metrics library's startup flags; PrimesFlags is the value class that carries them.
 */
public abstract class PrimesFlagsBase {
  public abstract boolean isUseProcessGetStartElapsedRealtime();

  public abstract boolean isEnableStartupBaselineCompression();

  public abstract boolean isEnableStartupBaselineDiscarding();
}
