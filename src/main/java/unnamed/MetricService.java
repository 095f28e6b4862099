package unnamed;

/** A metric service that the background init starts and the startup tracker may stop again. */
interface MetricService {
  void start();

  void stop();
}
