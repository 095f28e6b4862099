/*
 * Defines a background-thread sampling metric task. The constructor passes a rate from
 * sampleRateFor to its base class and calls Sampler.create with 1 in steady state or the settings'
 * sampling rate otherwise. Only when steady state is off does it call prepare and then finish on
 * the sampling settings, and it registers itself last. On shutdown it resets TracerEvent.DEFAULT.
 */
package unnamed;

final class SamplingMetricModule extends PrimesTaskBase {
  public SamplingMetricModule(
      RecorderArgs recorderArgs,
     boolean steadyStateEnabled,
      eaz samplingConfigOptional,
      eaz samplingSettingsOptional,
      Registry registry) {
    super(recorderArgs, ThreadingMode.BACKGROUND_THREAD, sampleRateFor(steadyStateEnabled, samplingConfigOptional));
    Sampler.create(steadyStateEnabled ? 1F : ((SamplingSettings) samplingSettingsOptional.b()).getSamplingRate());
    if (!steadyStateEnabled) {
      ((SamplingSettings) samplingSettingsOptional.b()).prepare();
    }
    // prepare always runs before finish; both are skipped in steady state, and both come after
    // Sampler.create and before registration.
    if (!steadyStateEnabled) {
      ((SamplingSettings) samplingSettingsOptional.b()).finish();
    }
    registry.register(this);
  }

  /**
   * Worked cases: with steady state off it returns 10 without touching samplingConfigOptional;
   * with it on, it builds a default config (disabled, 10 per second, timer duration recorded) and
   * returns sampleRatePerSecond of the SamplingConfig that samplingConfigOptional.a returns for
   * that default.
   */
  private static int sampleRateFor(
     boolean steadyStateEnabled,
      eaz samplingConfigOptional) {
    int sampleRate = 10;
    if (steadyStateEnabled) {
      SamplingConfigBuilder builder = new SamplingConfigBuilder();
      builder.enabled = false;
      builder.sampleRatePerSecond = 10;
      builder.recordTimerDuration = true;
      builder.dynamicSampler = new StatsExtractor();
      // Validates that every required property of the builder is set.
      String missing;
      if (builder.enabled == null) {
        missing = " enabled";
      } else {
        missing = "";
      }
      if (builder.sampleRatePerSecond == null) {
        missing = missing.concat(" sampleRatePerSecond");
      }
      if (builder.dynamicSampler == null) {
        missing = missing.concat(" dynamicSampler");
      }
      if (builder.recordTimerDuration == null) {
        missing = missing.concat(" recordTimerDuration");
      }
      // All four properties are set just above, so on this path the required-property check finds
      // nothing and does not throw.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      SamplingConfig configuration = (SamplingConfig) samplingConfigOptional.a(
          new SamplingConfigImpl(
              builder.enabled.booleanValue(),
              builder.sampleRatePerSecond.intValue(),
              builder.dynamicSampler,
              builder.recordTimerDuration.booleanValue(),
              null,
              null));
      sampleRate = configuration.sampleRatePerSecond();
    }
    return sampleRate;
  }

  @Override
  public final void onShutdown() {
    TracerController.reset(TracerEvent.DEFAULT);
  }
}
