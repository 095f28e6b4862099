package unnamed;

/** When the app started, as the startup metric reads it; zero until someone records it. */
final class StartupTimes {
  static final StartupTimes current = new StartupTimes();

  volatile long appStartedAt;
}
