package unnamed;

/**
 * Read-only service settings: the enabled flag, the limit and the sampler.
 */
public abstract class ServiceConfig {

  /** The guide id a guide starts broadcasting with: none, until it opens a tour. */
  public static String getDefaultGuideId() {
    return null;
  }

  /** The place-markers screen shows once: opening it clears the preference that asks for it. */
  public static void configure(android.app.Activity activity) {
    ExpeditionsPrefs.setShouldShowPlaceMarkers(activity, false);
  }

  public abstract boolean isEnabled();

  public abstract
  int getLimit();

  public abstract
  FileListUtils getSampler();
}
