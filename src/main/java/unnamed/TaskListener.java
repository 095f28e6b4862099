package unnamed;

/**
 * Receives the outcome of each task and finally of the whole sequence.
 */
public interface TaskListener {
  /** Called with the outcome of the task sequence execution. */
  void onResult(boolean success);

  /** Called when an error occurs during task sequence execution. */
  void onError(Throwable exception);
}
