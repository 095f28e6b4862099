package unnamed;

/** Takes the battery stats samples of a battery capture. */
final class BatteryStatsSampler {}
