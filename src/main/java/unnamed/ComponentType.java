package unnamed;

/** Battery attribution component types. */
public enum ComponentType {
  WAKELOCK,
  SYNC,
  JOB,
  /**
   * BatteryStatsSnapshotBuilder uses every constant for attribution except PROCESS.
   */
  PROCESS,
  SENSOR
}
