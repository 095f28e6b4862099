package unnamed;

/** The API PrimesApiImpl swaps in at shutdown: every call does nothing. */
final class NoOpPrimesApi implements PrimesApi {
  @Override
  public void initialize() {}

  @Override
  public void shutdown() {}

  @Override
  public void logEvent(String eventName) {}

  @Override
  public void onForeground() {}

  @Override
  public void onBackground() {}

  @Override
  public void onAppStart() {}

  @Override
  public void onCrashReport() {}
}
