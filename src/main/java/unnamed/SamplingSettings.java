package unnamed;

/** Sampling settings of the sampling module when it is not in steady state. */
abstract class SamplingSettings {
  abstract float getSamplingRate();

  abstract void prepare();

  abstract void finish();
}
