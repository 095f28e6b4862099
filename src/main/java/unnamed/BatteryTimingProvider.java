package unnamed;

/** Gives each battery capture its timing. */
final class BatteryTimingProvider implements hlb<BatteryTiming> {
  @Override
  public BatteryTiming b() {
    return new BatteryTiming();
  }
}
