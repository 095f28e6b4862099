package unnamed;

/** The sampling config's dynamic sampler. */
final class StatsExtractor {}
