package unnamed;

/** The timing part of a battery capture. */
final class BatteryTiming {}
