package unnamed;

/** Gives the optional sampling settings it was made with. */
final class SamplingSettingsProvider implements hlb<eaz> {
  private final eaz settings;

  SamplingSettingsProvider(eaz settings) {
    this.settings = settings;
  }

  @Override
  public eaz b() {
    return settings;
  }
}
