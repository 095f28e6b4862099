package unnamed;

/**
 * The metrics library's API as the app-facing object forwards it: PrimesApiImpl hands each call to
 * the current one (the pre-init API, the configured API, or the no-op API after shutdown).
 */
interface PrimesApi {
  void initialize();

  void shutdown();

  void logEvent(String eventName);

  void onForeground();

  void onBackground();

  void onAppStart();

  void onCrashReport();
}
