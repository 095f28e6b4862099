package unnamed;

/**
 * Where a metric service's recording runs: on the caller's thread, or handed to the executor.
 */
enum ThreadingMode {
  SAME_THREAD,
  BACKGROUND_THREAD
}
