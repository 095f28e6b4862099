package unnamed;

/** Startup metric settings as background init reads them. */
abstract class StartupSettings {
  abstract boolean isEnabled();
}
